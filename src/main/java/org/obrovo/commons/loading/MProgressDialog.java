/*
 * Keeps at most one loading dialog in a static field: showing a new one first dismisses the
 * previous one, and dismissing clears the field even when the dialog was already hidden.
 */
package org.obrovo.commons.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import org.obrovo.commons.databinding.MnProgressDialogLayoutBinding;

/**
 * One modal loading dialog at a time: a spinning wheel and a message.
 */
public class MProgressDialog {
    private static Dialog dialog;

    public static void showProgress(Context context, String message) {
        dismissProgress();
        MnProgressDialogLayoutBinding binding =
                MnProgressDialogLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvShow.setText(message);
        dialog = new Dialog(context);
        // Not cancelable, so back presses and outside taps leave it up until dismissProgress.
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public static void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // Its window went with its activity already.
            }
        }
        dialog = null;
    }
}

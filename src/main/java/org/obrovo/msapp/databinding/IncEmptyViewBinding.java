/*
 * Binds the inc_empty_view layout, which exposes only its LinearLayoutCompat root and has no child
 * fields, so bind needs no ID lookups.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;

@SuppressWarnings("UnusedReturnValue")
public final class IncEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private IncEmptyViewBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }


    @NonNull
    public static IncEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncEmptyViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the returned view is the layout's own root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.inc_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);

    }

    @NonNull
    public static IncEmptyViewBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only guard against a null root
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayoutCompat.
        return new IncEmptyViewBinding((LinearLayoutCompat) rootView);
    }

}

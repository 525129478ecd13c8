// Stand-in for the preview library's viewer screen (not served on Maven Central): shows one image with Glide and an "i/n" indicator.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PreviewActivity extends Activity {
    public static final String EXTRA_URLS = "com.previewlibrary.extra.URLS";
    public static final String EXTRA_INDEX = "com.previewlibrary.extra.INDEX";
    public static final String EXTRA_SINGLE_FLING = "com.previewlibrary.extra.SINGLE_FLING";
    public static final String EXTRA_NUMBER_INDICATOR = "com.previewlibrary.extra.NUMBER_INDICATOR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        index = Math.max(0, Math.min(index, urls.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        root.addView(indicator, lp);
        if (getIntent().getBooleanExtra(EXTRA_NUMBER_INDICATOR, false)) {
            indicator.setText((index + 1) + "/" + urls.size());
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }

        if (getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false)) {
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            root.setOnClickListener(close);
            imageView.setOnClickListener(close);
        }

        setContentView(root);
        // Only the image at index is shown, with no swiping to the other URLs and no pinch-zoom,
        // unlike the preview library, whose viewer pages through every image and lets each be
        // zoomed.
        Glide.with(this).load(urls.get(index)).into(imageView);
    }
}

// Stand-in for the preview library's GPreviewBuilder (not served on Maven Central): collects the images and opens PreviewActivity.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {
    public enum IndicatorType {
        Number
    }

    private final Activity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends ThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        urls.clear();
        if (list != null) {
            for (T item : list) {
                // Only each item's URL is kept, so the preview opens without the zoom from the
                // thumbnail's on-screen bounds that the preview library animates.
                urls.add(item != null ? item.getUrl() : null);
            }
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        this.currentIndex = index;
        return this;
    }

    /** When true, a tap on the preview closes it. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Kept as an option only; the preview does not support drag-to-close. */
    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putStringArrayListExtra(PreviewActivity.EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(PreviewActivity.EXTRA_INDEX, currentIndex);
        intent.putExtra(PreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        intent.putExtra(PreviewActivity.EXTRA_NUMBER_INDICATOR, type == IndicatorType.Number);
        activity.startActivity(intent);
    }
}

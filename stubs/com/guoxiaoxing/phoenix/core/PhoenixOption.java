// Stand-in for Phoenix's PhoenixOption (not served on Maven Central): fluent picker options; start() opens the platform picker.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;

import com.guoxiaoxing.phoenix.picker.Phoenix;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;

    /** start() type: pick from the gallery / documents. */
    public static final int TYPE_PICK_MEDIA = 1;
    /** start() type: take a picture with the camera. */
    public static final int TYPE_TAKE_PICTURE = 2;

    /**
     * Only fileType and maxPickNumber are ever read. Theme, span count, camera, preview,
     * animation, compression and the minimum count are stored and ignored, whereas Phoenix applies
     * them in its own picker screen.
     */
    private int theme = THEME_DEFAULT;
    private int fileType;
    private int maxPickNumber = 1;
    private int minPickNumber = 1;
    private int spanCount = 4;
    private boolean enableCamera;
    private boolean enablePreview;
    private boolean enableAnimation;
    private boolean enableCompress;
    private int compressPictureFilterSize;

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    public PhoenixOption compressPictureFilterSize(int sizeKb) {
        this.compressPictureFilterSize = sizeKb;
        return this;
    }

    public int getFileType() {
        return fileType;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    /**
     * Opens the picker; its result comes back to {@code activity.onActivityResult} under
     * {@code requestCode} and is read with {@link Phoenix#result}.
     *
     * @param type {@link #TYPE_TAKE_PICTURE} (2) for the camera, anything else for the gallery
     */
    public void start(Activity activity, int type, int requestCode) {
        Phoenix.launch(activity, this, type, requestCode);
    }
}

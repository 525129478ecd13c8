// Stand-in for Phoenix's MimeType (not served on Maven Central): the media kind the picker offers.
package com.guoxiaoxing.phoenix.core.model;

public final class MimeType {
    private static final int TYPE_IMAGE = 1;

    private MimeType() {
    }

    /** Pictures only: the picker asks for "image/*". */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

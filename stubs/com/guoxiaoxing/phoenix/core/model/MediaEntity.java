// Stand-in for Phoenix's MediaEntity (not served on Maven Central): one picked item, copied to a real file.
package com.guoxiaoxing.phoenix.core.model;

public class MediaEntity {
    private final String finalPath;

    public MediaEntity(String finalPath) {
        this.finalPath = finalPath;
    }

    /** Absolute path of the local file holding the picked content. */
    public String getFinalPath() {
        return finalPath;
    }
}

// Stand-in for the preview library's thumbnail item type (not served on Maven Central): an image to preview, by URL or local path.
package com.previewlibrary;

public interface ThumbViewInfo {
    String getUrl();
}

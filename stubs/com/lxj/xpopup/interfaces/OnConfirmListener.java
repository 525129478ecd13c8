// Stand-in for XPopup's OnConfirmListener (library not served on Maven Central): called when a confirm popup's confirm button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

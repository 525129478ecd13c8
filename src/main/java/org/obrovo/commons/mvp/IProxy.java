/*
 * Contract for objects that bind and unbind a presenter.
 */
package org.obrovo.commons.mvp;

public interface IProxy {
    void bindPresenter();
    void unbindPresenter();
}

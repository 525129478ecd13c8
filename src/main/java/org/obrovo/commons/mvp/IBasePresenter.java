/*
 * Presenter contract: attach binds a view, detach releases it.
 */
package org.obrovo.commons.mvp;

public interface IBasePresenter {

    /**
     * 把view绑定到presenter中
     */
    void attach(IBaseView iBaseView);

    /**
     * 删除view
     */
    void detach();

}

package org.obrovo.commons.mvp;

/**
 * fragment 中间接管理 presenter 对象
 */
class ProxyFragment<V extends IBaseView> extends ProxyImpl {

    /**
     * Passes the view to ProxyImpl unchanged and adds no behaviour of its own.
     */
    ProxyFragment(V view) {
        super(view);
    }

}

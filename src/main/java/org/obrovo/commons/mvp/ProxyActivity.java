/*
 * Package-private proxy built from a view, adding nothing to ProxyImpl.
 */
package org.obrovo.commons.mvp;

/**
 * activity 中间接管理 presenter对象
 */

class ProxyActivity<V extends IBaseView> extends ProxyImpl {

    ProxyActivity(V view) {
        super(view);
    }

}

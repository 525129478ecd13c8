/*
 * Contract for models with a single teardown hook, onDestroy.
 */
package org.obrovo.commons.mvp;

public interface IBaseModel {

    void onDestroy();

}

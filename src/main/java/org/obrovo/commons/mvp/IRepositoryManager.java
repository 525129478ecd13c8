/*
 * Contract for handing out an implementation of a given Retrofit service interface.
 */
package org.obrovo.commons.mvp;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

}

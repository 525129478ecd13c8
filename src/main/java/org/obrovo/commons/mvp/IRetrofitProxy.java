package org.obrovo.commons.mvp;

/**
 * 创建 Retrofit service 实例
 */
public interface IRetrofitProxy{

    <T>T create(final Class<T> service);


}

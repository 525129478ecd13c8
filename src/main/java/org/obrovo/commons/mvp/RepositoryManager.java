/*
 * Hands out a dynamic proxy for a Retrofit service interface; each call on it asks the
 * IRetrofitProxy for the service and forwards the call by method name and parameter types. Calls
 * returning Observable or Single are wrapped in defer, so obtaining the service and invoking it
 * wait until subscription; any other call is forwarded at once.
 */
package org.obrovo.commons.mvp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * RetrofitService 的管理类
 */
public class RepositoryManager implements IRepositoryManager {

    private IRetrofitProxy proxy;

    public RepositoryManager(IRetrofitProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        return createWrapperService(service);
    }

    private <T>T createWrapperService(Class<T> service){
        T defaultWarrperService = (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // The return type is compared by identity, so other types such as Flowable, Maybe
                // or Completable take the eager branch below.
                if(method.getReturnType()== Observable.class){
                    return Observable.defer(()-> {
                            T retrofitService = getRetrofitService(service);
                            Method retrofitMethod = getRetrofitMethod(retrofitService, method);
                            // An exception thrown by the target arrives wrapped in
                            // InvocationTargetException and, inside defer, reaches the subscriber
                            // as an error rather than the caller.
                            Observable orginalObservable = (Observable) retrofitMethod.invoke(retrofitService, args);
                            return orginalObservable;
                    });
                }else if(method.getReturnType()== Single.class){
                    return Single.defer(()->{
                        T retrofitService = getRetrofitService(service);
                        Method retrofitMethod = getRetrofitMethod(retrofitService, method);
                        Single orginalSingle = (Single) retrofitMethod.invoke(retrofitService, args);
                        return orginalSingle;
                    });
                }else{
                    T retrofitService = getRetrofitService(service);
                    Method retrofitMethod = getRetrofitMethod(retrofitService, method);
                    Object orginalCall = retrofitMethod.invoke(retrofitService, args);
                    return orginalCall;
                }

            }
        });
        return defaultWarrperService;
    }

    private <T> T getRetrofitService(Class<T> service){
        return proxy.create(service);
    }

    private <T>Method getRetrofitMethod(T retrofitService,Method method) throws NoSuchMethodException {
        // Looks the method up on the implementation's runtime class by name and parameter types,
        // so an overloaded method resolves to the matching one.
        return retrofitService.getClass().getMethod(method.getName(),method.getParameterTypes());
    }

}

/*
 * Holds the view and model for one presenter: attach stores the view and creates the model by
 * reflection, and detach lets the model clean up and then drops both.
 */
package org.obrovo.commons.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps its view while attached and creates its model M from the subclass's type arguments.
 */
public class BasePresenter<V extends IBaseView, M extends IBaseModel> implements IBasePresenter {
    protected V view;
    protected M model;

    @SuppressWarnings("unchecked")
    @Override
    public void attach(IBaseView iBaseView) {
        view = (V) iBaseView;
        // Type arguments are read from the runtime class's direct superclass. A subclass declared
        // as P extends BasePresenter<MyView, MyModel> gets a MyModel, but a raw BasePresenter
        // instance gets none and model stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (argument instanceof Class && IBaseModel.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        // The first argument that implements IBaseModel is used. It needs a
                        // no-argument constructor, or attach throws IllegalStateException.
                        model = (M) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot create model " + argument, e);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void detach() {
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        view = null;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }
}

/*
 * Injects presenters into a view by reflection: bindPresenter fills each annotated field with a
 * new presenter and attaches it, and unbindPresenter detaches them all. The presenters list is the
 * state the two calls share.
 */
package org.obrovo.commons.mvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates and attaches a presenter for every {@link InjectPresenter} field of the view, and
 * detaches them again.
 */
class ProxyImpl implements IProxy {
    private final IBaseView view;
    private final List<IBasePresenter> presenters = new ArrayList<>();

    ProxyImpl(IBaseView view) {
        this.view = view;
    }

    @Override
    public void bindPresenter() {
        // Only fields declared on the view's own class are scanned; fields inherited from its
        // superclasses are skipped.
        for (Field field : view.getClass().getDeclaredFields()) {
            if (field.getAnnotation(InjectPresenter.class) == null) {
                continue;
            }
            try {
                // The presenter type is the field's declared type. It needs a no-argument
                // constructor and must implement IBasePresenter, or binding stops with
                // IllegalStateException.
                IBasePresenter presenter =
                        (IBasePresenter) field.getType().getDeclaredConstructor().newInstance();
                field.setAccessible(true);
                field.set(view, presenter);
                presenter.attach(view);
                presenters.add(presenter);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot inject presenter " + field.getName(), e);
            }
        }
    }

    @Override
    public void unbindPresenter() {
        for (IBasePresenter presenter : presenters) {
            presenter.detach();
        }
        // Clearing makes a second unbind do nothing and lets a later bind start fresh.
        presenters.clear();
    }
}

/*
 * Contract for views: whether the view is active, its Android Context, and optional RxLifecycle
 * transformers tied to activity or fragment events.
 */
package org.obrovo.commons.mvp;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public interface IBaseView {

    boolean isActive();

    Context getContext();

    /**
     * 子类可以选择使用自己手动暴露的方法,
     * 或者自动管理所有view的生命周期,默认不绑定生命周期
     */
    default <T> LifecycleTransformer<T> bindActivityEvent(ActivityEvent event) {
        // The null default means no lifecycle transformer exists unless the view overrides this.
        return null;
    }

    default <T> LifecycleTransformer<T> bindFragmentEvent(FragmentEvent event) {
        return null;
    }

}

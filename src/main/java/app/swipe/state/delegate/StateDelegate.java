package app.swipe.state.delegate;

import android.view.View;

import app.state.ViewStateHelper;

/**
 * 状态相关的 {@link View} 代理类
 */
public class StateDelegate {

    private ViewStateHelper helper;
    private View view;

    /**
     * 构造方法
     *
     * @param view 被代理的 {@link View}
     */
    public StateDelegate(View view) {
        this.view = view;
    }

    /**
     * 提供获取 {@link ViewStateHelper} 对象的方法，首次调用时创建
     */
    public ViewStateHelper getHelper() {
        // Created on the first call and reused afterwards, so each view keeps exactly one helper.
        if (helper == null) {
            helper = new ViewStateHelper(view);
        }
        return helper;
    }

}

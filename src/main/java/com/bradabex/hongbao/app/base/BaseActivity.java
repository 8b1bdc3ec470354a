/*
 * Base activity that sets up each screen in onCreate. The subclass's initView returns a layout id,
 * which is set as content and bound with ButterKnife; then the loading delegate is built and
 * initData runs. The activity also holds a BehaviorSubject of ActivityEvent for lifecycle-bound
 * streams, a lazily built activity-scope cache, and an injected presenter that is destroyed in
 * onDestroy. A down-touch outside the focused EditText hides the soft keyboard, and finish hides
 * it as well.
 */
package com.bradabex.hongbao.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements com.jess.arms.base.delegate.IActivity, ActivityLifecycleable, ViewConfigProvider {

    /**
     * Uses the runtime class, so each subclass gets its own simple name.
     */
    protected final String tag = getClass().getSimpleName();

    /**
     * Set from outside by BaseActivityMembersInjector.injectPresenter and may stay null when
     * nothing injects it, which is why onDestroy checks it.
     */
    @Inject
    @Nullable
    protected P presenter;
    private Unbinder unbinder;
    protected BaseLoadingView delegate;
    /**
     * Starts as a separate new ManagerHolder and is swapped for ManagerHolder.getInstance() in
     * onCreate, so getAppConfig returns a different object before and after onCreate.
     */
    private ManagerHolder appConfig = new ManagerHolder();
    private Cache<String, Object> cache;
    /**
     * A BehaviorSubject replays the most recent event pushed into it to each new subscriber.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public ManagerHolder getAppConfig(){
        return appConfig;
    }

    @Override
    public ViewConfig getViewConfig(){
        // Returns a shallow copy, so a subclass can change its config without changing the shared
        // DEFAULT.
        return ViewConfig.DEFAULT.clone();
    }

    /**
     * Called from onCreate before initData; until then delegate is null, so showLoading and
     * hideLoading must not be called before onCreate. Override to use another loading view.
     */
    public void initDelegate() {
        delegate = new LoadingDialogView(this);
    }

    @Override
    @NonNull
    public final Subject<ActivityEvent> provideLifecycleSubject() {return lifecycleSubject;}


    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if(TextUtils.isEmpty(message)){
            return;
        }
        // Posting to the UI thread lets presenters call this from background threads.
        runOnUiThread(()->ToastUtils.showLong(message));
    }

    public void showMessageById(int resourceId) {
        showMessage(getString(resourceId));
    }

    public void showLoading() {
        delegate.showLoading();
    }

    public void hideLoading() {
        delegate.hideLoading();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture, not on every
        // move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (shouldHideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // view is non-null here, because shouldHideKeyboard returns false for null.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // The event always goes on to super, so the touched view still gets the tap that hid the
        // keyboard.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its window rectangle.
     * The bounds are strict, so a touch exactly on an edge counts as outside. Example: EditText at
     * (100,200), 300 by 50: a touch at (150,220) is inside and returns false; a touch at (150,260)
     * is past bottom 250 and returns true.
     */
    protected boolean shouldHideKeyboard(@Nullable View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing, so it does not stay up over the next screen.
        if(KeyboardUtils.isSoftInputVisible(this)){
            KeyboardUtils.hideSoftInput(this);
        }
        super.finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // An exception from layout setup is rethrown, so onCreate does not carry on without
            // content.
            int layoutResID = initView(savedInstanceState);
            if (layoutResID != 0) {
                //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
                setContentView(layoutResID);
                unbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // This order matters: the delegate exists before initData, so initData may call
        // showLoading.
        appConfig = ManagerHolder.getInstance();
        initDelegate();
        initData(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Gives the utility a chance to swap in its own view; a null result falls back to normal
        // inflation.
        View convertView = com.jess.arms.utils.ThirdViewUtil.convertAutoView(name, context, attrs);
        return convertView == null ? super.onCreateView(name, context, attrs) : convertView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null when initView returned 0, and Unbinder.EMPTY has nothing to release.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.unbinder = null;
        if (presenter != null) presenter.onDestroy();//释放资源
        this.presenter = null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also writes the title into a base_toolbar_title TextView when the layout has one;
        // otherwise only the window title changes.
        View titleView = findViewById(R.id.base_toolbar_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    /**
     * Framework flags; both are true for every subclass unless overridden.
     */
    @Override
    public boolean useFragment() {
        return true;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * synchronized, so concurrent first callers still build just one ACTIVITY_CACHE instance.
     */
    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null) {
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(com.jess.arms.integration.cache.CacheType.ACTIVITY_CACHE);
        }
        return cache;
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent is silently ignored, despite the annotation.
        if (intent == null) {return;}
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        // Goes through finish, so the soft keyboard is hidden here too.
        finish();
    }
}

/*
 * Bottom-sheet dialog fragment base. In onCreateDialog the subclass's initView builds the content,
 * which is bound with ButterKnife, set on the dialog and shown over a transparent container. It
 * holds a fragment-event BehaviorSubject, an injected presenter released in onDestroy, and a
 * lazily built fragment-scope cache. Views are unbound in onDestroyView; launchActivity, setData,
 * showLoading and hideLoading do nothing.
 */
package com.bradabex.hongbao.app.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * 类描述：基类ModalBottomSheetFragment
 */
public abstract class BaseBottomDialogFragment<P extends IPresenter> extends BottomSheetDialogFragment
        implements com.jess.arms.base.delegate.IFragment, com.jess.arms.integration.lifecycle.FragmentLifecycleable {

    protected final String tag = getClass().getSimpleName();
    private Unbinder unbinder;
    @Inject
    @Nullable
    protected P presenter;
    private Cache<String, Object> cache;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public final Subject<FragmentEvent> provideLifecycleSubject() {return lifecycleSubject;}

    public ManagerHolder getAppConfig(){
        return ManagerHolder.getInstance();
    }

    public void showMessage(@NonNull String message) {
        // Throws on null, and getActivity must be non-null, so call only while attached.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        getActivity().runOnUiThread(()-> ToastUtils.showLong(message));
    }

    @Override
    @Nullable
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The null container means the view has no parent until setContentView; initView must
        // return a non-null view.
        View view = initView(LayoutInflater.from(getContext()), null, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        View parent = ((View) view.getParent());
        // Clears the container's background, so only the content view's own background is drawn.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The unbinder is only nulled here; the actual unbind happened in onDestroyView, which
        // comes first in the fragment lifecycle.
        super.onDestroy();
        if(presenter != null) {
            presenter.onDestroy();
        }
        this.presenter = null;
        this.unbinder = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null && unbinder != Unbinder.EMPTY){
            // An IllegalStateException from unbind is logged, not thrown, so view teardown carries
            // on.
            try {
                unbinder.unbind();
            }catch (IllegalStateException e){
                e.printStackTrace();
                timber.log.Timber.w("onDestroyView: " + e.getMessage());
            }
        }
    }

    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null){
            // Built from the host activity's app component with FRAGMENT_CACHE type; needs the
            // fragment attached.
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void killMyself() {
        // Finishes the whole host activity, not just this sheet.
        if(getActivity() != null)
            getActivity().finish();
    }

    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }
}

/*
 * DialogFragment base. In onCreateDialog the subclass's initView builds the content, which is
 * bound with ButterKnife and shown in a dialog that neither back nor an outside touch can cancel.
 * It holds a fragment-event BehaviorSubject, an injected presenter released in onDestroy, and a
 * lazily built fragment-scope cache. Loading calls go to the host when it is a BaseActivity. show
 * removes the fragment before re-adding it, and addDialog adds it with a state-loss-tolerant
 * commit.
 */
package com.bradabex.hongbao.app.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * 类描述：基类DialogFragment
 */
public abstract class BaseDialogFragment<P extends IPresenter> extends DialogFragment implements com.jess.arms.base.delegate.IFragment,
        com.jess.arms.integration.lifecycle.FragmentLifecycleable {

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


    public ManagerHolder getAppConfig() {
        return ManagerHolder.getInstance();
    }

    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Throws on null, and getActivity must be non-null, so call only while attached.
        getActivity().runOnUiThread(() -> ToastUtils.showLong(message));
    }

    public void showLoading() {
        FragmentActivity activity = getActivity();
        // Only a BaseActivity host has the loading delegate; any other host makes this a no-op.
        if(activity instanceof BaseActivity){
            ((BaseActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if(activity instanceof BaseActivity){
            ((BaseActivity) activity).hideLoading();
        }
    }

    @Override
    @Nullable
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The null container leaves the view parentless until setContentView; initView must return
        // a view.
        View view = initView(LayoutInflater.from(getContext()), null, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // The fragment flag is set too, because DialogFragment applies its own cancelable flag to
        // the dialog; the dialog calls alone would be overwritten.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onDestroy() {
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
            try {
                unbinder.unbind();
            }catch (IllegalStateException e){
                e.printStackTrace();
                timber.log.Timber.w("onDestroyView: " +e.getMessage());
            }
        }
    }

    @Override
    public int getTheme() {
        // Every subclass uses CommonDialogTheme unless overridden.
        return R.style.CommonDialogTheme;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        if (cache == null){
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            // Removes any earlier add of this same fragment first. An exception from either step
            // is printed and swallowed, so the dialog is simply not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void killMyself() {
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Uses the class's simple name as the tag, the same value as the tag field.
        show(fragmentManager, getClass().getSimpleName());
    }

    public void addDialog(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        // Unlike show, skips the removal step and uses commitAllowingStateLoss, so it does not
        // throw once state is saved.
        ft.commitAllowingStateLoss();
    }

    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}

/*
 * Abstract base for bottom-sheet dialogs built on the jess.arms MVP interfaces. Subclasses supply
 * the content view through initView; onCreateDialog binds it with ButterKnife and sets it as the
 * dialog content. onStart sizes the sheet to getMaxHeight() for both layout height and peek
 * height, then sets its state. The optional injected presenter is released in onDestroy and the
 * unbinder in onDestroyView, while provideLifecycleSubject exposes a BehaviorSubject of fragment
 * events.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseCommentDialogFragment<P extends IPresenter> extends BottomSheetDialogFragment implements IFragment, FragmentLifecycleable {

    /**
     * Simple class name of the runtime subclass, so each subclass gets its own value.
     */
    protected final String tag = this.getClass().getSimpleName();
    /**
     * A BehaviorSubject replays its latest event, so late subscribers still receive the current
     * lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> cache;
    private Unbinder unbinder;

    /**
     * May stay null when a subclass injects nothing; the only use here, in onDestroy, checks for
     * null first.
     */
    @Inject
    @Nullable
    protected P presenter;

    @NonNull
    @Override
    public final Subject<FragmentEvent> provideLifecycleSubject() {
        return this.lifecycleSubject;
    }

    protected int getMaxHeight() {
        // Screen height minus SizeUtils.dp2px(20F). For example, a 1920 px screen with that call returning 60
        // gives 1860 px.
        return getResources().getDisplayMetrics().heightPixels - SizeUtils.dp2px(20F);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Posts the toast to the UI thread, so this can be called from background threads. A null
     * message fails the precondition check before anything is posted.
     */
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        getActivity().runOnUiThread(() -> ToastUtils.showLong(message));
    }

    public void hideLoading() {

    }

    public void showLoading() {

    }

    public void launchActivity(@NonNull Intent intent) {

    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The content view is built from initView() with no parent, because the dialog's container does
        // not exist yet.
        View view = this.initView(LayoutInflater.from(getContext()), null, savedInstanceState);
        // Binding happens before setContentView, and the returned unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // setContentView must come first: the view gets a parent only once it is placed in the
        // dialog, and the next step paints that parent.
        dialog.setContentView(view);
        // 透明背景
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The presenter's onDestroy runs before the field is cleared, and clearing presenter and
        // unbinder drops the references this fragment held.
        super.onDestroy();
        if (this.presenter != null) this.presenter.onDestroy();
        this.presenter = null;
        this.unbinder = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null and Unbinder.EMPTY are skipped. A second unbind throws IllegalStateException, which
        // is logged instead of ending teardown.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                timber.log.Timber.w("onDestroyView: " + exception.getMessage());
            }
        }
    }

    @Override
    public void onStart() {
        // The dialog exists by now, so the sheet container can be resized; the cast relies on
        // BottomSheetDialogFragment's default dialog type.
        super.onStart();
        //noinspection ConstantConditions
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.getDialog();
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the design_bottom_sheet container is not found, all sizing is skipped and the sheet
        // keeps its default height.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    bottomSheet.getLayoutParams();
            // Both the layout height and behavior.setPeekHeight use getMaxHeight(), so overriding that method
            // changes both together.
            params.height = getMaxHeight();
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getMaxHeight());
            behavior.setState(3);
        }
    }

    @Override
    public int getTheme() {
        return R.style.PublicBottomSheetStyle;
    }

    @Override
    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        // Created lazily on the first call and reused after that; synchronized so concurrent first
        // calls build only one cache.
        if (cache == null) {
            cache = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(com.jess.arms.integration.cache.CacheType.FRAGMENT_CACHE);
        }
        return cache;
    }

    /**
     * Finishes the host activity, not just this dialog, and does nothing once the fragment is
     * detached.
     */
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}

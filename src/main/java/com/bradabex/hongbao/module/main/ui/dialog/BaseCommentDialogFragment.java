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

import com.blankj.utilcode.util.c1;
import com.blankj.utilcode.util.x0;
import com.bradabex.hongbao.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.base.j.i_2;
import com.jess.arms.d.p.a;
import com.jess.arms.d.q.g_2;
import com.jess.arms.mvp.b;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * Base for bottom-sheet comment dialogs. Lifecycle events go through a BehaviorSubject, so a late
 * subscriber still gets the most recent event emitted.
 */
public abstract class BaseCommentDialogFragment<P extends b> extends BottomSheetDialogFragment implements i_2, g_2 {

    protected final String tag = this.getClass().getSimpleName();
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private a<String, Object> cache;
    private Unbinder unbinder;

    @Inject
    @Nullable
    protected P presenter;

    @NonNull
    @Override
    public final Subject<FragmentEvent> Q() {
        return this.lifecycleSubject;
    }

    protected int getMaxHeight() {
        // Screen height minus x0.a(20F). For example, a 1920 px screen with that call returning 60
        // gives 1860 px.
        return getResources().getDisplayMetrics().heightPixels - x0.a(20F);
    }

    @Override
    public void a(@Nullable Object data) {

    }

    public void a(@NonNull String message) {
        com.jess.arms.e.i_2.a(message);
        // The message is logged first. Display is posted to the UI thread, so callers on other
        // threads can use this.
        getActivity().runOnUiThread(() -> c1.a(message));
    }

    public void b() {

    }

    public void c() {

    }

    public void a(@NonNull Intent intent) {

    }

    @Nullable
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The content view is built from a() with no parent, because the dialog's container does
        // not exist yet.
        View view = this.a(LayoutInflater.from(getContext()), null, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Must come before the background change below: the view has no parent until it is set as
        // the dialog content.
        dialog.setContentView(view);
        // 透明背景
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed here, not in onDestroyView. Both references are dropped so
        // the fragment no longer holds them.
        if (this.presenter != null) this.presenter.onDestroy();
        this.presenter = null;
        this.unbinder = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays set until onDestroy, so a repeated onDestroyView would unbind again. The
        // catch absorbs the "already cleared" exception.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException exception) {
                exception.printStackTrace();
                n.a.b.e("onDestroyView: " + exception.getMessage());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection ConstantConditions
        com.google.android.material.bottomsheet.a dialog = (com.google.android.material.bottomsheet.a) this.getDialog();
        // Looked up only once the dialog has started. If the sheet is absent, the default sizing
        // is kept.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    bottomSheet.getLayoutParams();
            // Both the layout height and behavior.b use getMaxHeight(), so overriding that method
            // changes both together.
            params.height = getMaxHeight();
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.b(bottomSheet);
            behavior.b(getMaxHeight());
            behavior.c(3);
        }
    }

    @Override
    public int getTheme() {
        return R.style.PublicBottomSheetStyle;
    }

    @Override
    @NonNull
    public synchronized a<String, Object> y0() {
        if (cache == null) {
            // Created lazily on first use. synchronized makes concurrent first calls share one
            // cache.
            cache = com.jess.arms.e.a.c(getActivity()).c().a(com.jess.arms.d.p.b.j);
        }
        return cache;
    }

    public void a() {
        // Finishes the host activity, not just this dialog. It does nothing when the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public boolean w0() {
        return true;
    }
}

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

import com.blankj.utilcode.util.c1;
import com.bradabex.hongbao.app.ManagerHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jess.arms.d.p.a;
import com.jess.arms.mvp.b;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * 类描述：基类ModalBottomSheetFragment
 */
public abstract class BaseBottomDialogFragment<P extends b> extends BottomSheetDialogFragment
        implements com.jess.arms.base.j.i_2, com.jess.arms.d.q.g_2 {

    protected final String tag = getClass().getSimpleName();
    private Unbinder unbinder;
    @Inject
    @Nullable
    protected P presenter;
    private a<String, Object> cache;
    /**
     * BehaviorSubject replays its latest event to each new subscriber. Q() hands out this same
     * subject.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public final Subject<FragmentEvent> Q() {return lifecycleSubject;}

    public ManagerHolder getAppConfig(){
        return ManagerHolder.getInstance();
    }

    public void showMessage(@NonNull String message) {
        // Only call this while the fragment is attached. getActivity() is dereferenced without a
        // null check.
        com.jess.arms.e.i_2.a(message);
        getActivity().runOnUiThread(()-> c1.a(message));
    }

    @Override
    @Nullable
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The view is inflated with a null parent and bound before setContentView.
        View view = a(LayoutInflater.from(getContext()), null, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // Only after setContentView does the view have a parent, the sheet container. It is made
        // transparent so the layout's own background shows through.
        View parent = ((View) view.getParent());
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Runs after super.onDestroy. The presenter and unbinder references are then dropped.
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
        // Unbinder.EMPTY is skipped. An IllegalStateException from unbind is logged and not
        // rethrown.
        if(unbinder != null && unbinder != Unbinder.EMPTY){
            try {
                unbinder.unbind();
            }catch (IllegalStateException e){
                e.printStackTrace();
                n.a.b.e("onDestroyView: " + e.getMessage());
            }
        }
    }

    @Override
    @NonNull
    public synchronized a<String, Object> y0() {
        // Created at most once per instance, under this object's lock.
        if (cache == null){
            cache = com.jess.arms.e.a.c(getActivity()).c().a(com.jess.arms.d.p.b.j);
        }
        return cache;
    }

    @Override
    public boolean w0() {
        return true;
    }

    public void exit() {
        if(getActivity() != null)
            getActivity().finish();
    }

    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void a(@Nullable Object data) {

    }

    public void showLoading() {

    }

    public void hideLoading() {

    }
}

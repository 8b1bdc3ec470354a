/*
 * Base class for dialog fragments built as an AlertDialog from a subclass layout and theme.
 * onCreateDialog inflates the layout, binds the ButterKnife fields, wires an optional close view
 * to dismiss, and marks the dialog not cancelable before calling configureDialog, so subclasses
 * can override those settings there. onStart then sizes the window, onDestroyView releases the
 * bindings, and onDismiss forwards to an optional listener. show removes this fragment before
 * showing it again and swallows any failure.
 */
package com.bradabex.hongbao.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradabex.hongbao.R;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Set in onCreateDialog and released in onDestroyView.
     */
    protected Unbinder unbinder;

    private DialogInterface.OnDismissListener mDismissListener;

    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), getThemeRes());
        View view = getActivity().getLayoutInflater().inflate(getContentLayoutRes(), null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Binding happens before the close view is looked up and before configureDialog runs, so
        // subclasses already see their bound fields.
        unbinder = ButterKnife.bind(this, view);
        // 统一处理关闭控件点击
        View closeView = view.findViewById(R.id.common_iv_dialog_close);
        // The close view is optional. When the layout has one, this listener replaces any click
        // listener the binding put on that view.
        if (closeView != null) {
            setCancelable(false);
            closeView.setOnClickListener(v -> dismiss());
        }
        // Both the fragment and the dialog start out not cancelable. A subclass can change this in
        // configureDialog, which runs after these calls.
        setCancelable(false);
        configureDialog(view, dialog);
        return dialog;
    }

    /**
     * Layout inflated as the dialog content.
     */
    protected abstract int getContentLayoutRes();

    /**
     * Theme used to build the dialog.
     */
    @StyleRes
    protected int getThemeRes() {
        return R.style.CommonDialogTheme;
    }

    /**
     * Sets up the views after the content has been bound.
     */
    protected abstract void configureDialog(View rootView, AlertDialog dialog);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The external listener runs after the fragment's own dismissal handling.
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // The width comes from a dimension resource and the height wraps the content,
            // replacing the size chosen by the theme.
            int width = (int) getContext().getResources().getDimension(R.dimen.common_dialog_width);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first stops a repeated show from adding it twice. If anything
            // throws, for example after the state has been saved, the trace is printed and the
            // dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(FragmentManager manager) {
        // The tag is the simple class name, so every dialog of one class shares the same tag.
        show(manager, getClass().getSimpleName());
    }

}

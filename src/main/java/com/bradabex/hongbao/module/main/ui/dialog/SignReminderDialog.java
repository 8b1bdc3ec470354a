/*
 * A two-button dialog with no presenter or injection; the setup and data hooks are empty. initView
 * wires both buttons. The open button asks UserManager for the calendar sign-in reminder and then
 * closes; the close button only closes.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Offers to turn on the daily sign-in calendar reminder (MainActivity shows it once).
 */
public class SignReminderDialog extends BaseDialogFragment<IPresenter> {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_dialog_sign_reminder, container, false);
        view.findViewById(R.id.main_tv_dialog_sign_reminder_open).setOnClickListener(v -> {
            // Runs before the dismiss, while the fragment is still attached, so getActivity()
            // returns the host.
            UserManager.requestCalendarSignIn(getActivity(), true);
            dismissAllowingStateLoss();
        });
        // dismissAllowingStateLoss does not throw when the tap comes after the host has saved its
        // state.
        view.findViewById(R.id.main_tv_dialog_sign_reminder_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}

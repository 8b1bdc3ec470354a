/*
 * A plain dialog registered under an ARouter path, so it can be opened by route instead of by
 * direct construction. It wires its presenter through Dagger, asks ARouter to inject route extras,
 * and inflates a fixed layout. It fills in no data. The single close icon dismisses it while
 * allowing state loss.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.blindbox.component.BlindBoxBannerComponent;
import com.bradabex.hongbao.blindbox.contract.BlindBoxHistoryContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxBannerDialogModule;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBannerPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Route key used with ARouter to locate and create this dialog.
 */
@Route(path = "/blind_box/banner")
public class BlindBoxBannerDialog extends BaseDialogFragment<BlindBoxBannerPresenter>
        implements BlindBoxHistoryContract.View2 {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter from a component built on the app component and a module that
        // wraps this view.
        BlindBoxBannerComponent
                .builder()
                .appComponent(appComponent)
                .blindBoxBannerDialogModule(new BlindBoxBannerDialogModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ARouter injection runs here, before inflation, so any route-supplied fields are set
        // before the view exists.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.blind_box_fragment_banner, container, false);
    }

    /**
     * Left empty: everything the dialog shows comes from the inflated layout.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.blind_box_iv_banner_dialog_close)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }
}

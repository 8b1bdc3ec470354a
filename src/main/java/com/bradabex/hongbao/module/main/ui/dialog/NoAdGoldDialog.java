/*
 * Shows a reward dialog announcing how many gold coins were earned, opened through the router path
 * "/main/no_ad_gold". The amount arrives as the "mGold" argument, is injected into gold when the
 * view is created, and is highlighted in the message by initData. Both the close icon and the get
 * button only dismiss it.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.contract2.Splash;
import com.bradabex.hongbao.di.component.NoAdGoldComponent;
import com.bradabex.hongbao.di.provider.NoAdGoldModule;
import com.bradabex.hongbao.module.main.presenter.NoAdGoldPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/no_ad_gold")
public class NoAdGoldDialog extends BaseDialogFragment<NoAdGoldPresenter> implements Splash.SplashView {

    @BindView(R.id.main_tv_no_ad_gold_content)
    TextView mTvContent;
    @BindView(R.id.main_tv_no_ad_gold_get)
    TextView mTvGet;

    @Autowired(name = "mGold")
    int gold;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NoAdGoldComponent.builder()
                .appComponent(appComponent)
                .noAdGoldModule(new NoAdGoldModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.main_iv_no_ad_gold_close, R.id.main_tv_no_ad_gold_get})
    public void onViewClicked(View view) {
        int id = view.getId();
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
        // state has been saved.
        if (id == R.id.main_iv_no_ad_gold_close || id == R.id.main_tv_no_ad_gold_get) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData reads gold, so the arguments must be injected before it runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_no_ad_gold, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: gold 50 gives "恭喜！获得50金币" with only the 50 coloured, because the colour applies
        // to the segment appended just before it.
        mTvContent.setText(new SpanUtils()
                .append((CharSequence) "恭喜！获得")
                .append((CharSequence) String.valueOf(gold))
                .setForegroundColor(getResources().getColor(R.color.color_FCE041))
                .append((CharSequence) "金币")
                .create());
    }
}

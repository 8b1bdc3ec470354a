/*
 * Both tab fragments are created and added together, and only the current one is shown. Switching
 * tabs hides one and shows the other instead of replacing it, so each keeps its state. current
 * picks both the visible fragment and the selected label. Returning from the withdraw page
 * refreshes both fragments.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract3.SettingsContract;
import com.bradabex.hongbao.di.component2.DaggerMyWalletComponent;
import com.bradabex.hongbao.di.provider2.BannerWalletModule;
import com.bradabex.hongbao.module.mine.presenter.MyWalletPresenter;
import com.bradabex.hongbao.module.mine.ui.fragment.MyCashFragment;
import com.bradabex.hongbao.module.mine.ui.fragment.MyGoldFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;

/**
 * 我的钱包: the gold tab (0, MyGoldFragment) and the cash tab (1, MyCashFragment). The tab to show
 * first comes in as "mine_wallet_tab".
 */
@Route(path = "/mine/my_wallet")
public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements SettingsContract.View2 {

    private TextView mTvGold;
    private TextView mTvCash;
    private Fragment[] fragments;
    /**
     * Index into fragments and the selected label; only 0 or 1.
     */
    private int current;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyWalletComponent.builder()
                .appComponent(appComponent)
                .bannerWalletModule(new BannerWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_wallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvGold = findViewById(R.id.mine_tv_my_wallet_gold);
        mTvCash = findViewById(R.id.mine_tv_my_wallet_cash);
        // Any extra other than 1, a missing one included, opens gold: for example, 2 gives 0.
        current = getIntent().getIntExtra("mine_wallet_tab", 0) == 1 ? 1 : 0;
        fragments = new Fragment[]{new MyGoldFragment(), new MyCashFragment()};
        // Adds both fragments at once and shows only fragments[current].
        FragmentUtils.add(getSupportFragmentManager(), Arrays.asList(fragments), R.id.mine_fl_my_wallet_container, current);
        mTvGold.setOnClickListener(v -> selectTab(0));
        mTvCash.setOnClickListener(v -> selectTab(1));
        mTvGold.setSelected(current == 0);
        mTvCash.setSelected(current == 1);
    }

    private void selectTab(int index) {
        // Tapping the tab already shown does nothing, so showHide never gets the same fragment to
        // show and hide.
        if (index == current) {
            return;
        }
        // Runs before current is updated, because current still names the fragment to hide.
        FragmentUtils.showHide(fragments[index], fragments[current]);
        current = index;
        mTvGold.setSelected(index == 0);
        mTvCash.setSelected(index == 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the withdraw page (4102): the balances have changed.
        if (requestCode == 4102 && fragments != null) {
            // The instanceof checks also pass over null entries.
            if (fragments[0] instanceof MyGoldFragment) {
                ((MyGoldFragment) fragments[0]).onRefresh();
            }
            if (fragments[1] instanceof MyCashFragment) {
                ((MyCashFragment) fragments[1]).onRefresh();
            }
        }
    }
}

/*
 * Shows two pages, entrust orders and trade records, in a ViewPager under a sliding tab bar, and
 * opens on the tab given by the route extra. initView injects selectedTab before initData builds
 * the tabs. The tab strip is moved down by the status bar height so it clears the status bar. The
 * back arrow closes the screen.
 */
package com.bradabex.hongbao.module.trading.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDoneFragment;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingOrderFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;

@Route(path = "/mine/order_done")
public class TradingOrderAndDoneActivity extends BaseActivity {

    @Autowired(name = "main_select_tab")
    int selectedTab;

    @BindView(R.id.main_stl_trading_type)
    SlidingTabLayout mStlTrading;
    @BindView(R.id.main_vp_trading_type)
    ViewPager mVpTrading;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return R.layout.trading_order_and_done_activity;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mStlTrading.getLayoutParams();
        // Edits the existing params object before the first layout, so the tab bar starts below
        // the status bar.
        params.topMargin = BarUtils.getStatusBarHeight();
        initTabs();
    }

    /**
     * 初始化标签
     */
    private void initTabs() {
        // Titles and fragments match by index: 0 is the order list and 1 is the trade records.
        String[] titles = new String[]{"委托单", "交易记录"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TradingOrderFragment());
        fragments.add(new TradingDoneFragment(false));
        mStlTrading.setViewPager(mVpTrading, titles, this, fragments);
        // ViewPager clamps the index to the available pages, so an index of 5 opens the last tab.
        mVpTrading.setCurrentItem(selectedTab);
    }

    @OnClick(R.id.main_iv_trading_back)
    public void onBackClick() {
        // Closes this screen through the base class.
        killMyself();
    }

}

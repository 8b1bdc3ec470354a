/*
 * Shows a two-tab screen: a SlidingTabLayout over a ViewPager holding the community fragment and
 * the creation fragment from the main navigator. The tabs are titled 动态 and 活动, and the pager
 * opens on the first one. No dependency injection runs, and initData only installs listeners and
 * builds the pager. The view config draws full screen with a transparent status bar, and its retry
 * click opens search.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityFragment;
import com.bradabex.hongbao.module.main.ui.fragment.CreationFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/main/community", extras = 546)
public class CommunityActivity extends BaseActivity {

    @BindView(R.id.main_stl_community_fragment_type)
    SlidingTabLayout mStlType;
    @BindView(R.id.main_vp_community_fragment_type)
    ViewPager mVpType;

    @Override
    public int initView(@Nullable Bundle extras) {
        return R.layout.community_activity;
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setStatusBarColor(R.color.transparent)
                .setEmptyViewImage(R.mipmap.main_ic_community_search_black)
                .setFullScreen(true)
                .setRetryClickListener(view -> ManagerHolder.getInstance().getDialogManager().toSearch(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupListeners();
        setupViewPager();
    }

    /**
     * 设置监听回调
     */
    private void setupListeners() {
        mStlType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /** 设置滑动ViewPager */
    private void setupViewPager() {
        // Fragment order must match the title array by index: 0 is 动态 (community) and 1 is 活动
        // (creation).
        ArrayList<Fragment> fragments = new ArrayList<>();
        CommunityFragment tFragment = getAppConfig().getMainNavigator().toCommunityFragment();
        CreationFragment cFragment = getAppConfig().getMainNavigator().toCreationEvent();
        fragments.add(tFragment);
        fragments.add(cFragment);

        // Passing the activity and the fragment list lets the tab layout build the pager's adapter
        // from these two fragments.
        mStlType.setViewPager(mVpType, new String[]{"动态", "活动"}, this, fragments);
        // Selecting item 0 opens the screen on the community tab.
        mVpType.setCurrentItem(0);
    }


}

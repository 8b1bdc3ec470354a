/*
 * Shows two fragment pages in a ViewPager with a sliding tab strip, plus two rounded buttons that
 * mirror the selected page. Page 0 and the first button pair with toPocketList(0), and page 1 and
 * the second button with toPocketList(1). Clicking a button restyles both buttons and moves the
 * pager, while swiping the pager applies the same restyling through its page listener, so buttons
 * and pages stay in step either way.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.contract2.AdMenu;
import com.bradabex.hongbao.di.component.MyPocketActivityComponent;
import com.bradabex.hongbao.di.provider.MyPocketModule;
import com.bradabex.hongbao.module.main.presenter.MyPocketPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.PocketListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 我的口袋
 */

@Route(path = "/main/my_pocket")
public class MyPocketActivity extends BaseActivity<MyPocketPresenter> implements AdMenu.AdMenuView {

    @BindView(R.id.main_rtv_my_pocket_get)
    RadiusTextView mTvGet;
    @BindView(R.id.main_rtv_my_pocket_put)
    RadiusTextView mTvPut;

    @BindView(R.id.main_stl_my_pocket_type)
    SlidingTabLayout mStlType;
    @BindView(R.id.main_vp_my_pocket_type)
    ViewPager mVpType;

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackIcon(R.mipmap.main_ic_blind_box_close)
                .setTitleColor(R.color.white)
                .setToolbarColor(R.color.translucent)
                .setShowDivider(false);
    }

    @OnClick({R.id.main_rtv_my_pocket_get,
              R.id.main_rtv_my_pocket_put})
    public void onViewClicked(View view) {
        // Styling is applied before the page change; when the page actually changes,
        // onPageSelected applies the same style again, which leaves the result unchanged.
        switch (view.getId()) {
            case R.id.main_rtv_my_pocket_get:
                setTabStyle(0);
                mVpType.setCurrentItem(0);
                break;
            case R.id.main_rtv_my_pocket_put:
                setTabStyle(1);
                mVpType.setCurrentItem(1);
                break;
        }
    }

    private void initViewPager(){
        // Titles pair by index with the fragments added below, so their order must match.
        String[] tabTitles = {"我抽到的","我投入的"};

        ArrayList<Fragment> pocketFragment = new ArrayList<>();
        PocketListFragment getPocketListFragment = getAppConfig().getMainFragments().toPocketList(0);
        PocketListFragment putPocketListFragment = getAppConfig().getMainFragments().toPocketList(1);
        pocketFragment.add(getPocketListFragment);
        pocketFragment.add(putPocketListFragment);

        // When getActivity() is null the tab strip is never attached to the pager, but the page
        // listener below is still added.
        if (getActivity() != null){
            // This SlidingTabLayout overload builds the pager's adapter from the activity and the
            // fragment list.
            mStlType.setViewPager(mVpType, tabTitles, this, pocketFragment);
            //选择第一个Fragment
            mVpType.setCurrentItem(0);
        }

        // Added after page 0 is set, so no onPageSelected fires for it; the buttons' first look
        // comes from the layout until the page changes.
        mVpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The page index doubles as the tab style index.
                setTabStyle(arg0);
            }
        });
    }

    /**
     * 0 gives the first button the selected colors and the second the unselected ones, 1 swaps
     * them, and any other value gives both buttons the unselected colors.
     */
    private void setTabStyle(int type){
        int getBgColor;
        int getTextStrokeColor;
        int getTextColor;
        int putBgColor;
        int putTextStrokeColor;
        int putTextColor;

        if(type == 0){
            getBgColor = R.color.color_FF564E82;
            getTextStrokeColor = R.color.white;
            getTextColor = R.color.white;
            putBgColor = R.color.color_FF20155A;
            putTextStrokeColor = R.color.color_FF6E6794;
            putTextColor = R.color.color_FF6E6794;
        }else if(type == 1){
            getBgColor = R.color.color_FF20155A;
            getTextStrokeColor = R.color.color_FF6E6794;
            getTextColor = R.color.color_FF6E6794;
            putBgColor = R.color.color_FF564E82;
            putTextStrokeColor = R.color.white;
            putTextColor = R.color.white;
        }else{
            getBgColor = R.color.color_FF20155A;
            getTextStrokeColor = R.color.color_FF6E6794;
            getTextColor = R.color.color_FF6E6794;
            putBgColor = R.color.color_FF20155A;
            putTextStrokeColor = R.color.color_FF6E6794;
            putTextColor = R.color.color_FF6E6794;
        }

        // Background and stroke go through the RadiusTextView delegate, while the text color is
        // set on the view itself; each resource ID is resolved to a color here.
        mTvGet.getDelegate().setBackgroundColor(getResources().getColor(getBgColor));
        mTvGet.getDelegate().setStrokeColor(getResources().getColor(getTextStrokeColor));
        mTvGet.setTextColor(getResources().getColor(getTextColor));

        mTvPut.getDelegate().setBackgroundColor(getResources().getColor(putBgColor));
        mTvPut.getDelegate().setStrokeColor(getResources().getColor(putTextStrokeColor));
        mTvPut.setTextColor(getResources().getColor(putTextColor));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // MyPocketModule gets this activity as the AdMenu view for the injected presenter.
        MyPocketActivityComponent.builder()
                .appComponent(appComponent)
                .myPocketModule(new MyPocketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the pager setup runs here; nothing is loaded through the presenter.
        initViewPager();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_my_pocket;
    }
}

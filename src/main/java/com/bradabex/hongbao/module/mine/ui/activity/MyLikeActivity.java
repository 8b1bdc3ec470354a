/*
 * Shows liked treasures and liked topics as two tabs over a pager, opening on the tab index passed
 * as "main_select_tab". initView injects that extra before returning the layout. initData gets
 * both fragments from the dialog manager, wires them to the tab strip, and selects the requested
 * page. Results for request code 4113 are forwarded to every TreasureFragment found in the
 * activity's fragment manager.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.BlankContract;
import com.bradabex.hongbao.di.component2.DaggerMyLikeComponent;
import com.bradabex.hongbao.di.provider2.MyLikeModule;
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.bradabex.hongbao.module.mine.presenter.MyLikePresenter;
import com.bradabex.hongbao.module.mine.ui.fragment.TreasureFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/my_like")
public class MyLikeActivity extends BaseActivity<MyLikePresenter> implements BlankContract.View2 {

    @BindView(R.id.main_stl_like_type)
    SlidingTabLayout mStlCollect;
    @BindView(R.id.main_vp_like_type)
    ViewPager mVpCollect;

    /**
     * Used as a pager index in initData: 0 opens "宝贝" and 1 opens "话题".
     */
    @Autowired(name = "main_select_tab")
    int selectTab;

    @Override
    public ViewConfig getViewConfig() {
        // The base empty view is hidden; the page shows only the tabs and pager.
        return super.getViewConfig().setShowEmptyView(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLikeComponent
                .builder()
                .appComponent(appComponent)
                .myLikeModule(new MyLikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The route extra is read here, before the fragments are built in initData, so selectTab
        // already holds the requested tab.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.mine_activity_my_like;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4113) {
            // Only fragments attached directly to this activity's support manager are searched.
            // Child fragments nested inside them are not.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (!CollectionUtils.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof TreasureFragment) {
                        // Each TreasureFragment gets the same request code, result code and data
                        // unchanged.
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        TreasureFragment treasureFragment = getAppConfig().getDialogManager().toTreasure();
        SearchGambitFragment searchGambitFragment = getAppConfig().getDialogManager().toTopicList(1, null);
        // Fragment order must match the title order: index 0 is the treasure list under "宝贝", and
        // index 1 is the topic list under "话题".
        fragments.add(treasureFragment);
        fragments.add(searchGambitFragment);
        mStlCollect.setViewPager(mVpCollect,
                new String[]{"宝贝", "话题"}, this, fragments);
        // Selecting the page after the adapter is set means, for example, that selectTab 1 opens
        // directly on "话题".
        mVpCollect.setCurrentItem(selectTab);
    }
}

/*
 * Shows collected items in two tabs, topics then places. Each tab is a fragment obtained from the
 * main navigator and held in a ViewPager driven by a sliding tab layout. The starting tab comes
 * from a routing extra, which ARouter injects in initView; initData then selects that page.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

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
import com.bradabex.hongbao.module.main.ui.fragment.SearchGambitFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;
import com.bradabex.hongbao.contract3.SplashContract;
import com.bradabex.hongbao.di.component2.DaggerMyCollectComponent;
import com.bradabex.hongbao.di.provider2.MyCollectModule;
import com.bradabex.hongbao.module.mine.presenter.MyCollectPresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 我的收藏页面
 */
@Route(path = "/mine/my/collect")
public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements SplashContract.View2 {

	@BindView(R.id.main_stl_collect_type)
	SlidingTabLayout mStlCollect;
	@BindView(R.id.main_vp_collect_type)
	ViewPager mVpCollect;

	/**
	 * Index of the tab to open: 0 is topics and 1 is places. It is 0 when the extra is absent, and
	 * ViewPager clamps other values into range.
	 */
	@Autowired(name = "main_select_tab")
	int selectTab;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerMyCollectComponent
				.builder()
				.appComponent(appComponent)
				.module(new MyCollectModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		// Reads selectTab from the intent here, before the layout id is returned.
		ARouter.getInstance().inject(this);
		return R.layout.mine_activity_my_collect;
	}

	@OnClick({R.id.base_iv_header_back})
	public void onBackClick() {
		killMyself();
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		((ViewGroup.MarginLayoutParams) mStlCollect.getLayoutParams()).topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
		ArrayList<Fragment> fragments = new ArrayList<>();
		SearchGambitFragment searchGambitFragment = getAppConfig().getMainNavigator().toTopicList(1, null);
		SearchSiteFragment searchSiteFragment = getAppConfig().getMainNavigator().toSearchSite("", 1);
		fragments.add(searchGambitFragment);
		fragments.add(searchSiteFragment);
		// Titles are matched to fragments by position, so the order of the two adds above has to
		// follow the title array.
		mStlCollect.setViewPager(mVpCollect, new String[]{"话题", "地点"}, this, fragments);
		// Runs after the pager has its fragments, so the index selects an existing page.
		mVpCollect.setCurrentItem(selectTab);
	}

}

/*
 * Hosts the publish screen: image, video and text pages in a ViewPager switched by a
 * SlidingTabLayout. On start it builds the pages, asks MapPresenter for a location and the
 * presenter for the topic list. The location fix comes back through showLocation, which starts a
 * place search, and place and topic results are forwarded to every page through showPlaces and
 * showGambits. A topic passed in the route is posted on the event bus after a delay, and the back
 * icon asks for confirmation before closing.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.contract2.LocationContract;
import com.bradabex.hongbao.contract2.PublishContract;
import com.bradabex.hongbao.di.component.DaggerPublishComponent;
import com.bradabex.hongbao.di.provider.MapModule;
import com.bradabex.hongbao.di.provider.PublishModule;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.PublishImageFragment;
import com.bradabex.hongbao.module.main.ui.fragment.PublishTextFragment;
import com.bradabex.hongbao.module.main.ui.fragment.PublishVideoFragment;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.tencent.map.geolocation.TencentLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：发布数据页面
 */
@Route(path = "/main/publish")
public class PublishActivity extends BaseActivity<PublishPresenter> implements PublishContract.GambitView, LocationContract.View2 {

    @BindView(R.id.main_stl_publish_type)
    SlidingTabLayout mStlPublish;
    @BindView(R.id.main_vp_publish_type)
    ViewPager mVpPublish;

    /**
     * Filled by the component built in setupActivityComponent; its location result returns through
     * showLocation.
     */
    @Inject
    MapPresenter mMapPresenter;

    /**
     * The page fragments stay null until initData creates them, which is why the forwarding
     * methods check each one before use.
     */
    private PublishImageFragment mImageFragment;
    private PublishVideoFragment mVideoFragment;

    private PublishTextFragment mTextFragment;

    /**
     * Index of the page opened first, in the order image 0, video 1, text 2 set up in initData; it
     * also becomes the type of the synced topic.
     */
    @Autowired(name = "main_select_tab")
    int mSelectTab;
    /**
     * Topic title from the route, null when absent; it seeds the text page and, when non-empty,
     * triggers the delayed topic sync.
     */
    @Autowired(name = "main_publish_gambit")
    String mGambit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view for both modules, which fills
        // presenter and mMapPresenter; initData uses both.
        DaggerPublishComponent.builder()
                .appComponent(appComponent)
                .publishModule(new PublishModule(this))
                .mapModule(new MapModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reads the route extras into mSelectTab and mGambit, which initData depends on.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity_publish;
    }

    /**
     * 显示位置列表
     */
    @Override
    public void showPlaces(List<Place> locations) {
        // A result that arrives before the fragments exist is dropped here instead of throwing;
        // the text page takes the list through setLocationList rather than showLocations.
        if (mImageFragment != null) {
            mImageFragment.showLocations(locations);
        }
        if (mVideoFragment != null) {
            mVideoFragment.showLocations(locations);
        }
        if (mTextFragment != null) {
            mTextFragment.setLocationList(locations);
        }
    }

    /**
     * 显示话题列表
     */
    @Override
    public void showGambits(List<Gambit> gambits) {
        // Topics go to all three pages the same way as places, each guarded against a null
        // fragment.
        if (mImageFragment != null) {
            mImageFragment.showGambits(gambits);
        }
        if (mVideoFragment != null) {
            mVideoFragment.showGambits(gambits);
        }
        if (mTextFragment != null) {
            mTextFragment.setGambitList(gambits);
        }
    }

    @OnClick(R.id.main_iv_publish_back)
    public void onBackClick(){
        showExitDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 标题栏适配沉浸状态栏
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                mStlPublish.getLayoutParams();
        // Pushes the tab strip down by the status bar height so it is not drawn under the
        // immersive status bar.
        layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();

        mImageFragment = new PublishImageFragment();
        mVideoFragment = new PublishVideoFragment();
        mTextFragment = PublishTextFragment.newInstance(mGambit);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mImageFragment);
        fragments.add(mVideoFragment);
        fragments.add(mTextFragment);

        // A limit equal to the page count, 3, keeps every page attached, so lists forwarded to a
        // hidden page still reach a live fragment.
        mVpPublish.setOffscreenPageLimit(fragments.size());
        // Titles must stay in the same order as the fragments list, since the tab layout pairs
        // them by position.
        String[] titles = {"图片", "视频", "文字"};
        mStlPublish.setViewPager(mVpPublish, titles, this, fragments);
        // Opens the requested page; for example mSelectTab 2 shows the text page first.
        mVpPublish.setCurrentItem(mSelectTab);

        // Starts locating; the fix is delivered to showLocation, which searches nearby places, and
        // those places end up in showPlaces.
        mMapPresenter.locateForActivity();

        if (presenter != null){
            presenter.loadGambitList();
        }

        // With a topic passed in, a PublishGambit carrying that title and the tab index as its
        // type is posted as "selected_gambit_sync" after 500 ms on this thread's Handler.
        if (!TextUtils.isEmpty(mGambit)){
            new Handler().postDelayed(() -> {
                PublishGambit publishGambit = new PublishGambit();
                publishGambit.setTitle(mGambit);
                publishGambit.setType(mSelectTab);
                EventBus.post("selected_gambit_sync", publishGambit);
            }, 500);
        }

    }

    /**
     * 定位数据回调
     */
    @Override
    public void showLocation(TencentLocation tencentLocation) {
        if (tencentLocation != null && presenter != null){
            // Searches places around the fix with page 1 and an empty keyword; both coordinates
            // are sent as strings.
            presenter.searchPlaces(String.valueOf(tencentLocation.getLatitude()), String.valueOf(tencentLocation.getLongitude()),
                    1, "");
        }
    }

    /**
     * 显示退出发布对话框
     */
    private void showExitDialog(){
        // Cancel only dismisses the dialog, while confirm dismisses it and then closes the
        // activity.
        CustomDialog dialog = new CustomDialog();
        dialog.setTitle("提示");
        dialog.setContent("你真的要放弃发表动态赢金币的机会吗？");
        dialog.setLeftButton(getString(R.string.cancel), v -> dialog.dismiss());
        dialog.setRightButton(getString(R.string.confirm), v -> {
            dialog.dismiss();
            killMyself();
        });
        dialog.setShowCloseButton(false);
        dialog.showDialog(getSupportFragmentManager());
    }
}

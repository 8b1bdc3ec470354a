/*
 * Shows one site's details: title, collect and discussion counts, a collect button, and two tabbed
 * community lists for the site. initView injects siteId, and initData disables the collect button,
 * asks the presenter to load the details and builds the tabs. showSiteDetails fills the header and
 * re-enables the button. Collect changes are applied to the local SiteDetails first and then
 * submitted through presenter.submitSiteAction. Uncollecting goes through a confirmation dialog,
 * and onSiteAction lets outside code set the state directly.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.contract2.SiteDetail;
import com.bradabex.hongbao.di.component.DaggerSiteDetailsComponent;
import com.bradabex.hongbao.di.provider.SiteDetailsModule;
import com.bradabex.hongbao.module.main.presenter.SiteDetailsPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.bradabex.hongbao.module.mine.ui.dialog.CancelActionsDialog;
import com.bradabex.hongbao.util.ClickUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

@Route(path = "/main/site_details")
public class SiteDetailsActivity extends BaseActivity<SiteDetailsPresenter>
        implements SiteDetail.SiteDetailView {

    @BindView(R.id.main_abl_site_top)
    AppBarLayout mSiteTop;
    @BindView(R.id.main_iv_site_icon)
    ImageView mIvIcon;
    @BindView(R.id.main_tv_site_guide)
    TextView mTvGuide;
    @BindView(R.id.main_tv_site_city)
    TextView mTvCity;
    @BindView(R.id.main_tv_site_collect_num)
    TextView mTvCollectNum;
    @BindView(R.id.main_tv_site_discuss_num)
    TextView mTvDiscussNum;
    @BindView(R.id.main_rtv_site_collect)
    RadiusTextView mRtvCollect;
    @BindView(R.id.main_stl_site_tab)
    SlidingTabLayout mStlTab;
    @BindView(R.id.main_vp_site_container)
    ViewPager mVp;

    // 传递来的 siteId
    @Autowired(name = "main_site_id")
    String siteId;

    /**
     * Holds the loaded details and is the local copy of the collect state and count. The click,
     * dialog and onSiteAction paths change it directly, and the UI is redrawn from it. It is null
     * until showSiteDetails, so collect actions do nothing before loading.
     */
    private SiteDetails siteDetails;
    /**
     * Kept so that the dialog's own confirm listener can dismiss it.
     */
    private CancelActionsDialog cancelDialog;

    /**
     * Builds two community list fragments for this siteId, with arguments 5 and 6, paired by index
     * with the titles 热门 and 最新. The pager is attached only when getActivity() is non-null. The
     * tab and page listeners do nothing.
     */
    private void initTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        CommunityDynamicFragment fragmentHot = this.getAppConfig().getDialogManager()
                .toCommunityList(5, siteId);
        CommunityDynamicFragment fragmentLatest = this.getAppConfig()
                .getDialogManager().toCommunityList(6, siteId);
        fragments.add(fragmentHot);
        fragments.add(fragmentLatest);
        if (this.getActivity() != null) {
            mStlTab.setViewPager(mVp, new String[]{"热门", "最新"}, this, fragments);
            mVp.setCurrentItem(0);
        }
        mStlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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


    @Override
    public ViewConfig getViewConfig() {
        // Extends the base config with no empty view, full screen and a translucent status bar. It
        // also sets an empty-view image whose retry action opens search through the dialog
        // manager.
        return super.getViewConfig()
                .setShowEmptyView(false)
                .setFullScreen(true)
                .setEmptyViewImage(R.mipmap.main_ic_site_details_search)
                .setRetryClickListener(v -> ManagerHolder.getInstance().getDialogManager()
                        .toSearch(SiteDetailsActivity.this))
                // 状态栏透明
                .setStatusBarColor(R.color.translucent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSiteDetailsComponent.builder()
                .appComponent(appComponent)
                .siteDetailsModule(new SiteDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return R.layout.main_activity_site_details;
    }

    @Override
    public void onSiteAction(int action) {
        // An action of 0 marks the site collected; any other value marks it not collected. With a
        // count of 5, action 0 gives is_collect 1 and count 6, and action 1 gives 4. A count of 0
        // stays 0 instead of going negative. Nothing happens before the details have loaded.
        if (siteDetails != null) {
            int isCollect = (action == 0 ? 1 : 0);
            int collectNum = siteDetails.getCollect_num();
            siteDetails.setIs_collect(isCollect);
            siteDetails.setCollect_num(isCollect == 1 ? collectNum + 1 :
                    (collectNum > 0 ? collectNum - 1 : 0));
            updateCollectState(isCollect);
            if (mTvCollectNum != null) {
                mTvCollectNum.setText(String.format("%s收藏", UserManager.formatCount(siteDetails
                        .getCollect_num())));
            }
        }
    }

    @OnClick(R.id.main_rtv_site_collect)
    public void onCollectClick() {
        // Taps are ignored unless ClickUtils.isValidClick(500) passes.
        if (ClickUtils.isValidClick(500)) {
            if (siteDetails != null) {
                int isCollect = (siteDetails.getIs_collect() == 0 ? 1 : 0);
                int collectNum = siteDetails.getCollect_num();

                // Collecting is applied locally first and then submitted: is_collect 0 with count
                // 9 becomes 1 and 10 before submitSiteAction(id, 1) is called. Uncollecting
                // instead waits for confirmation in the cancel dialog.
                if (isCollect == 1) {
                    siteDetails.setIs_collect(isCollect);
                    siteDetails.setCollect_num(collectNum + 1);
                    updateCollectState(isCollect);
                    if (mTvCollectNum != null) {
                        mTvCollectNum.setText(String.format("%s收藏", UserManager.formatCount
                                (siteDetails.getCollect_num())));
                    }
                    if (presenter != null) {
                        presenter.submitSiteAction(siteDetails.getId(), isCollect);
                    }
                } else {
                    showCancelCollectDialog();
                }
            }
        }
    }

    /**
     * On confirm, the dialog clears the collect flag and lowers the count by one, never below 0.
     * It then redraws, submits action 0 for this site and dismisses itself.
     */
    private void showCancelCollectDialog() {
        cancelDialog = new CancelActionsDialog.Builder()
                .setText("取消收藏")
                .setClickListener(v -> {
                    int collectNum = siteDetails.getCollect_num();
                    siteDetails.setIs_collect(0);
                    siteDetails.setCollect_num(collectNum > 0 ? collectNum - 1 : 0);
                    updateCollectState(0);
                    if (mTvCollectNum != null) {
                        mTvCollectNum.setText(String.format("%s收藏", UserManager.formatCount
                                (siteDetails.getCollect_num())));
                    }
                    if (presenter != null) {
                        presenter.submitSiteAction(siteDetails.getId(), 0);
                    }
                    if (cancelDialog != null) {
                        cancelDialog.dismiss();
                    }
                }).create(this);
    }

    /**
     * State 0 shows 想去 on color_FFFD355B, and any other value shows 已收藏 on color_FFCCCCCC. Nothing
     * is drawn when the button is unbound.
     */
    private void updateCollectState(int collectState) {
        if (mRtvCollect != null) {
            mRtvCollect.setText(collectState == 0 ? "想去" : "已收藏");
            mRtvCollect.getDelegate().setBackgroundColor(getResources()
                    .getColor(collectState == 0 ? R.color.color_FFFD355B : R.color.color_FFCCCCCC));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The collect button stays disabled until showSiteDetails enables it after the data
        // arrives.
        mRtvCollect.setEnabled(false);
        if (presenter != null) {
            // Loading starts before the tabs are built. The tab fragments take siteId directly
            // rather than waiting for the details.
            presenter.loadSiteDetails(siteId);
        }
        initTabs();
    }

    @Override
    public void showSiteDetails(SiteDetails siteDetails) {
        // A null result is ignored, which leaves the collect button disabled.
        if (siteDetails != null) {
            this.siteDetails = siteDetails;

            mIvIcon.setImageResource(R.mipmap.main_ic_search_gambit_avatar);

            // The guide text is the first character of the title: "Hangzhou" gives "H". An empty
            // or null title leaves it blank.
            String guide = "";
            if (!TextUtils.isEmpty(siteDetails.getTitle())) {
                guide = siteDetails.getTitle().substring(0, 1);
            }
            mTvGuide.setText(guide);
            mTvCity.setText(siteDetails.getTitle());
            // Both counts are formatted by UserManager.formatCount and suffixed with 收藏 and 讨论.
            mTvCollectNum.setText(String.format("%s收藏", UserManager.formatCount(siteDetails
                    .getCollect_num())));
            mTvDiscussNum.setText(String.format("%s讨论", UserManager.formatCount(siteDetails
                    .getArticle_num())));
            updateCollectState(siteDetails.getIs_collect());
            mRtvCollect.setEnabled(true);
        }
    }
}

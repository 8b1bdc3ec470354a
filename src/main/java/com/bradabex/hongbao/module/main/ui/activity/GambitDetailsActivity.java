/*
 * Shows one topic's details page: a collapsing header with cover, counts, description and follow
 * button, over two tabbed community lists. initView injects the route's title extra, and initData
 * sizes the header views, installs the collapse listener and asks the presenter to load details by
 * that title. The presenter answers through showSiteInfo, which caches the SiteDetails that every
 * later follow, unfollow and discuss action reads and changes. Following is applied to the screen
 * first and then sent through presenter.submitGambit, while unfollowing waits for a confirm
 * dialog, and setSiteCount is a second callback that flips the same cached state.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.SiteDetails;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.main.presenter.GambitDetailsPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.bradabex.hongbao.module.mine.ui.dialog.CancelActionsDialog;
import com.bradabex.hongbao.contract2.SiteInfo;
import com.bradabex.hongbao.di.component.DaggerGambitDetailsComponent;
import com.bradabex.hongbao.di.provider.GambitDetailsModule;
import com.bradabex.hongbao.util.ClickUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import com.blankj.utilcode.util.BarUtils;

/**
 * Callers reach this screen by this path and pass the topic title as the "main_gambit_title"
 * string extra.
 */
@Route(path = "/main/gambit_details")
public class GambitDetailsActivity extends BaseActivity<GambitDetailsPresenter> implements SiteInfo.SiteInfoView {

    /**
     * Set by ARouter.inject in initView and used by initData as the key for loading details, so it
     * is null if the extra was not supplied.
     */
    @Autowired(name = "main_gambit_title")
    String gambitTitle;

    @BindView(R.id.main_iv_gambit_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.main_view_gambit_top_bg)
    View mViewTopBg;
    @BindView(R.id.main_tv_gambit_theme)
    TextView mTvTheme;
    @BindView(R.id.main_tv_gambit_follow_num)
    TextView mTvFollowNum;
    @BindView(R.id.main_tv_gambit_discuss_num)
    TextView mTvDiscussNum;
    @BindView(R.id.main_rtv_gambit_follow)
    RadiusTextView mRtvFollow;
    @BindView(R.id.main_tv_gambit_describe)
    TextView mTvDescribe;
    @BindView(R.id.main_abl_gambit_top)
    AppBarLayout mAblTop;
    @BindView(R.id.main_stl_gambit_tab)
    SlidingTabLayout mStlTab;
    @BindView(R.id.main_vp_gambit_container)
    ViewPager mVp;
    @BindView(R.id.main_iv_gambit_close)
    ImageView mIvClose;
    @BindView(R.id.main_tv_gambit_title)
    TextView mTvTitle;
    @BindView(R.id.main_iv_gambit_search)
    ImageView mIvSearch;
    @BindView(R.id.main_toolbar_gambit)
    Toolbar mToolbar;
    @BindView(R.id.main_fl_gambit_toolbar)
    FrameLayout mFlToolbar;
    @BindView(R.id.main_fl_gambit_check)
    FrameLayout mFlCheck;

    /**
     * Cached result of showSiteInfo, null until it arrives; the follow and discuss handlers do
     * nothing while it is null, and follow changes edit this object in place.
     */
    private SiteDetails siteDetails;
    /**
     * Held so the dialog's own click listener can dismiss it after unfollowing.
     */
    private CancelActionsDialog cancelDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Injection runs here so gambitTitle is already filled when initData passes it to the
        // presenter.
        ARouter.getInstance().inject(this);
        return R.layout.main_activity_gambit_details;
    }

    @OnClick({R.id.main_iv_gambit_close, R.id.main_iv_gambit_search, R.id.main_rtv_gambit_follow, R.id.main_rtv_gambit_discuss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_gambit_close:
                killMyself();
                break;
            case R.id.main_iv_gambit_search:
                ManagerHolder.getInstance().getDialogManager().toSearch(this);
                break;
            case R.id.main_rtv_gambit_follow:
                // Taps are only handled when ClickUtils.isValidClick(500) allows them, which keeps
                // repeated taps from toggling the state twice.
                if (ClickUtils.isValidClick(500)) {
                    if (siteDetails != null) {
                        // isCollect is the state the tap asks for: currently 0 gives 1 (follow),
                        // currently 1 gives 0 (unfollow, which goes to the dialog below).
                        int isCollect = siteDetails.getIs_collect() == 0 ? 1 : 0;
                        int collect = siteDetails.getCollect_num();
                        // Following is shown at once, with the count raised by one and the button
                        // restyled, before the server call; for example, 4 followers becomes 5
                        // immediately.
                        if (isCollect == 1) {
                            siteDetails.setIs_collect(isCollect);
                            siteDetails.setCollect_num(collect + 1);
                            updateFollowButton(isCollect, siteDetails.getStatus());
                            if (mTvFollowNum != null) {
                                mTvFollowNum.setText(String.format("%s关注", UserManager.formatWan(siteDetails.getCollect_num())));
                            }
                            if (presenter != null) {
                                presenter.submitGambit(siteDetails.getId(), isCollect);
                            }
                        } else {
                            showCancelFollowDialog();
                        }
                    }
                }
                break;
            case R.id.main_rtv_gambit_discuss:

                // The discuss action needs storage, location and camera permissions; the library
                // calls onGranted or onDenied after the request.
                PermissionUtils.permission(PermissionConstants.STORAGE,
                        PermissionConstants.LOCATION,
                        PermissionConstants.CAMERA)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                if (siteDetails != null){
                                    // Opens the publisher with type 2 and the topic title plus a
                                    // trailing space as preset text, then closes this screen;
                                    // nothing happens if details have not loaded.
                                    ManagerHolder.getInstance().getDialogManager().toPublishWithGambit(getActivity(), 2, String.format("%s ", siteDetails.getTitle()));
                                    killMyself();
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("权限未开启");
                            }
                        }).request();
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module holding this activity as the
        // view, which injects presenter.
        DaggerGambitDetailsComponent.builder().appComponent(appComponent)
                .module(new GambitDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSiteInfo(SiteDetails siteDetails) {
        if (siteDetails != null){
            this.siteDetails = siteDetails;
            if (siteDetails.getStatus() == 0){
                mFlCheck.setVisibility(View.VISIBLE);
            }else {
                mFlCheck.setVisibility(View.GONE);
                ImageLoader.loadImage(mIvTopBg, siteDetails.getCover(), R.mipmap.main_bg_gambit_details_top);
                initTabs(siteDetails.getId());
            }
            mTvTheme.setText(siteDetails.getTitle());

            mTvTitle.setText(siteDetails.getTitle());
            mTvFollowNum.setText(String.format("%s关注", UserManager.formatWan(siteDetails.getCollect_num())));
            mTvDiscussNum.setText(String.format("%s讨论", UserManager.formatWan(siteDetails.getArticle_num())));
            // An empty or null description hides the text view instead of leaving a blank gap.
            if (!TextUtils.isEmpty(siteDetails.getContent())) {
                mTvDescribe.setVisibility(View.VISIBLE);
                mTvDescribe.setText(siteDetails.getContent());
            } else {
                mTvDescribe.setVisibility(View.GONE);
            }
            updateFollowButton(siteDetails.getIs_collect(), siteDetails.getStatus());
            // This is the only place the follow button is re-enabled after initData disabled it,
            // so it cannot be tapped before siteDetails exists.
            mRtvFollow.setEnabled(true);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Disabled until showSiteInfo supplies the details the click handler needs.
        mRtvFollow.setEnabled(false);
        // Each height is the status bar height plus a fixed dp size, so the header reaches under
        // the status bar; for example, a 72 px status bar at density 3 gives 72 + 354 = 426 px for
        // the 118 dp views and 72 + 132 = 204 px for the 44 dp ones.
        mIvTopBg.getLayoutParams().height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(118);
        mViewTopBg.getLayoutParams().height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(118);
        mToolbar.getLayoutParams().height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44);
        mFlToolbar.getLayoutParams().height = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(44);
        mAblTop.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when fully expanded and turns negative while collapsing. The
            // status bar part cancels out, so the switch depends only on the two SizeUtils.dp2px values. For
            // example, with a 300 px image and a 150 px toolbar, an offset of -150 gives 0, and
            // the toolbar turns white with its title shown.
            int distance = mIvTopBg.getHeight() - mToolbar.getHeight() + verticalOffset;
            // Above the threshold the toolbar stays see-through with header-style icons; at or
            // below it the solid bar uses the back arrow and the other search icon.
            if (distance > 0) {
                mFlToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mTvTitle.setVisibility(View.GONE);
                mIvSearch.setImageResource(R.mipmap.main_ic_gambit_details_search);
                mIvClose.setImageResource(R.mipmap.main_ic_gambit_details_close);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mFlToolbar.setBackgroundColor(getResources().getColor(R.color.white));
                mIvSearch.setImageResource(R.mipmap.main_ic_site_details_search);
                mIvClose.setImageResource(R.mipmap.base_ic_back_arrow);
            }
        });
        // Starts the load whose result comes back through showSiteInfo.
        if (presenter != null){
            presenter.loadSiteDetails(gambitTitle);
        }
    }

    /**
     * 更新关注按钮状态
     *
     * @param isCOllect 0、未关注，1、已关注
     * @param status 审核中=0
     */
    private void updateFollowButton(int isCOllect, int status) {
        // Background: not followed under review is white, not followed otherwise is
        // color_FFFE4654, and followed is color_FFDB0031 whatever the status. Text is red only in
        // the first case and white in the other two. The left icon appears only when not followed,
        // with a variant chosen by status, and the side padding is 9.5 dp with the icon and 8.5 dp
        // without.
        if (mRtvFollow != null) {
            mRtvFollow.getDelegate().setBackgroundColor(getResources().getColor(isCOllect == 0 ? (status == 0 ? R.color.white : R.color.color_FFFE4654) : R.color.color_FFDB0031));
            int textColor = isCOllect == 0 && status == 0 ? R.color.color_FFFE3E57 : R.color.white;
            mRtvFollow.getDelegate().setTextColor(getResources().getColor(textColor));

            Drawable left = getResources().getDrawable(status == 0 ? R.mipmap.main_ic_gambit_details_follow : R.mipmap.main_ic_gambit_details_follow_white);
            // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
            // would have zero size.
            left.setBounds( 0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            mRtvFollow.setCompoundDrawables(isCOllect == 0 ? left : null, null, null, null);
            mRtvFollow.setPadding(SizeUtils.dp2px(isCOllect == 0 ? 9.5f : 8.5f), 0, SizeUtils.dp2px(isCOllect == 0 ? 9.5f : 8.5f), 0);
            mRtvFollow.setText(isCOllect == 0 ? "关注" : "已关注");
        }
    }

    @Override
    public void setSiteCount(int isCollect) {
        if (siteDetails != null){
            int isCOll = isCollect == 0 ? 1 : 0;
            int collect = siteDetails.getCollect_num();
            siteDetails.setIs_collect(isCOll);
            siteDetails.setCollect_num(isCOll == 1 ? collect + 1 : collect > 0 ? collect - 1 : 0);
            updateFollowButton(isCOll, siteDetails.getStatus());
            if (mTvFollowNum != null) {
                mTvFollowNum.setText(String.format("%s关注", UserManager.formatWan(siteDetails.getCollect_num())));
            }
        }
    }

    /**
     * Builds two community lists for the topic id, codes 7 and 8, whose tab titles pair with them
     * by index; called from showSiteInfo only for topics whose status is not 0.
     */
    private void initTabs(String id){
        final String[] strings = {"热门", "最新"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        CommunityDynamicFragment communityDynamicFragment = getAppConfig().getDialogManager().toCommunityList(7, id);
        CommunityDynamicFragment communityDynamicFragment1 = getAppConfig().getDialogManager().toCommunityList(8, id);
        fragments.add(communityDynamicFragment);
        fragments.add(communityDynamicFragment1);
        // The pager is linked to the tabs only while getActivity is non-null, and then opens on
        // the first tab.
        if (getActivity() != null){
            mStlTab.setViewPager(mVp, strings,this, fragments);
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

    /**
     * Builds the unfollow confirmation; the server call happens only when its action is clicked.
     */
    private void showCancelFollowDialog(){
        this.cancelDialog = new CancelActionsDialog.Builder()
                .setText("取消关注")
                .setClickListener(v -> {
                    // Despite its name, isCollect here holds the follower count, which is lowered
                    // by one and kept at no less than 0 before the state is set to 0.
                    int isCollect = siteDetails.getCollect_num();
                    siteDetails.setIs_collect(0);
                    siteDetails.setCollect_num(isCollect > 0 ? isCollect - 1 : 0);
                    // The screen is updated before submitGambit runs, as in the follow path, and
                    // siteDetails was non-null when this dialog was requested.
                    updateFollowButton(0, siteDetails.getStatus());
                    if (mTvFollowNum != null) {
                        mTvFollowNum.setText(String.format("%s关注", UserManager.formatWan(siteDetails.getCollect_num())));
                    }
                    if (presenter != null) {
                        presenter.submitGambit(siteDetails.getId(), 0);
                    }
                    // The field is set when create returns, so it is available by the time the
                    // action is clicked.
                    if (this.cancelDialog != null){
                        this.cancelDialog.dismiss();
                    }
                })
                .create(this);
    }
}

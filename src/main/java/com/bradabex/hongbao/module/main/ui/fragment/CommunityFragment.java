/*
 * Builds the community screen. initData fills a tab pager of list pages, adding a video page
 * outside audit mode, and sets up a horizontal topic strip. It then asks the presenter for topics
 * and a banner; results come back through showHotGambits, showBanner and showCreationReward. The
 * mMoreExpanded flag is shared by the more-button toggle and collapseMore, so the Lottie icon and
 * the publish menu group change together. mHasBlindBox, set by showBanner, tells the page listener
 * whether the float may reappear. collapseMore and isTouchOutsideMore can be called from outside
 * the fragment, and both return quietly once the bound views are cleared.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.bean.HotGambit;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.HotGambitContract;
import com.bradabex.hongbao.di.component.DaggerCommunityFragmentComponent;
import com.bradabex.hongbao.di.provider.CommunityModule;
import com.bradabex.hongbao.module.main.presenter.CommunityPresenter;
import com.bradabex.hongbao.main.adapter.HotGambitAdapter;
import com.bradabex.hongbao.util.ClickUtils;
import com.bradabex.hongbao.util.EventBus;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the community tabs, the horizontal hot-topic strip, the expandable "more" publish menu and
 * the floating blind-box entry. It runs in a reduced form when UserManager.isAudit() is
 * true.
 */
@Route(path = "/main/community_fragment")
public class CommunityFragment extends BaseFragment<CommunityPresenter>
        implements HotGambitContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.main_group_community_more)
    Group mGroupMore;
    @BindView(R.id.main_lav_community_more)
    LottieAnimationView mLavMore;
    @BindView(R.id.main_rv_community_gambit)
    RecyclerView mRvGambit;
    @BindView(R.id.main_stl_community_type)
    SlidingTabLayout mStlType;
    @BindView(R.id.main_vp_community_type)
    ViewPager mVpType;
    @BindView(R.id.main_view_community_more)
    View mViewMore;
    @BindView(R.id.main_iv_community_blind_box_float)
    ImageView mIvBlindBoxFloat;
    @BindView(R.id.main_iv_community_publish_reward)
    ImageView mIvPublishReward;
    @BindView(R.id.main_iv_community_hot_video)
    ImageView mIvHotVideo;
    @BindView(R.id.main_iv_community_gambit)
    ImageView mIvGambit;
    @BindView(R.id.main_iv_community_more_label)
    ImageView mIvMoreLabel;

    /**
     * True while the publish menu group is visible. Only collapseMore and the granted-permission
     * branch of the more toggle write it, and each pairs the change with the matching Lottie
     * animation.
     */
    private boolean mMoreExpanded;

    /**
     * Does nothing when the menu is already closed or the views are unbound, since unbind sets
     * mLavMore to null. Otherwise it cancels any running animation before loading the pack-up
     * asset, so a half-played unfold stops, then hides the group and clears the flag.
     */
    public void collapseMore() {
        if (mLavMore != null && mMoreExpanded) {
            mLavMore.cancelAnimation();
            mLavMore.setAnimation("main_anim_community_more_pack_up/data.json");
            mLavMore.setImageAssetsFolder("main_anim_community_more_pack_up/images");
            mLavMore.playAnimation();
            mGroupMore.setVisibility(View.GONE);
            mMoreExpanded = false;
        }
    }

    @OnClick({R.id.main_iv_community_publish_reward, R.id.main_view_community_more, R.id.main_tv_community_video,
            R.id.main_tv_community_image, R.id.main_tv_community_text})
    public void onViewClicked(View view) {
        // Handles the five views wired up in the binding class. Each publish label passes its own
        // fixed number to toPublish, and the reward icon asks the presenter for the reward, which
        // comes back through showCreationReward.
        switch (view.getId()) {
            case R.id.main_iv_community_publish_reward:
                // Skipped when ClickUtils.isValidClick() refuses, so repeated taps do not request the
                // reward more than once.
                if (ClickUtils.isValidClick()) {
                    if (mPresenter != null) {
                        mPresenter.loadCreationReward();
                    }
                }
                break;
            case R.id.main_view_community_more:
                // The menu toggles only after storage, location and camera are all granted. On
                // denial a short toast appears and mMoreExpanded stays unchanged.
                PermissionUtils.permission(
                        PermissionConstants.STORAGE,
                        PermissionConstants.LOCATION,
                        PermissionConstants.CAMERA)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                mLavMore.cancelAnimation();
                                // The animation file, its image folder and the group visibility
                                // are all chosen from the state before it flips. When false,
                                // unfold plays and the group shows; when true, pack-up plays and
                                // the group hides; then the flag is inverted.
                                mLavMore.setAnimation(mMoreExpanded
                                        ? "main_anim_community_more_pack_up/data.json"
                                        : "main_anim_community_more_unfold/data.json");
                                mLavMore.setImageAssetsFolder(mMoreExpanded
                                        ? "main_anim_community_more_pack_up/images"
                                        : "main_anim_community_more_unfold/images");
                                mLavMore.playAnimation();
                                mGroupMore.setVisibility(mMoreExpanded ? View.GONE : View.VISIBLE);
                                mMoreExpanded = !mMoreExpanded;
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("权限未开启");
                            }
                        })
                        .request();
                break;
            case R.id.main_tv_community_video:
                ManagerHolder.getInstance().getDialogManager().toPublish(getActivity(), 1);
                break;
            case R.id.main_tv_community_image:
                ManagerHolder.getInstance().getDialogManager().toPublish(getActivity(), 0);
                break;
            case R.id.main_tv_community_text:
                ManagerHolder.getInstance().getDialogManager().toPublish(getActivity(), 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the topic label inside a HotGambitAdapter row act, and a null item at the
        // position is ignored. The topic title is handed to the dialog manager to open its
        // details.
        if (view.getId() == R.id.main_tv_community_gambit && adapter instanceof HotGambitAdapter) {
            HotGambitAdapter gambitAdapter = (HotGambitAdapter) adapter;
            if (gambitAdapter.getItem(position) != null) {
                HotGambit gambit = gambitAdapter.getItem(position);
                if (gambit != null) {
                    ManagerHolder.getInstance().getDialogManager().toGambitDetails(gambit.getTitle());
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the view side of the contract, so presenter results
        // return to the show methods below.
        DaggerCommunityFragmentComponent.builder()
                .appComponent(appComponent)
                .communityModule(new CommunityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the caller.
        return inflater.inflate(R.layout.main_fragment_community, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The reward icon is hidden in audit mode, so its case in onViewClicked can only be
        // reached outside that mode.
        mIvPublishReward.setVisibility(UserManager.isAudit() ? View.GONE : View.VISIBLE);
        // The tabs and the strip's layout manager are set up before the presenter calls, so the
        // pager and the list exist when results are applied.
        initTabPager();
        initGambitList();
        if (mPresenter != null) {
            mPresenter.loadGambit();
            mPresenter.loadBanner();
        }
    }

    private void initGambitList() {
        // Horizontal and not reversed. The adapter is attached later, in showHotGambits.
        mRvGambit.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    private void initTabPager() {
        // The list order must match the tab-title arrays below. Pages 0 and 1 come from
        // toCommunityList with arguments 1 and 2 and an empty string. The video page is created
        // every time but added only outside audit mode, giving three pages there and two in audit
        // mode.
        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment fragment1 = getAppConfig().getMainModule().toCommunityList(1, "");
        Fragment fragment2 = getAppConfig().getMainModule().toCommunityList(2, "");
        KsVideoFragment fragment3 = new KsVideoFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        if (!UserManager.isAudit()) {
            fragments.add(fragment3);
        }
        if (getActivity() != null) {
            if (!UserManager.isAudit()) {
                mStlType.setViewPager(mVpType, new String[]{"关注", "推荐", "视频"}, getActivity(), fragments);
            } else {
                mStlType.setViewPager(mVpType, new String[]{"关注", "推荐"}, getActivity(), fragments);
            }
            // Page 1 is selected before the page listener is attached, so this first move does not
            // run the visibility logic and the views keep their layout state.
            mVpType.setCurrentItem(1);
        }
        mStlType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab refreshes page 0 only when that tab is page 0.
                refreshFirstTab(fragments, position);
            }
        });
        mVpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 0 also asks it to update.
                refreshFirstTab(fragments, position);
                // The video tab hides the "more" menu and the blind box entry
                if(fragments.get(position) instanceof KsVideoFragment){
                    mLavMore.setVisibility(View.GONE);
                    mViewMore.setVisibility(View.GONE);
                    mIvMoreLabel.setVisibility(View.GONE);
                    mIvBlindBoxFloat.setVisibility(View.GONE);
                }else {
                    mLavMore.setVisibility(View.VISIBLE);
                    mViewMore.setVisibility(View.VISIBLE);
                    mIvMoreLabel.setVisibility(View.VISIBLE);
                    // Leaving the video page shows the float again only if showBanner last
                    // accepted a banner, so a rejected banner stays hidden.
                    if (mHasBlindBox) {
                        mIvBlindBoxFloat.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Set by showBanner and read by the page listener.
     */
    private boolean mHasBlindBox;

    /**
     * For position 0 only, casts the first page to CommunityDynamicFragment and calls
     * update(false). Every other position does nothing.
     */
    private void refreshFirstTab(List<Fragment> fragments, int position) {
        if (position == 0) {
            ((CommunityDynamicFragment) fragments.get(0)).update(false);
        }
    }

    /********************************************* 接口回调 *********************************************/

    @Override
    public void showHotGambits(List<HotGambit> hotGambits) {
        // A null or empty list leaves the strip as it was. Otherwise a new adapter replaces any
        // earlier one and sends child clicks to onItemChildClick.
        if (!CollectionUtils.isEmpty(hotGambits)) {
            HotGambitAdapter gambitAdapter = new HotGambitAdapter(hotGambits);
            gambitAdapter.setOnItemChildClickListener(this);
            mRvGambit.setAdapter(gambitAdapter);
        }
    }

    @Override
    public void showBanner(Banner banner) {
        // The banner is shown only if it has a non-empty id, passes RegexUtils.isURL() for its image, and the
        // app is not in limited mode. Any failure hides the float and clears mHasBlindBox.
        if (banner != null && !TextUtils.isEmpty(banner.getId()) && RegexUtils.isURL(banner.getImg())
                && !UserManager.isAudit()) {
            ImageLoader.loadImage(mIvBlindBoxFloat, banner.getImg(), R.mipmap.main_ic_community_blind_box);
            // A tap from a logged-out user goes to the default login instead. A logged-in tap
            // posts the banner through EventBus.post with code 6.
            mIvBlindBoxFloat.setOnClickListener(v -> {
                if (!UserManager.isLoggedIn()) {
                    ManagerHolder.getInstance().getAdManager().toLoginDefault();
                    return;
                }
                EventBus.post(6, banner);
            });
            // Outside limited mode the video fragment is the third page (index 2), where the float stays hidden.
            mIvBlindBoxFloat.setVisibility(mVpType.getCurrentItem() == 2 ? View.GONE : View.VISIBLE);
            mHasBlindBox = true;
        } else {
            mIvBlindBoxFloat.setVisibility(View.GONE);
            mHasBlindBox = false;
        }
    }

    @Override
    public void showCreationReward(CreationReward reward) {
        // A null reward shows nothing. Otherwise the dialog is shown on the child fragment
        // manager, so it belongs to this fragment.
        if (reward != null) {
            ManagerHolder.getInstance().getDialogManager().toCreationReward(reward)
                    .showDialog(getChildFragmentManager());
        }
    }

    /**
     * Treats the more view's window position and size as a rectangle and returns true when the
     * event point is not strictly inside it, so points on an edge count as outside. With position
     * (100, 200) and size 50x40, x runs 100..150 and y runs 200..240: (120, 220) returns false and
     * (100, 220) returns true. Returns false once the view is unbound.
     */
    public boolean isTouchOutsideMore(MotionEvent motionEvent) {
        if (mViewMore != null) {
            int[] location = new int[]{0, 0};
            mViewMore.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + mViewMore.getHeight();
            int right = left + mViewMore.getWidth();
            return !(motionEvent.getX() > left && motionEvent.getX() < right &&
                    motionEvent.getY() > top && motionEvent.getY() < bottom);
        }
        return false;
    }
}

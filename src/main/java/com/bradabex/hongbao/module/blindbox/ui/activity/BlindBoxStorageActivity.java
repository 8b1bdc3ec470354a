/*
 * Shows four storage lists, each a BlindBoxStorageListFragment held in a ViewPager behind a
 * SlidingTabLayout, and four buttons that also switch pages. initData builds the pages once
 * through setupViewPager and stores each fragment in a field. Button clicks and page swipes both
 * end in updateTabColors, which restyles the buttons. An event-bus message tagged
 * "blind_box_refresh_storage" carries a type code, and refreshData reloads the two lists that code
 * selects. The toolbar menu opens a rules dialog and a separate view opens a red-packet screen,
 * both through ManagerHolder's bill manager.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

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
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.blindbox.contract.BlindBoxSettingsContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxStorageComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule2;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStoragePresenter;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxStorageListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

@Route(path = "/blind_box/storage")
public class BlindBoxStorageActivity extends BaseActivity<BlindBoxStoragePresenter> implements BlindBoxSettingsContract.View2 {
    /**
     * Page indexes: each is passed to openStorageList to build that page, to setCurrentItem to
     * show it and to updateTabColors to restyle the buttons.
     */
    public static final int TAB_GET = 0;
    public static final int TAB_TAKE = 1;
    public static final int TAB_FINISH = 2;
    public static final int TAB_RECYCLE = 3;

    @BindView(R.id.blind_box_rtv_storage_get)
    RadiusTextView mTvGet;
    @BindView(R.id.blind_box_rtv_storage_take)
    RadiusTextView mTvTake;
    @BindView(R.id.blind_box_rtv_storage_finish)
    RadiusTextView mTvFinish;
    @BindView(R.id.blind_box_rtv_storage_recycle)
    RadiusTextView mTvRecycle;
    @BindView(R.id.blind_box_stl_storage_type)
    SlidingTabLayout mStlType;
    @BindView(R.id.blind_box_vp_storage_type)
    ViewPager mVpType;

    /**
     * Set once in setupViewPager and null before it, which is why refreshData checks each one
     * before reloading.
     */
    private BlindBoxStorageListFragment recycleFragment;
    private BlindBoxStorageListFragment getFragment;
    private BlindBoxStorageListFragment finishFragment;
    private BlindBoxStorageListFragment takeFragment;


    /**
     * Returns the layout resource id this screen is built from rather than inflating a view here.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.blind_box_activity_storage;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module given this activity
        // as its view, then injects this activity's fields.
        DaggerBlindBoxStorageComponent.builder().appComponent(appComponent).blindBoxStorageModule2(new BlindBoxStorageModule2(this)).build().inject(this);
    }

    @Override
    public ViewConfig getViewConfig() {
        // Starts from the base config and overrides it: a close icon as the back button, a help
        // icon shown as the menu, a dark toolbar with white title, and setStatusBarDarkFont(false)
        // so status-bar text stays light on that toolbar.
        return super.getViewConfig()
                .setBackIcon(R.mipmap.main_ic_blind_box_close)
                .setMenuIcon(R.mipmap.blind_box_ic_event_help)
                .setShowMenu(true)
                .setMenuClickListener(v -> {
                    ManagerHolder.getInstance().getBillManager().openRuleDialog().showDialog(getSupportFragmentManager());
                })
                .setToolbarColor(R.color.color_15182E)
                .setTitleColor(R.color.white)
                .setStatusBarDarkFont(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViewPager();
    }

    /**
     * Each of the four buttons restyles the buttons for its own index and moves the pager there;
     * the null check guards against mVpType having been cleared by unbind.
     */
    @OnClick({R.id.blind_box_rtv_storage_get, R.id.blind_box_rtv_storage_take, R.id.blind_box_rtv_storage_finish, R.id.blind_box_rtv_storage_recycle, R.id.blind_box_iv_storage_red_packet})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.blind_box_rtv_storage_get) {//待提货
            updateTabColors(TAB_GET);
            if (mVpType != null){
                mVpType.setCurrentItem(TAB_GET);
            }
        } else if (id == R.id.blind_box_rtv_storage_take) {//提货中
            updateTabColors(TAB_TAKE);
            if (mVpType != null){
                mVpType.setCurrentItem(TAB_TAKE);
            }
        } else if (id == R.id.blind_box_rtv_storage_finish) {//已完成
            updateTabColors(TAB_FINISH);
            if (mVpType != null){
                mVpType.setCurrentItem(TAB_FINISH);
            }
        } else if (id == R.id.blind_box_rtv_storage_recycle) {//已回收
            updateTabColors(TAB_RECYCLE);
            if (mVpType != null){
                mVpType.setCurrentItem(TAB_RECYCLE);
            }
        } else if (id == R.id.blind_box_iv_storage_red_packet) {//红包
            // The red-packet view changes no page; it only hands off to the bill manager.
            ManagerHolder.getInstance().getBillManager().openRedPacket("", 0.0F, 1);
        }
    }

    /**
     * Type 0 reloads the get and recycle lists, 1 the get and take lists, and 2 the take and
     * finish lists; any other value does nothing. For example, type 1 leaves the finish and
     * recycle lists untouched.
     */
    @Subscriber(tag = "blind_box_refresh_storage")
    public void refreshData(int type) {
        if (type == 0) {
            if (getFragment != null) {
                getFragment.reload();
            }
            if (recycleFragment != null) {
                recycleFragment.reload();
            }
        } else if (type == 1) {
            if (getFragment != null) {
                getFragment.reload();
            }
            if (takeFragment != null) {
                takeFragment.reload();
            }
        } else if (type == 2) {
            if (takeFragment != null) {
                takeFragment.reload();
            }
            if (finishFragment != null) {
                finishFragment.reload();
            }
        }
    }

    private void setupViewPager() {
        // With four fragments, the offscreen limit set below is 4 - 1 = 3, so every page stays
        // within the limit wherever the user is.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order in which fragments are added must match the title array below and the TAB_
        // values: page 0 is the "get" list, 1 "take", 2 "finish" and 3 the "recycle" list.
        getFragment = getAppConfig().getBillManager().openStorageList(TAB_GET);
        takeFragment = getAppConfig().getBillManager().openStorageList(TAB_TAKE);
        finishFragment = getAppConfig().getBillManager().openStorageList(TAB_FINISH);
        recycleFragment = getAppConfig().getBillManager().openStorageList(TAB_RECYCLE);
        fragments.add(getFragment);
        fragments.add(takeFragment);
        fragments.add(finishFragment);
        fragments.add(recycleFragment);
        // refreshData may reload any of the four lists, so every page keeps its view.
        mVpType.setOffscreenPageLimit(fragments.size() - 1);

        if (getActivity() != null) {
            // The title array and the fragment list go to the tab layout together with mVpType;
            // tabs are attached and page 0 selected only when getActivity() is non-null.
            mStlType.setViewPager(mVpType, new String[]{"待提货", "提货中", "已完成", "已回收"}, BlindBoxStorageActivity.this, fragments);
            mVpType.setCurrentItem(0);
        }

        // Keeps the buttons in step with swipes as well as clicks, since onPageSelected passes the
        // new index to updateTabColors.
        mVpType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabColors(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // Only the "get" and "recycle" buttons are recoloured; any position other than TAB_GET highlights "recycle"
    private void updateTabColors(int position) {
        // The defaults describe the get button's stroke and text for the selected state and the
        // recycle button's stroke; each branch sets or overrides only the values that differ.
        int getTextColor = R.color.white;
        int getBg = R.color.color_FFF6F6F6;
        int getStroke = R.color.color_FFF04060;
        int recycleStroke = R.color.color_FF999999;
        int recycleBg;
        int recycleTextColor;

        // Position 0 gives get a color_FFF04060 background and stroke with white text, and gives
        // recycle a color_FFF6F6F6 background with color_FF999999 stroke and text. Position 2
        // swaps those two styles between the buttons.
        if (position == TAB_GET) {  //待提货
            recycleBg = R.color.color_FFF6F6F6;
            getBg = R.color.color_FFF04060;
            recycleTextColor = R.color.color_FF999999;
        } else {
            //已回收
            recycleBg = R.color.color_FFF04060;
            getTextColor = R.color.color_FF999999;
            getStroke = R.color.color_FF999999;
            recycleStroke = R.color.color_FFF04060;
            recycleTextColor = R.color.white;
        }

        // These values are color resource ids, resolved to ints through getResources().getColor
        // before being applied to the RadiusTextView delegate and to the text.
        mTvGet.getDelegate().setBackgroundColor(getResources().getColor(getBg));
        mTvGet.getDelegate().setStrokeColor(getResources().getColor(getStroke));
        mTvGet.setTextColor(getResources().getColor(getTextColor));


        mTvRecycle.getDelegate().setBackgroundColor(getResources().getColor(recycleBg));
        mTvRecycle.getDelegate().setStrokeColor(getResources().getColor(recycleStroke));
        mTvRecycle.setTextColor(getResources().getColor(recycleTextColor));


    }

}

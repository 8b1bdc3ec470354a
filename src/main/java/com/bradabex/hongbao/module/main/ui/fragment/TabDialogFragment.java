/*
 * Pops up a dialog with a horizontal pager of banners passed in the arguments under
 * "main_tab_banner", and dismisses itself at once when there are none. Dagger injects the
 * presenter, initData sizes the window and configures the pager and its dot indicator, and the
 * close button dismisses the dialog.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.contract2.Setting.SettingView;
import com.bradabex.hongbao.di.component.DaggerTabDialogComponent;
import com.bradabex.hongbao.di.provider.TabDialogModule;
import com.bradabex.hongbao.main.adapter.BannerPagerAdapter;
import com.bradabex.hongbao.module.main.presenter.TabDialogPresenter;
import com.jess.arms.di.component.AppComponent;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

/**
 * <pre>
 *     desc   : Tab 弹窗
 * </pre>
 */
@Route(path = "/main/tab/dialog")
public class TabDialogFragment extends BaseDialogFragment<TabDialogPresenter> implements SettingView {

    @BindView(R.id.main_vp_tab)
    UltraViewPager mVpTab;

    /**
     * Filled only from the arguments in initData; it stays null when there are no arguments.
     */
    List<Banner> bannerList;
    private BannerPagerAdapter adapter;

    public static TabDialogFragment newInstance() {
        return new TabDialogFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_tab_dialog, container, false);
    }

    @OnClick(R.id.main_iv_tab_dialog_close)
    public void onCloseClick() {
        this.dismiss();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            bannerList = getArguments().getParcelableArrayList("main_tab_banner");
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The dialog takes the full screen width and wraps its content height; this is skipped
            // when the dialog or its window is not yet available.
            getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mVpTab.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // With no banners the dialog closes, and the return skips the indicator setup, which reads
        // bannerList.size().
        if (bannerList != null && bannerList.size() > 0) {
            adapter = new BannerPagerAdapter(bannerList, this);
            mVpTab.setAdapter(adapter);
        } else {
            dismiss();
            return;
        }
        // Dots are hidden with transparent colours when only one banner exists. For example, size
        // 1 makes both colours transparent, and size 3 shows a white focused dot and 60 percent
        // white normal dots.
        mVpTab.initIndicator();
        // 小圆点指示器
        mVpTab.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setFocusColor(bannerList.size() > 1 ? Color.WHITE : Color.TRANSPARENT)
                .setNormalColor(bannerList.size() > 1 ? getResources().getColor(R.color.transparent_white_60) : Color.TRANSPARENT)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics()));
        mVpTab.getIndicator().setGravity(Gravity.CENTER | Gravity.BOTTOM);
        mVpTab.getIndicator().build();
        // Pager sizing: multi-screen factor 0.7, square item and pager ratios, a maximum height of
        // 1000, and automatic height measurement.
        mVpTab.setMultiScreen(0.7f);
        mVpTab.setItemRatio(1.0);
        mVpTab.setRatio(1.0f);
        mVpTab.setMaxHeight(1000);
        mVpTab.setAutoMeasureHeight(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabDialogComponent.builder()
                .appComponent(appComponent)
                .tabDialogModule(new TabDialogModule(this))
                .build()
                .inject(this);
    }

}

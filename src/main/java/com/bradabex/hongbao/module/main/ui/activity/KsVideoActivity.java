/*
 * Hosts a KsVideoFragment and is reachable through the ARouter path /main/ks_video. initView
 * supplies the layout id. initData reads the bound mIvBack, then adds the fragment into the
 * container, handing on the launching intent's extras as its arguments. Tapping the back icon
 * closes the activity.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.module.main.ui.fragment.KsVideoFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/ks_video")
public class KsVideoActivity extends BaseActivity {

    /**
     * Extra key name; every extra, this one included, reaches the fragment through setArguments.
     */
    public static final String KEY_SCENE = "key_scene";

    @BindView(R.id.main_iv_ks_video_back)
    ImageView mIvBack;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public ViewConfig getViewConfig() {
        // Starts from the parent's view configuration and only swaps in the translucent background
        // color.
        return super.getViewConfig().setBackgroundColor(R.color.translucent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ks_video_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvBack.getLayoutParams();
        // 25 dp is converted to pixels for the screen density, e.g. 75 px at density 3.
        params.topMargin = SizeUtils.dp2px(25.0F);
        Fragment fragment = new KsVideoFragment();
        // The fragment receives the whole extras bundle, or null if the intent carried none.
        fragment.setArguments(getIntent().getExtras());
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.ks_video_fl_container);
    }

    @OnClick(R.id.main_iv_ks_video_back)
    public void onKsVideoClick() {
        killMyself();
    }
}

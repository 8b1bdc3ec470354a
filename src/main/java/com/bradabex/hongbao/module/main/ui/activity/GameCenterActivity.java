/*
 * Shows a reward page built from presenter callbacks: banners become rounded images, one native ad
 * fills the ad slot, and a GameCenter record supplies the title, remark and four reward tiers.
 * Each tier's progress value decides its icon and whether that icon takes taps. A tap sends the
 * tier number and the amount on screen to claimReward. The record is requested again after every
 * resume and after showBannerMessage, and the stored ad follows the activity's resume and destroy.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.contract2.BannerAd;
import com.bradabex.hongbao.di.component.DaggerGameCenterComponent;
import com.bradabex.hongbao.di.provider.GameCenterModule;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.presenter.GameCenterPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/main/game_center")
public class GameCenterActivity extends BaseActivity<GameCenterPresenter> implements BannerAd.BannerAdView {

    @BindView(R.id.main_ll_game_center_root)
    LinearLayout mLlRoot;
    @BindView(R.id.main_ll_game_center_ad)
    LinearLayout mLlAd;
    @BindView(R.id.main_tv_game_center_title)
    TextView mTvTitle;
    @BindView(R.id.main_tv_game_center_desc)
    TextView mTvDesc;
    @BindView(R.id.main_tv_game_center_once_reward)
    TextView mTvOnceReward;
    @BindView(R.id.main_iv_game_center_once_reward)
    ImageView mIvOnceReward;
    @BindView(R.id.main_tv_game_center_once_reward_desc)
    TextView mTvOnceRewardDesc;
    @BindView(R.id.main_tv_game_center_twice_reward)
    TextView mTvTwiceReward;
    @BindView(R.id.main_iv_game_center_twice_reward)
    ImageView mIvTwiceReward;
    @BindView(R.id.main_tv_game_center_twice_reward_desc)
    TextView mTvTwiceRewardDesc;
    @BindView(R.id.main_tv_game_center_threetimes_reward)
    TextView mTvThreetimesReward;
    @BindView(R.id.main_iv_game_center_threetimes_reward)
    ImageView mIvThreetimesReward;
    @BindView(R.id.main_tv_game_center_threetimes_reward_desc)
    TextView mTvThreetimesRewardDesc;
    @BindView(R.id.main_tv_game_center_fourtimes_reward)
    TextView mTvFourtimesReward;
    @BindView(R.id.main_iv_game_center_fourtimes_reward)
    ImageView mIvFourtimesReward;
    @BindView(R.id.main_tv_game_center_fourtimes_reward_desc)
    TextView mTvFourtimesRewardDesc;

    /**
     * Set by showUnionAd before the native view is checked, so onResume and onDestroy reach the ad
     * even when nothing was added to the slot; null until then.
     */
    private UnionAd mUnionAd;
    /**
     * Jump target from the latest GameCenter record; it stays 0 until showGameCenter runs, and
     * onMakeMoney sends whatever it holds.
     */
    private int mJumpPage;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_game_center;
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Images are appended after whatever mLlRoot already holds, so each call adds to the list
        // instead of replacing it; an empty list adds nothing.
        for (Banner banner : banners) {
            RadiusImageView imageView = new RadiusImageView(this);
            imageView.setCornerRadius(SizeUtils.dp2px(12.0F));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each image is full width and 100dp tall, with 12dp corners, a 15dp top gap and 17dp
            // on both sides. The right margin copies the left, so the two always match.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100.0F));
            params.topMargin = SizeUtils.dp2px(15.0F);
            params.leftMargin = SizeUtils.dp2px(17.0F);
            params.rightMargin = params.leftMargin;
            ImageLoader.loadImage(imageView, banner.getImg());
            // A tap posts event code 6 with the tapped Banner. onMakeMoney uses the same code.
            imageView.setOnClickListener(v -> EventBus.post(6, banner));
            mLlRoot.addView(imageView, params);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGameCenterComponent.builder()
                .appComponent(appComponent)
                .module(new GameCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Banners and the ad are requested with this activity as their view.
        presenter.loadBannersAndAd(this);
        presenter.loadGameCenter();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every return to the foreground, and also right after the first start, so the
        // tier states are refreshed each time the page is shown again.
        presenter.loadGameCenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mUnionAd != null){
            mUnionAd.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnionAd != null){
            mUnionAd.destroy();
        }
    }

    @Override
    public void showUnionAd(UnionAd unionAd) {
        mUnionAd = unionAd;
        View adView = unionAd.getNativeView(this);
        if (adView == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = SizeUtils.dp2px(5.0F);
        // The ad view goes below any earlier children of mLlAd, full width, as tall as it needs,
        // with a 5dp top gap.
        mLlAd.addView(adView, layoutParams);
    }

    @Override
    public void showGameCenter(GameCenter gameCenter) {
        mJumpPage = gameCenter.getJump_page();
        mTvTitle.setText(gameCenter.getTitle());
        mTvDesc.setText(gameCenter.getRemark());

        // The click handlers read these texts back as the claimed amount, so a claim always sends
        // what showGameCenter last wrote.
        mTvOnceReward.setText(gameCenter.getReward_1() + "");
        mTvTwiceReward.setText(gameCenter.getReward_2() + "");
        mTvThreetimesReward.setText(gameCenter.getReward_3() + "");
        mTvFourtimesReward.setText(gameCenter.getReward_4() + "");

        setRewardIcon(gameCenter.getReward_1_progress(), mIvOnceReward);
        setRewardIcon(gameCenter.getReward_2_progress(), mIvTwiceReward);
        setRewardIcon(gameCenter.getReward_3_progress(), mIvThreetimesReward);
        setRewardIcon(gameCenter.getReward_4_progress(), mIvFourtimesReward);
    }

    @Override
    public void showBannerMessage(String message) {
        // The record is reloaded whatever the message is. A non-empty message is parsed as an
        // integer for the gold toast; for example, "50" reloads and shows a toast for 50. Null or
        // empty only reloads.
        presenter.loadGameCenter();
        if (!TextUtils.isEmpty(message)) {
            UserManager.showGoldToast(Integer.parseInt(message));
        }
    }

    @OnClick(R.id.main_iv_game_center_fourtimes_reward)
    public void onFourClick() {
        // Each tier handler passes its tier number as a string, "1" to "4". The handlers only fire
        // while setRewardIcon has that icon enabled.
        presenter.claimReward("4", mTvFourtimesReward.getText().toString());
    }

    @OnClick(R.id.main_tv_game_center_make_money)
    public void onMakeMoney() {
        Banner banner = new Banner();
        // The Banner carries only mJumpPage.
        banner.setJump_page(mJumpPage);
        EventBus.post(6, banner);
    }

    @OnClick(R.id.main_iv_game_center_once_reward)
    public void onOnceClick() {
        presenter.claimReward("1", mTvOnceReward.getText().toString());
    }

    @OnClick(R.id.main_iv_game_center_threetimes_reward)
    public void onThreeClick() {
        presenter.claimReward("3", mTvThreetimesReward.getText().toString());
    }

    @OnClick(R.id.main_iv_game_center_twice_reward)
    public void onTwiceClick() {
        presenter.claimReward("2", mTvTwiceReward.getText().toString());
    }

    /**
     * Progress 1 shows the not-complete image and disables the icon. Progress 2 shows the
     * claimable image and is the only state that enables it. Any other value, 0 and negatives
     * included, shows the received image, disabled. For example, progress 3 gives the received
     * icon, which ignores taps.
     */
    public void setRewardIcon(int state, ImageView iv){
        if (state == 1){
            iv.setImageResource(R.mipmap.game_center_ic_nocomplete);
            iv.setEnabled(false);
        } else if (state == 2){
            iv.setImageResource(R.mipmap.game_center_ic_noreceive);
            iv.setEnabled(true);
        } else {
            iv.setImageResource(R.mipmap.game_center_ic_received);
            iv.setEnabled(false);
        }
    }
}

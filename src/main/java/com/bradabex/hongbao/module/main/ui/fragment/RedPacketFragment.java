/*
 * Shows a red-packet dialog for one feed. ARouter injection in initView fills feedId, feedType and
 * feedName, and initData then shows the name, loads a reward or normal background, and for the
 * reward type overlays Lottie animations. Tapping open sends a logged-out user to login and closes
 * the dialog; otherwise it hands the feed to the presenter. When refreshFeed is called through the
 * contract, the registered OpenListener receives the same id and type. onStart stretches the
 * dialog window to the full screen width.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.contract.PayConstants;
import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.di.component.RedPacketDaggerComponent;
import com.bradabex.hongbao.di.provider.RedPacketModule;
import com.bradabex.hongbao.module.main.presenter.RedPacketPresenter;
import com.jess.arms.http.imageloader.glide.GlideArms;

@Route(path = "/main/red_packet")
public class RedPacketFragment extends BaseDialogFragment<RedPacketPresenter> implements FeedDetailContract.View2 {

    @BindView(R.id.main_cl_dialog_draw_root)
    ConstraintLayout mClRoot;
    @BindView(R.id.main_iv_dialog_red_packet)
    ImageView mIvBg;
    @BindView(R.id.main_tv_dialog_draw_name)
    TextView mTvName;

    @Autowired(name = "feed_id")
    String feedId;
    @Autowired(name = "feed_type")
    int feedType;
    @Autowired(name = "feed_name")
    String feedName;

    /**
     * Set through setListener and optional, so refreshFeed does nothing while it is null.
     */
    private OpenListener listener;


    /**
     * Takes no arguments and forwards the injected feedId and feedType unchanged.
     */
    @Override
    public void refreshFeed() {
        if (listener != null) {
            listener.onOpen(feedId, feedType);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the arguments before initData reads feedName and
        // feedType.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_viewpager_item_red_packet, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvName.setText(feedName);
        boolean isRewardPacket = feedType == 1; // 类型为 1 时显示奖励红包并播放动画，否则为普通红包
        // Without an attached activity, no image is requested and mIvBg keeps what the layout
        // gives it.
        if (getActivity() != null){
            // The normal background doubles as the placeholder, so a reward packet shows the
            // normal art until its own image loads.
            GlideArms.with(getActivity())
                    .load(isRewardPacket ? R.mipmap.main_bg_home_draw_packet_reward : R.mipmap.main_bg_home_draw_packet_normal)
                    .placeholder(R.mipmap.main_bg_home_draw_packet_normal)
                    .into(mIvBg);
        }
        if (isRewardPacket) {
            addLottieViews();
        }

    }

    /**
     * Inflates a separate animation layout and lays it over mIvBg. All four edges are constrained
     * to that image's id with MATCH_CONSTRAINT size, so the overlay takes exactly the image's
     * bounds. This relies on mClRoot being the ConstraintLayout that contains
     * main_iv_dialog_red_packet. Each call adds another overlay on top.
     */
    private void addLottieViews(){
        View view = View.inflate(getActivity(), R.layout.main_viewstub_home_dialog_draw, null);
        LottieAnimationView lavBg = view.findViewById(R.id.main_lav_red_packet_bg);
        LottieAnimationView lavOpen = view.findViewById(R.id.main_lav_red_packet_open);
        lavBg.playAnimation();
        lavOpen.playAnimation();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        layoutParams.topToTop = R.id.main_iv_dialog_red_packet;
        layoutParams.bottomToBottom = R.id.main_iv_dialog_red_packet;
        layoutParams.startToStart = R.id.main_iv_dialog_red_packet;
        layoutParams.endToEnd = R.id.main_iv_dialog_red_packet;
        mClRoot.addView(view,layoutParams);
    }

    /**
     * Injects this fragment from a component built on the app component, with RedPacketModule
     * given this fragment as its view.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent component) {
        RedPacketDaggerComponent.builder()
                .appComponent(component)
                .redPacketModule(new RedPacketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists and assumes getDialog() is non-null. It keeps the window's
        // current height while setting its width to the screen width in pixels.
        Window window = getDialog().getWindow();
        window.setLayout(ScreenUtils.getScreenWidth(), window.getAttributes().height);
    }

    @OnClick(R.id.main_iv_red_packet_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.main_view_dialog_draw_open)
    public void onOpenClick() {
        // Logged-out users get the default login flow and the dialog closes, so only logged-in
        // users reach handleRedPacketAction.
        boolean login = UserManager.isLoggedIn();
        if (!login) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            dismiss();
        } else {
            presenter.handleRedPacketAction(feedId, feedType);
        }
    }

    public void setListener(OpenListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the feed whose packet was opened, invoked from refreshFeed.
     */
    public interface OpenListener {
        /**
         * feedType must be one of the values allowed by PayConstants.FeedType.
         */
        void onOpen(String feedId, @PayConstants.FeedType int feedType);
    }

}

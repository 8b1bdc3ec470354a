/*
 * Dialog fragment, reached by the /main/creation_reward route, that lists creation rewards and
 * lets the user claim a positive reward by watching an ad. ARouter fills mCreationReward in
 * initView, then initData styles the claim button and fills the list. Tapping claim asks
 * CodePresenter for an ad, and showAd stores that ad's reward. When the fragment resumes after the
 * ad, it opens the signed dialog with that reward and closes itself.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.Welcome;
import com.bradabex.hongbao.di.component.DaggerCreationRewardComponent;
import com.bradabex.hongbao.di.provider.CreationRewardModule;
import com.bradabex.hongbao.main.adapter.CreationRewardAdapter;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.presenter.CreationRewardPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import java.util.Collections;

import javax.inject.Inject;

@Route(path = "/main/creation_reward")
public class CreationRewardDialog extends BaseDialogFragment<CreationRewardPresenter> implements Welcome.WelcomeView,
        UnionAdContract.UnionAdView{

    /**
     * Injected by the Dagger component built in setupFragmentComponent, which gets this fragment
     * as its ad view.
     */
    @Inject
    CodePresenter mCodePresenter;
    @BindView(R.id.main_tv_creation_reward_get)
    TextView mTvGetReward;
    @BindView(R.id.main_fl_creation_reward_get)
    FrameLayout mFlGetReward;
    @BindView(R.id.main_rv_creation_reward_list)
    RecyclerView mRvList;
    @Autowired(name = "main_creation_reward")
    CreationReward mCreationReward;
    /**
     * Reward from the last ad, held until onResume; zero means there is nothing to show.
     */
    private int pendingReward = 0;

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerCreationRewardComponent.builder().setAppComponent(appComponent).setModule(new CreationRewardModule(this)).setCodeModule(new UnionAdModule(this)).build().inject(this);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before initData reads mCreationReward.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_creation_reward, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mCreationReward != null){
            updateRewardButton(mCreationReward.getReward());
            // Reverses the bean's own list in place, so the adapter shows it in the opposite order
            // to how it arrived.
            Collections.reverse(mCreationReward.getRcreative_reward());
            CreationRewardAdapter rewardAdapter = new CreationRewardAdapter(mCreationReward.getRcreative_reward());
            mRvList.setAdapter(rewardAdapter);
        }
    }

    private void updateRewardButton(int reward) {
        // A positive reward gets the finished background, dark text, a play-video icon and a claim
        // label, e.g. 50 reads 领取50金币. Zero or less gets the unfinished look, white text, no icon
        // and an encouragement label.
        mFlGetReward.setBackground(getResources().getDrawable(reward > 0
                ? R.drawable.bg_btn_creation_reward_finished : R.drawable.bg_btn_creation_reward_unfinished));
        mTvGetReward.setText(reward > 0 ? String.format("领取%s金币", String.valueOf(reward))
                : "暂未达标 再接再厉");
        mTvGetReward.setTextColor(getResources().getColor(reward > 0 ? R.color.color_FF702E0D : R.color.white));
        Drawable png = mTvGetReward.getResources().getDrawable(R.mipmap.main_ic_creation_reward_play_video);
        // setCompoundDrawables draws by the drawable's bounds, so they are set to its natural size
        // first.
        png.setBounds(0, 0, png.getMinimumWidth(), png.getMinimumHeight());
        mTvGetReward.setCompoundDrawables(reward > 0 ? png : null, null, null, null);
    }

    @Override
    public void showAd(String slotId, UnionAd ad) {
        // A null ad leaves pendingReward unchanged.
        if (ad == null){
            return;
        }
        pendingReward = ad.getReward();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 看完广告回到页面后展示奖励弹窗并关闭自身
        if (pendingReward > 0){
            if (getActivity() != null)
                ManagerHolder.getInstance().getDialogManager().toSignedDialog(pendingReward).showDialog(getActivity().getSupportFragmentManager());
            // Cleared so the reward dialog opens only once; the fragment is dismissed even when no
            // activity is attached and the dialog is skipped.
            pendingReward = 0;
            dismissAllowingStateLoss();
        }
    }

    @OnClick({R.id.main_iv_creation_reward_close, R.id.main_tv_creation_reward_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_creation_reward_close:
                dismissAllowingStateLoss();
                break;
            case R.id.main_tv_creation_reward_get:
                // Asks for the CreateVideo ad only when the reward is positive; otherwise the tap
                // does nothing.
                if (mCreationReward != null && mCreationReward.getReward() > 0){
                    mCodePresenter.loadUnionAd(getActivity(), "CreateVideo");
                }
                break;
            default:
        }
    }
}

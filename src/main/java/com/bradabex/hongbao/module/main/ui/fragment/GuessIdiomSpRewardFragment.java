/*
 * Dialog fragment that shows a running count of correctly answered questions and a vertical list
 * of special rewards, both taken from one Idiom object. The Idiom comes from the route arguments,
 * is injected in initView and first bound in initData. Tapping a row's get-reward button asks the
 * presenter to claim that reward. The showIdiom view callback rebuilds the list from a new Idiom
 * and passes it on to an optional listener, and the continue button dismisses the dialog.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.di.component.DaggerGuessIdiomSpRewardComponent;
import com.bradabex.hongbao.di.provider.RewardModule;
import com.bradabex.hongbao.main.adapter.RewardAdapter;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.RewardList;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomSpRewardPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/main/guess_idiom_sp_reward")
public class GuessIdiomSpRewardFragment extends BaseDialogFragment<GuessIdiomSpRewardPresenter>
        implements IdiomContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * The ARouter injector fills this from the "main_sp_reward" argument; nothing else here sets
     * it.
     */
    @Autowired(name = "main_sp_reward")
    Idiom spReward;

    @BindView(R.id.main_tv_guess_idiom_total)
    TextView mTvTotal;
    @BindView(R.id.main_rv_guess_idiom_task_list)
    RecyclerView mRvTaskList;

    private OnRewardReadyListener listener;

    public static GuessIdiomSpRewardFragment newInstance() {
        GuessIdiomSpRewardFragment fragment = new GuessIdiomSpRewardFragment();
        return fragment;
    }

    /**
     * Each call builds a new adapter, so the child-click listener has to be attached again every
     * time. For example, a total_count of 12 shows "当前累计答对题目数：12题".
     */
    private void bindRewards(Idiom idiom) {
        mTvTotal.setText(String.format("当前累计答对题目数：%s题", idiom.getTotal_count()));
        BaseQuickAdapter<RewardList, AdapterViewHolder> adapter = new RewardAdapter(idiom.getSp_reward_list(), idiom.getTotal_count());
        mRvTaskList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGuessIdiomSpRewardComponent
                .builder()
                .appComponent(appComponent)
                .rewardModule(new RewardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs the injector that reads spReward from the arguments; initData binds spReward, so it
        // relies on this having run first.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.main_fragment_guess_idiom_sp_reward, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The vertical layout manager is set once here; later rebinds through showIdiom only swap
        // the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvTaskList.setLayoutManager(layoutManager);
        bindRewards(spReward);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the get-reward button is handled; clicks on any other child view of a row are
        // ignored.
        switch (view.getId()) {
            case R.id.main_iv_guess_idiom_get_reward:
                RewardList reward = (RewardList) adapter.getData().get(position);
                // The ad flag is true only when is_show_ad equals 1, so both 0 and 2 pass false.
                presenter.claimSpReward(reward.getId(), reward.getIs_show_ad() == 1, reward.getReward());
                break;
        }
    }

    @Override
    public void showIdiom(Idiom idiom) {
        bindRewards(idiom);
        // The listener stays null unless setListener was called, and in that case only the rebind
        // happens.
        if (listener != null) {
            listener.onRewardReady(idiom);
        }
    }

    @OnClick(R.id.main_iv_guess_idiom_continue_reply)
    public void onContinueReplyClick() {
        dismiss();
    }

    public void setListener(OnRewardReadyListener listener) {
        this.listener = listener;
    }

    public interface OnRewardReadyListener {
        void onRewardReady(Idiom idiom);
    }
}

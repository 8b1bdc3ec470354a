/*
 * Shows the sleep screen: a horizontal list of music items, a tip title, a sleep/make-money button
 * and four sheep buttons whose state the presenter loads. Dagger supplies the presenter through
 * setupFragmentComponent, and begin sets up the list and asks the presenter to load the button
 * state. showSleepInfo and updateMusicIndex are the contract callbacks that render the presenter's
 * results. Tapping an item either opens an unlock dialog for locked music or passes the position
 * to the sleep navigator. musicId, filled by ARouter or by a tap on a locked item, is what
 * getSelectedMusic exposes through the view contract.
 */
package com.bradabex.hongbao.module.sleep.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.MusicList;
import com.bradabex.hongbao.bean.Sleep;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.sleep.contract.SleepMusicContract;
import com.bradabex.hongbao.sleep.di.DaggerSleepComponent;
import com.bradabex.hongbao.sleep.inject.SleepModule;
import com.bradabex.hongbao.sleep.adapter.SleepHomeMusicAdapter;
import com.bradabex.hongbao.module.sleep.presenter.SleepPresenter;
import com.bradabex.hongbao.module.sleep.ui.dialog.SleepCustomDialog;
import com.bradabex.hongbao.widget.dialog.CustomDialog;

import java.util.List;

public class SleepFragment extends BaseListFragment<MusicList, SleepPresenter>
        implements SleepMusicContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.sleep_tv_sleep_title)
    TextView mTvSleepTitle;
    @BindView(R.id.sleep_iv_sleep_make_money)
    ImageView mIvSleepMakeMoney;
    @BindViews({R.id.sleep_iv_sheep_one, R.id.sleep_iv_sheep_two, R.id.sleep_iv_sheep_three, R.id.sleep_iv_sheep_four})
    List<ConstraintLayout> mClButtons;
    /**
     * Set from the music_id argument and overwritten by a tap on a locked item.
     */
    @Autowired(name = "music_id")
    String musicId;

    public static SleepFragment newInstance() {
        return new SleepFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSleepComponent.builder()
                .appComponent(appComponent)
                .sleepModule(new SleepModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sleep_fragment_sleep, container, false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂时没有数据");
    }

    @Override
    public BaseQuickAdapter<MusicList, AdapterViewHolder> getAdapter() {
        return new SleepHomeMusicAdapter();
    }

    /**
     * 列表子控件点击：音乐已锁定时弹出解锁弹窗，否则打开对应音乐
     *
     * @param adapter  adapter 实例，可以用于获取 item 数据
     * @param view     点击的 View
     * @param position 点击的 Item position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        // position must index this data list. An item counts as locked when is_lock is non-zero
        // and the user isn't VIP: is_lock 1 for a non-VIP stores the item id and opens the unlock
        // dialog instead of playing, while a VIP goes straight to toggleSleep.
        List<MusicList> lockBeanList = adapter.getData();
        if (lockBeanList != null) {
            if (lockBeanList.get(position).getIs_lock() != 0 && !UserManager.isVip()) {
                musicId = lockBeanList.get(position).getId();
                showUnlockDialog();
                return;
            }
            toggleSleep(position, true);
        }
    }

    @Override
    public void begin() {
        // Hands the sheep buttons to the presenter so their state is loaded before the list is set
        // up.
        stopMusic();
        setRefreshEnabled(false);
        // Refresh stays off and the list scrolls sideways; item clicks come back to onItemClick.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void playMusic() {
        // Starts sleep at position 0 without the touch flag, the same call the make-money button
        // makes while sleeping.
        toggleSleep(0, false);
    }

    @Override
    public void stopMusic() {
        // Skipped while the presenter isn't injected or the button list isn't bound, including
        // after unbind clears it.
        if (mPresenter != null && mClButtons != null) {
            mPresenter.loadSleepStatus(mClButtons);
        }
    }

    @Override
    public String getSelectedMusic() {
        return musicId;
    }

    @OnClick(R.id.sleep_iv_sleep_report)
    public void onReportClick(View v) {
        getAppConfig().getSleepNavigator().openSleepReport();
    }

    @Override
    public void showSleepInfo(Sleep sleep) {
        if (sleep != null) {
            adapter.setNewData(sleep.getMusic_list());
            mTvSleepTitle.setText(sleep.getTip());
            // sleep_status 0 shows the make-money image; any other value shows the sleeping image.
            mIvSleepMakeMoney.setImageResource(sleep.getSleep_status() == 0 ? R.mipmap.sleep_ic_sleep_make_money : R.mipmap.sleep_ic_sleeping);
            // The listener captures this Sleep, so it acts on the data from the latest
            // showSleepInfo call. A non-zero reward comes first; otherwise status 0 collects the
            // reward and any other status reopens sleep at position 0.
            mIvSleepMakeMoney.setOnClickListener(v -> {
                if (sleep.getReward() != 0) {
                    // 领取睡眠奖励
                    showRewardDialog();
                } else {
                    if (sleep.getSleep_status() == 0) {
                        mPresenter.collectReward();
                    } else {
                        toggleSleep(0, false);
                    }
                }
            });
        }
    }

    @Override
    public void updateMusicIndex(int needCoin, int reward) {
        // Both values use integer division by 60: reward 150 gives a gold badge of 2 and needCoin
        // 90 shows 1金币, while a reward under 60 gives 0 and hides the badge.
        SleepCustomDialog mCustomDialog = new SleepCustomDialog();
        mCustomDialog.setTitle(getString(R.string.sleep_reward_exchange_gold));
        mCustomDialog.setProportionVisibility(View.VISIBLE);
        mCustomDialog.setGold(reward / 60);

        SpanUtils rewardSpanUtils = new SpanUtils();
        rewardSpanUtils.append(getString(R.string.sleep_reward_exchange))
                .setForegroundColor(getResources().getColor(R.color.colorTextPrimary))
                .append(String.format("%s金币", needCoin / 60))
                .setForegroundColor(getResources().getColor(R.color.color_fc5448));

        mCustomDialog.setContent(rewardSpanUtils.create());

        // Confirm asks the presenter for the reward ad and closes the dialog; later only closes
        // it.
        mCustomDialog.setPromptlyListener(v -> {
            mPresenter.showRewardAd();
            mCustomDialog.dismiss();
        });

        mCustomDialog.setLaterListener(v -> mCustomDialog.dismiss());

        mCustomDialog.showDialog(getChildFragmentManager());
    }

    /**
     * 显示解锁音乐弹窗
     */
    public void showUnlockDialog() {
        SleepCustomDialog mCustomDialog = new SleepCustomDialog();
        mCustomDialog.setTitle(getString(R.string.sleep_music_unlocked));
        mCustomDialog.setContent(getString(R.string.sleep_watch_video));

        // Confirm calls unlockSleep and closes the dialog; musicId was set just before this dialog
        // opened.
        mCustomDialog.setPromptly(getString(R.string.sleep_music_unlocked_go), v -> {
            mPresenter.unlockSleep();
            mCustomDialog.dismiss();
        });
        mCustomDialog.setLater(getString(R.string.sleep_cancel), v -> mCustomDialog.dismiss());
        mCustomDialog.showDialog(getChildFragmentManager());
    }

    public void showRewardDialog() {
        CustomDialog mCustomDialog = new CustomDialog();

        SpanUtils dialogContentSU = new SpanUtils();
        dialogContentSU.appendLine(getString(R.string.sleep_sleep_reward_tips))
                .setForegroundColor(getResources().getColor(R.color.colorTextPrimary))
                .appendLine(getString(R.string.sleep_sleep_reward_get_no))
                .setForegroundColor(getResources().getColor(R.color.color_999999));
        mCustomDialog.setContent(dialogContentSU.create());

        mCustomDialog.setLeftButton(getString(R.string.cancel), v -> mCustomDialog.dismiss());
        // Resume runs collectReward, the same call the make-money button makes when no reward is
        // pending and the status is 0.
        mCustomDialog.setRightButton(getString(R.string.sleep_sleep_resume), v -> {
            mPresenter.collectReward();
            mCustomDialog.dismiss();
        });
        mCustomDialog.setShowCloseButton(false);
        mCustomDialog.showDialog(getChildFragmentManager());
    }

    /**
     * location and isTouch go to the sleep navigator unchanged; onItemClick passes the tapped
     * position with true, and the other callers pass 0 with false.
     */
    public void toggleSleep(int location, boolean isTouch) {
        getAppConfig().getSleepNavigator().openSleep(getActivity(), location, isTouch);
    }

}

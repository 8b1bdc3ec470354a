/*
 * Binds a game-center task row: the title, the description and four reward amounts, each with an
 * icon whose image and clickability follow that reward's progress code. Tapping an enabled reward
 * icon passes its stage number and amount to the hosting TaskFragment. The make-money button posts
 * a Banner carrying the row's jump page under event code 6, the same event BannerAdapter posts for
 * banner taps.
 */
package com.bradabex.hongbao.main.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.module.main.model.bean.GameCenter;
import com.bradabex.hongbao.module.main.ui.fragment.TaskFragment;
import com.bradabex.hongbao.util.EventBus;

public class GameCenterBinder extends ItemDelegate<GameCenter> {

    /**
     * Host fragment; reward taps are forwarded only when it is a TaskFragment, and otherwise they
     * do nothing.
     */
    private Fragment fragment;

    public GameCenterBinder(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void convert(AdapterViewHolder helper, GameCenter data) {
        helper.setText(R.id.main_tv_game_center_title, (CharSequence) data.getTitle())
                .setText(R.id.main_tv_game_center_desc, data.getRemark())
                .setText(R.id.main_tv_game_center_once_reward, String.valueOf(data.getReward_1()))
                .setText(R.id.main_tv_game_center_twice_reward, String.valueOf(data.getReward_2()))
                .setText(R.id.main_tv_game_center_threetimes_reward, String.valueOf(data.getReward_3()))
                .setText(R.id.main_tv_game_center_fourtimes_reward, String.valueOf(data.getReward_4()));

        ImageView onceReward = (ImageView) helper.getView(R.id.main_iv_game_center_once_reward);
        applyRewardState(data.getReward_1_progress(), onceReward);

        ImageView twiceReward = (ImageView) helper.getView(R.id.main_iv_game_center_twice_reward);
        applyRewardState(data.getReward_2_progress(), twiceReward);

        ImageView threeTimesReward = (ImageView) helper.getView(R.id.main_iv_game_center_threetimes_reward);
        applyRewardState(data.getReward_3_progress(), threeTimesReward);

        ImageView fourTimesReward = (ImageView) helper.getView(R.id.main_iv_game_center_fourtimes_reward);
        applyRewardState(data.getReward_4_progress(), fourTimesReward);

        // Stage strings "1" to "4" say which reward is claimed, and the amount is sent as its
        // decimal string, so a reward of 50 becomes "50".
        helper.setOnClickListener(R.id.main_iv_game_center_once_reward, v -> {
            if (fragment instanceof TaskFragment) {
                TaskFragment taskFragment = (TaskFragment) fragment;
                taskFragment.submitTask("1", String.valueOf(data.getReward_1()));
            }
        });

        helper.setOnClickListener(R.id.main_iv_game_center_twice_reward, v -> {
            if (fragment instanceof TaskFragment) {
                TaskFragment taskFragment = (TaskFragment) fragment;
                taskFragment.submitTask("2", String.valueOf(data.getReward_2()));
            }
        });

        helper.setOnClickListener(R.id.main_iv_game_center_threetimes_reward, v -> {
            if (fragment instanceof TaskFragment) {
                TaskFragment taskFragment = (TaskFragment) fragment;
                taskFragment.submitTask("3", String.valueOf(data.getReward_3()));
            }
        });

        helper.setOnClickListener(R.id.main_iv_game_center_fourtimes_reward, v -> {
            if (fragment instanceof TaskFragment) {
                TaskFragment taskFragment = (TaskFragment) fragment;
                taskFragment.submitTask("4", String.valueOf(data.getReward_4()));
            }
        });

        helper.setOnClickListener(R.id.main_tv_game_center_make_money, v -> {
            // A new Banner with only the jump page filled in is posted under event code 6, so this
            // button goes through the same event as a banner tap.
            Banner banner = new Banner();
            banner.setJump_page(data.getJump_page());
            EventBus.post(6, banner);
        });
    }

    /**
     * Maps a progress code to icon state. Code 1 shows the not-completed image and disables the
     * icon, code 2 shows the claimable image and enables it, and any other value shows the
     * received image and disables it. A disabled view does not fire its click listener, so only
     * code 2 lets a tap reach submitTask.
     */
    private void applyRewardState(int type, ImageView imageView) {
        if (type == 1) {
            imageView.setImageResource(R.mipmap.game_center_ic_nocomplete);
            imageView.setEnabled(false);
        } else if (type == 2) {
            imageView.setImageResource(R.mipmap.game_center_ic_noreceive);
            imageView.setEnabled(true);
        } else {
            imageView.setImageResource(R.mipmap.game_center_ic_received);
            imageView.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_task_game_demos;
    }
}

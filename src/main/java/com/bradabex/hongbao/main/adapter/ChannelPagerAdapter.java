/*
 * Fragment pager for the channel tabs. It loads the channel list from UserManager, keeps one
 * fragment per page and uses channel names as tab titles; updateChannels rebuilds the fragments
 * when the channel count changes.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Channel;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    private List<Channel> channels;
    private List<Fragment> fragments;

    public ChannelPagerAdapter(FragmentManager fm) {
        super(fm);
        channels = UserManager.getChannelList(-1);
        fragments = new ArrayList<>();
        initFragments();
    }

    /**
     * 更新频道列表
     *
     * @param channels 频道列表
     */
    public void updateChannels(List<Channel> channels) {
        // Only a change in size triggers a rebuild. A list with the same count but different or
        // reordered channels is ignored, and the old list is kept.
        if (channels.size() != this.channels.size()) {
            this.channels = channels;
            fragments.clear();
            initFragments();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

    private void initFragments() {
    }
}

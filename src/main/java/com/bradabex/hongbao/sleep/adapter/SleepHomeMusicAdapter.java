/*
 * Binds each music card on the sleep home list: a rounded icon with a fallback image, the title,
 * and exactly one of the start icon or the lock overlay.
 */
package com.bradabex.hongbao.sleep.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.MusicList;

public class SleepHomeMusicAdapter extends BaseListAdapter<MusicList> {

    public SleepHomeMusicAdapter() {
        super(R.layout.sleep_recycle_item_sleep_home_music);
    }

    @Override
    protected void convert(AdapterViewHolder helper, MusicList item) {
        // Any is_lock other than 0 counts as locked unless the user is VIP; for example, is_lock 1
        // for a non-VIP user gives false, so only the lock overlay shows.
        boolean isUnlock = item.getIs_lock() == 0 || UserManager.isVip();
        helper.setRoundImage(R.id.sleep_iv_home_music_bg, item.getIcon(), R.mipmap.sleep_ic_bg_music)
                .setText(R.id.sleep_tv_home_music_title, (CharSequence) item.getTitle())
                .setVisible(R.id.sleep_iv_home_music_start, isUnlock)
                .setVisible(R.id.sleep_cl_home_music_lock, !isUnlock);
    }
}

package com.bradabex.hongbao.mine.adapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.common.util.CollectionUtils;

/**
 * Rows of the black list: avatar, nickname and a button that unblocks (paste_status other than 0)
 * or blocks again (paste_status 0). BlackListActivity handles the button.
 */
public class BlackListAdapter extends BaseListAdapter<OtherUserInfo> {

    public BlackListAdapter() {
        super(R.layout.mine_recycler_item_blacklist);
    }

    /**
     * Flips the row's status the way the request will: 0 becomes 1, anything else 0.
     */
    public void togglePasteStatus(int position, int pasteStatus) {
        if (CollectionUtils.isEmpty(getData()) || position < 0 || position >= getData().size()) {
            return;
        }
        getData().get(position).setPaste_status(pasteStatus == 0 ? 1 : 0);
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(AdapterViewHolder holder, OtherUserInfo data) {
        holder.setImageCircle(R.id.mine_iv_blacklist_avatar, data.getHead());
        holder.setText(R.id.mine_tv_blacklist_nickname, data.getNick_name())
                .setText(R.id.main_rtv_item_blacklist, data.getPaste_status() == 0 ? "拉黑" : "移出黑名单")
                .addOnClickListener(R.id.main_rtv_item_blacklist);
    }
}

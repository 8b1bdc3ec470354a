/*
 * Binds a topic search result: its logo with a placeholder image, the title with a space inserted
 * after its first character, and the read and discussion counts abbreviated into units of ten
 * thousand.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.PublishGambit;

public class SearchGambitAdapter extends BaseListAdapter<PublishGambit> {

    public SearchGambitAdapter() {
        super(R.layout.main_recycle_item_search_gambit);
    }

    @Override
    protected void convert(AdapterViewHolder helper, PublishGambit o) {
        // Counts with more than four digits become "x.yyw" with truncated decimals, so read_num
        // 56789 gives "5.67w 阅读". Zero or negative shows "0".
        String readNum = String.valueOf(o.getRead_num());
        String articleNum = String.valueOf(o.getArticle_num());
        // A title "#topic" becomes "# topic". A one-character title gets the space appended, since
        // index 1 equals its length. An empty or null title skips the builder and is passed
        // through unchanged.
        StringBuilder sb = !TextUtils.isEmpty(o.getTitle()) ? new StringBuilder(o.getTitle()) : null;
        if (sb != null) {
            sb.insert(1, " ");
        }
        helper.loadImageWithPlaceholder(R.id.main_riv_search_gambit_avatar, o.getLogo(), R.mipmap.main_ic_search_gambit_avatar)
                .setText(R.id.main_tv_search_gambit_title, TextUtils.isEmpty(o.getTitle()) ? o.getTitle() : sb)
                .setText(R.id.main_tv_search_gambit_read_count, o.getRead_num() <= 0 ? "0 阅读" : readNum.length() > 4
                        ? String.format("%s.%sw 阅读", readNum.substring(0, readNum.length() - 4), readNum.substring(readNum.length() - 4, readNum.length() - 2)) : String.format("%s 阅读", readNum))
                .setText(R.id.main_tv_search_gambit_discuss_count, o.getArticle_num() <= 0 ? "0 讨论" : articleNum.length() > 4
                        ? String.format("%s.%sw 讨论", articleNum.substring(0, articleNum.length() - 4), articleNum.substring(articleNum.length() - 4, articleNum.length() - 2)) : String.format("%s 讨论", articleNum));
    }

}

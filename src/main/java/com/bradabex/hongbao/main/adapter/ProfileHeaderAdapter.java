/*
 * Fills the profile header row from a User: avatar, a follow or edit button, optional city and
 * introduction lines, total money sent, and followed and fan counts. Taps on the two counts, the
 * avatar and the button are registered with the holder for the list to handle.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.User;

public class ProfileHeaderAdapter extends ItemDelegate<User> {

    @Override
    public void convert(AdapterViewHolder helper, User user) {
        // Computed once because the introduction text and its icon are toggled together by it.
        boolean hasSign = !TextUtils.isEmpty(user.getSign());
        // The button reads edit-profile for the current user, otherwise followed when pr_id is
        // above 0, else follow. Sent money is cast to int, so 12.9 shows as 12, and the unit
        // appended after it is sized 12 dp.
        helper.setImage(R.id.main_riv_profile_main_avatar, user.getHead())
                .setText(R.id.main_tv_profile_main_edit, UserManager.isCurrentUser(user.getId()) ?
                        "编辑资料" : user.getPr_id() > 0 ? "已关注" : "关注")
                .setText(R.id.main_tv_profile_main_city, String.format("位置：%s", user.getArea()))
                .setGone(R.id.main_tv_profile_main_city, !TextUtils.isEmpty(user.getArea()))
                .setText(R.id.main_tv_profile_main_introduction, String.format("简介：%s", user.getSign()))
                .setGone(R.id.main_tv_profile_main_introduction, hasSign)
                .setGone(R.id.main_iv_profile_main_introduction, hasSign)
                .setText(R.id.main_tv_profile_main_send, new SpanUtils()
                        .append((CharSequence) String.valueOf((int)user.getSend_total_money()))
                        .append((CharSequence) "元")
                        .setFontSize(12, true)
                        .create())
                .setText(R.id.main_tv_profile_main_followed, String.valueOf(user.getPaste_num()))
                .setText(R.id.main_tv_profile_main_fans, String.valueOf(user.getFans_num()))
                .addOnClickListener(R.id.main_tv_profile_main_followed)
                .addOnClickListener(R.id.main_tv_profile_main_fans)
                .addOnClickListener(R.id.main_riv_profile_main_avatar)
                .addOnClickListener(R.id.main_tv_profile_main_edit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_item_profile_header;
    }
}

/*
 * Binds the header of a personal profile page from one PersonalInfo item. The cover, avatar,
 * nickname, sex icon and signature are filled in, and four counters are shown with a ten-thousands
 * shortening. The edit, add-friend and follow buttons are shown or hidden by comparing the
 * logged-in user id from UserManager with the profile's id. When the profile is not the viewer's
 * own, the follow button is styled from the follow status, and click listeners are registered on
 * the interactive views.
 */
package com.bradabex.hongbao.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.bean.PersonalInfo;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;

public class PersonalInfoTopProvider extends ItemDelegate<PersonalInfo> {
    /**
     * 绘制常规Item
     */
    @Override
    public void convert(AdapterViewHolder adapterViewHolder, PersonalInfo item) {
        Context context = adapterViewHolder.itemView.getContext();
        // Stays 0 for any sex value other than 1 or 2; the icon view is then hidden by the
        // setVisible call below.
        int sex = 0;
        if(item.getSex() == 1) {
            sex = R.mipmap.mine_ic_personal_center_sex_man;
        } else if(item.getSex() == 2) {
            sex = R.mipmap.mine_ic_personal_center_sex_woman;
        }
        // Counts are turned into digit strings so that the shortening below can slice them by
        // length.
        String articlNumStr = String.valueOf(item.getArticle_num());
        String articlLikeNumStr = String.valueOf(item.getArticle_like_num());
        String fansNumStr = String.valueOf(item.getFans_num());
        String pasteNumStr = String.valueOf(item.getPaste_num());
        // The cover goes through ImageLoader with def_bg_image passed as the default drawable,
        // while the avatar uses the holder's own setImage.
        com.bradabex.hongbao.common.util.ImageLoader.loadImage((android.widget.ImageView) adapterViewHolder.getView(R.id.mine_iv_personal_center_top_bg), item.getCover(), R.drawable.def_bg_image);
        // Each counter shows "0" plus its label when the value is not positive, and shows the
        // plain number up to four digits. Longer numbers become the leading digits, a dot, and the
        // next two digits, then "w" and the label; the rest is cut off, not rounded. For example,
        // 123456 splits into "12" and "34" and shows "12.34w帖子", and 10999 shows "1.09w".
        adapterViewHolder
                .setImage(R.id.mine_riv_personal_center_avatar, item.getHead())
                .setText(R.id.mine_tv_personal_center_nickname, item.getNick_name())
                .setImageResource(R.id.mine_iv_personal_center_sex, sex)
                .setVisible(R.id.mine_iv_personal_center_sex, sex != 0)
                .setText(R.id.mine_tv_personal_center_sign,
                        !TextUtils.isEmpty(item.getSign()) ? item.getSign() : "这个人很懒，什么都没有留下…")
                .setText(R.id.mine_tv_personal_center_article_num,
                        item.getArticle_num() <= 0 ? "0帖子" :
                        articlNumStr.length() > 4 ?
                                String.format("%s.%sw帖子", articlNumStr.substring(0, articlNumStr.length() - 4), articlNumStr.substring(articlNumStr.length() - 4, articlNumStr.length() - 2)) :
                                String.format("%s帖子", articlNumStr))
                .setText(R.id.mine_tv_personal_center_like_num,
                        item.getArticle_like_num() <= 0 ? "0获赞" :
                                articlLikeNumStr.length() > 4 ?
                                        String.format("%s.%sw获赞", articlLikeNumStr.substring(0, articlLikeNumStr.length() - 4), articlLikeNumStr.substring(articlLikeNumStr.length() - 4, articlLikeNumStr.length() - 2)) :
                                        String.format("%s获赞", articlLikeNumStr))
                .setText(R.id.mine_tv_personal_center_fans_num,
                        item.getFans_num() <= 0 ? "0粉丝" :
                                fansNumStr.length() > 4 ?
                                        String.format("%s.%sw粉丝", fansNumStr.substring(0, fansNumStr.length() - 4), fansNumStr.substring(fansNumStr.length() - 4, fansNumStr.length() - 2)) :
                                        String.format("%s粉丝", fansNumStr))
                .setText(R.id.mine_tv_personal_center_follow_num,
                        item.getPaste_num() <= 0 ? "0关注" :
                                pasteNumStr.length() > 4 ?
                                        String.format("%s.%sw关注", pasteNumStr.substring(0, pasteNumStr.length() - 4), pasteNumStr.substring(pasteNumStr.length() - 4, pasteNumStr.length() - 2)) :
                                        String.format("%s关注", pasteNumStr))
                .setVisible(R.id.mine_rtv_personal_center_edit, !TextUtils.isEmpty(UserManager.getUserId())
                        && UserManager.getUserId().equals(item.getId()))
                .setVisible(R.id.mine_rtv_personal_center_add_friend, !TextUtils.isEmpty(UserManager.getUserId())
                        && UserManager.getUserId().equals(item.getId()))
                .setVisible(R.id.mine_rtv_personal_center_follow, !TextUtils.isEmpty(UserManager.getUserId())
                        && UserManager.getUserId().equals(item.getId()) ? false : true)
                .addOnClickListener(R.id.mine_iv_personal_center_top_bg)
                .addOnClickListener(R.id.mine_rtv_personal_center_edit)
                .addOnClickListener(R.id.mine_rtv_personal_center_add_friend)
                .addOnClickListener(R.id.mine_iv_personal_center_back_white)
                .addOnClickListener(R.id.mine_rtv_personal_center_follow)
                .addOnClickListener(R.id.mine_tv_personal_center_fans_num)
                .addOnClickListener(R.id.mine_tv_personal_center_follow_num);
        // Same condition under which the follow button is visible; styling is skipped on the
        // owner's own profile where the button is hidden.
        if(TextUtils.isEmpty(UserManager.getUserId())
                || !UserManager.getUserId().equals(item.getId())) {
            RadiusTextView followView = (RadiusTextView) adapterViewHolder.getView(R.id.mine_rtv_personal_center_follow);
            // A follow status of 0 gives a red button with a leading add icon and "关注". Any other
            // value gives a grey button with no icon and "已关注", with 39dp side padding instead of
            // 40dp.
            if (item.getPaste_status() == 0) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.mine_ic_personal_center_add);
                // setCompoundDrawables uses the drawable's existing bounds, so they are set to its
                // intrinsic minimum size first or the icon would not be drawn at a usable size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                followView.setPadding(SizeUtils.dp2px(40.0F), 0, SizeUtils.dp2px(40.0F), 0);
                followView.setCompoundDrawables(drawable, null, null, null);
                followView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FFFE4654));
                followView.setText("关注");
            } else {
                // The icon is cleared explicitly because the view may be reused from a bind that
                // set it.
                followView.setCompoundDrawables(null, null, null, null);
                followView.setPadding(SizeUtils.dp2px(39.0F), 0, SizeUtils.dp2px(39.0F), 0);
                followView.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FFDDDDDD));
                followView.setText("已关注");
            }
        }
    }

    /**
     * 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_personal_info_top;
    }
}

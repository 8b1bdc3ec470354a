/*
 * List adapter for message rows that share one layout. The messageType given at construction picks
 * each row's header icon. convert fills the time, content, link label and an optional picture from
 * each Msg, setting each view's visibility by whether its field has content and sizing the picture
 * from the screen width.
 */
package com.bradabex.hongbao.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.bean.Msg;

/**
 * Description: 消息列表适配器
 */
public class MessageAdapter extends BaseListAdapter<Msg> {

    /**
     * This is zero when the no-argument constructor is used, which keeps the system icon; 4 and 5
     * select the wallet and official icons.
     */
    private int messageType;

    public MessageAdapter() {
        super(R.layout.main_recycle_item_msg_text);
    }

    public MessageAdapter(int mesageType) {
        super(R.layout.main_recycle_item_msg_text);
        this.messageType = mesageType;
    }
    @Override
    protected void convert(AdapterViewHolder holder, Msg msg) {
        boolean hasImage = !TextUtils.isEmpty(msg.getImg());
        boolean hasLinkText = !TextUtils.isEmpty(msg.getLink_txt());
        int system_official_img = R.mipmap.mine_ic_my_message_system;
        if(messageType==4){
            system_official_img = R.mipmap.mine_ic_my_message_wallet;
        } else if(messageType== 5){
            system_official_img = R.mipmap.mine_ic_my_message_official;
        }
        // The time view's flag also requires more than one character, so a one-character date is
        // treated like an empty one. The link label falls back to a fixed default text when
        // link_txt is empty.
        holder.setImageResource(R.id.msg_iv_msg_system_official, system_official_img)
                 .setText(R.id.msg_tv_item_system_time, msg.getCreate_date())
                 .setGone(R.id.msg_tv_item_system_time, !TextUtils.isEmpty(msg.getCreate_date())
                        && msg.getCreate_date().length() > 1)
                 .setText(R.id.msg_tv_item_system_content, msg.getContent())
                 .setGone(R.id.msg_tv_item_system_content, !TextUtils.isEmpty(msg.getContent()))
                 .setText(R.id.msg_tv_item_system_link, hasLinkText? msg.getLink_txt() : "查看详情")
                 .setGone(R.id.msg_tv_item_system_link, hasLinkText)
                 .setGone(R.id.msg_iv_item_system_img, hasImage)
                 .addOnClickListener(R.id.msg_tv_item_system_link);
        ImageView imageView = holder.getView(R.id.msg_iv_item_system_img);
        // 图片按 260:100 的比例,高度根据屏幕宽度计算
        int screenWidth = ScreenUtils.getScreenWidth();
        int topIndent = SizeUtils.dp2px(115);
        if (hasImage) {
            // Multiplying before dividing keeps integer precision. For example, on a
            // 1080-pixel-wide screen where 115dp is 345 pixels, (1080 - 345) * 100 / 260 = 282
            // pixels tall. The height is only changed for messages that have a picture.
            imageView.getLayoutParams().height = ((screenWidth - topIndent) * 100) / 260;
            ImageLoader.loadImage(imageView, ImageLoader.buildResizeUrl(msg.getImg(), 260, 100));
        }
        holder.addOnClickListener(R.id.msg_tv_item_system_content_layout);
    }
}

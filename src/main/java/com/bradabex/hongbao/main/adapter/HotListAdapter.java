/*
 * Binds community posts into two row layouts chosen by each item's view_type. Type 0 rows show the
 * author, text, like state and a cover image; type 1 rows are inflated but get no data. The cover
 * is the video URL with a frame-grab query when the post type is 2, or the first image when it is
 * 3. Its height depends on the picture's aspect ratio compared with the fixed 335:445 box computed
 * once in the constructor.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityPicture;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;

public class HotListAdapter extends BaseListAdapter<CommunityList> {

    private static final int TYPE_VIDEO = 0; // 视频 Type
    private static final int TYPE_AD = 1; // 广告 Type

    private int imageHeight;

    public HotListAdapter() {
        super();
        // Each row's layout comes from the item's own view_type, so data values must match the
        // types registered below.
        setMultiTypeDelegate(new MultiTypeDelegate<CommunityList>() {
            @Override
            protected int getItemType(CommunityList data) {
                return data.getView_type();
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_VIDEO, R.layout.main_recycler_item_home_image_video_type)
                .registerItemType(TYPE_AD, R.layout.main_recycler_item_home_video_ad);
        // Gives a 335:445 width-to-height box for a width of (ScreenUtils.getScreenWidth() - 80) / 2; for example, 1080
        // gives 500 wide and about 664 high.
        imageHeight = (int) ((ScreenUtils.getScreenWidth() - 64 - 16) / 2f * 445 / 335);
    }

    @Override
    protected void convert(AdapterViewHolder helper, CommunityList item) {
        Context context = helper.itemView.getContext();
        switch (helper.getItemViewType()) {
            case TYPE_AD:
                // Ad rows keep whatever their layout inflates; nothing from the item is bound.
                break;

            // 渲染图文/视频
            case TYPE_VIDEO:
                String cover = "";
                CommunityPicture communityPicture = null;
                if (item.getType() == 2) { // 视频
                    if (item.getVideo() != null) {
                        communityPicture = item.getVideo();
                        if (communityPicture != null) {
                            // The query asks for the first frame at a third of the video's size: a
                            // 1080×1920 video gives w/360/h/640.
                            cover = String.format("%s?vframe/jpg/offset/0/w/%d/h/%d", communityPicture.getUrl(), communityPicture.getWidth() / 3, communityPicture.getHeight() / 3);
                        }
                    }
                } else if (item.getType() == 3) {
                    if (!CollectionUtils.isEmpty(item.getImages())) {
                        communityPicture = item.getImages().get(0);
                        if (communityPicture != null) {
                            cover = communityPicture.getUrl();
                        }
                    }
                }

                String likeCount = String.valueOf(item.getLike_num());

                // A missing user or head gives an empty avatar URL instead of a null.
                helper.setImage(R.id.main_riv_hot_avatar, item.getUser() != null && !TextUtils.isEmpty(item.getUser().getHead()) ? item.getUser().getHead() : "");
                BaseViewHolder holder = helper.setRoundImage(R.id.main_riv_hot_image, cover, R.drawable.def_bg_image)
                        .setGone(R.id.main_riv_hot_image, item.getType() == 2 || item.getType() == 3)
                        .setText(R.id.main_tv_hot_content, item.getContent())
                        .setImageResource(R.id.main_iv_hot_play, R.mipmap.main_ic_home_hot_play)
                        .setText(R.id.main_tv_hot_nick_name, item.getUser() != null && !TextUtils.isEmpty(item.getUser().getNick_name()) ? item.getUser().getNick_name() : "")
                        .setGone(R.id.main_iv_hot_play, item.getType() == 2)
                        .setImageResource(R.id.main_iv_hot_like, item.getIs_like() == 0 ? R.mipmap.main_ic_hot_like_unselected : R.mipmap.main_ic_hot_like_selected);
                // Counts of five or more digits become ten-thousands with two truncated decimals:
                // 123456 splits into "12" and "34" for "12.34w", and 12345 gives "1.23w". Zero or
                // negative counts show "0".
                if (item.getLike_num() <= 0) {
                    likeCount = "0";
                } else if (likeCount.length() > 4) {
                    likeCount = String.format("%s.%sw", likeCount.substring(0, likeCount.length() - 4), likeCount.substring(likeCount.length() - 4, likeCount.length() - 2));
                }
                holder.setText(R.id.main_tv_hot_like_count, likeCount)
                        .addOnClickListener(R.id.main_riv_hot_avatar)
                        .addOnClickListener(R.id.main_iv_hot_like)
                        .addOnClickListener(R.id.main_riv_hot_image);
                ImageView hotImage = helper.getView(R.id.main_riv_hot_image);
                // 无图片时高度为 0
                int height = 0;
                if (communityPicture != null) {
                    // Pictures narrower than 335:445 (about 0.753), such as 720×1280 at 0.5625,
                    // get the fixed box height and are cropped. Wider ones keep their natural
                    // height through WRAP_CONTENT and are fitted whole.
                    float ratio = communityPicture.getWidth() * 1.0f / communityPicture.getHeight();
                    if (ratio < 335f / 445) {
                        height = imageHeight;
                        hotImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        hotImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
                // The height is always written, because a recycled row may still carry the height
                // of a post that had a picture.
                hotImage.getLayoutParams().height = height;

                TextView likeView = helper.getView(R.id.main_tv_hot_like_count);
                likeView.setTextColor(context.getResources().getColor(item.getIs_like() == 0 ? R.color.color_FF999999 : R.color.color_FFFE4654));

                TextView contentView = helper.getView(R.id.main_tv_hot_content);
                ConstraintLayout.LayoutParams contentLP = (ConstraintLayout.LayoutParams) contentView.getLayoutParams();
                // Text-only posts (type 1) have no image above the content, so they get a larger
                // 16 dp top gap than the 4 dp used under an image.
                if (item.getType() == 1) { // 文本
                    contentLP.topMargin = SizeUtils.dp2px(16);
                } else {
                    contentLP.topMargin = SizeUtils.dp2px(4);
                }
                // Changing topMargin on the params object alone does not request a new layout;
                // setLayoutParams does, and it is posted to run after the current bind.
                contentView.post(() -> contentView.setLayoutParams(contentLP));

                break;
        }
    }

}

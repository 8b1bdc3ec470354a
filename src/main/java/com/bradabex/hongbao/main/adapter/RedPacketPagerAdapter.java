/*
 * Pages red-packet feeds, each page showing a normal or reward background chosen by feed type. Two
 * Lottie animations play only on reward pages. The class builds on RecyclePagerAdapter, but
 * createView always inflates a fresh layout and ignores convertView. A page click stamps the page
 * position on the feed and passes the feed to the listener set through setListener; without a
 * listener, taps do nothing.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Feed;

import java.util.List;

public class RedPacketPagerAdapter extends RecyclePagerAdapter {

    private List<Feed> feeds;
    private Context context;
    private OnFeedClickListener listener;

    public RedPacketPagerAdapter(Context context, List<Feed> feeds) {
        this.context = context;
        this.feeds = feeds;
    }

    public void setListener(OnFeedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return feeds.size();
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.main_viewpager_item_red_packet, parent, false);
        ImageView imageView = view.findViewById(R.id.main_iv_dialog_draw_bg);
        LottieAnimationView bgLottieView = view.findViewById(R.id.main_lav_red_packet_bg);
        LottieAnimationView patangLottieView = view.findViewById(R.id.main_lav_red_packet_open);
        // The page index is kept as the root view's tag so it can be read back from the view.
        view.setTag(position);
        Feed feed = feeds.get(position);

        // Type 1 marks a reward packet. Every other value counts as normal and hides and cancels
        // both animations.
        boolean isNormal = feed.getType() != 1;
        imageView.setImageResource(isNormal ? R.mipmap.main_bg_home_draw_packet_normal : R.mipmap.main_bg_home_draw_packet_reward);

        if (isNormal) {
            patangLottieView.setVisibility(View.GONE);
            patangLottieView.cancelAnimation();
            bgLottieView.setVisibility(View.GONE);
            bgLottieView.cancelAnimation();
        } else {
            patangLottieView.setVisibility(View.VISIBLE);
            patangLottieView.playAnimation();
            bgLottieView.setVisibility(View.VISIBLE);
            bgLottieView.playAnimation();
        }

        view.setOnClickListener(v -> {
            if (listener != null) {
                // The position is written only at click time and only when a listener exists, so
                // the feed object carries it to the listener.
                feed.setPosition(position);
                listener.onFeedClick(feed);
            }
        });
        return view;
    }


    public interface OnFeedClickListener {
        void onFeedClick(Feed feed);
    }
}

/*
 * Pages a list of banners in a ViewPager, one inflated image page per banner. instantiateItem
 * inflates the item layout, loads the banner image and adds the page to the container. destroyItem
 * removes the page again, and isViewFromObject matches because the page view itself is the key
 * object. Tapping a page posts that banner on the event bus with code 6 and then dismisses the
 * owning dialog fragment.
 */
package com.bradabex.hongbao.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.main.ui.fragment.TabDialogFragment;
import com.bradabex.hongbao.util.EventBus;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    private List<Banner> banners;
    private TabDialogFragment dialogFragment;

    public BannerPagerAdapter(List<Banner> banners,TabDialogFragment dialogFragment) {
        this.banners = banners;
        this.dialogFragment=dialogFragment;
    }

    @Override
    public int getCount() {
        // The page count is read straight from the list on each call, so the list must not be
        // null. Changes to the list reach the pager only after notifyDataSetChanged.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //设置图片的属性
        View view=LayoutInflater.from(container.getContext()).inflate(R.layout.main_viewpager_item_tab,null);
        ImageView imageView =view.findViewById(R.id.main_iv_dialog_draw_bg);
        ImageLoader.loadImage(imageView,banners.get(position).getImg());
        // 监听banner点击
        imageView.setOnClickListener(v -> {
            // The banner is looked up at tap time by the captured position, so the click sends
            // whatever the list holds at that index then, not at inflation.
            Banner banner = banners.get(position);
            EventBus.post(6, banner);
            dialogFragment.dismiss();
        });
        container.addView(view);
        return view;
    }
}

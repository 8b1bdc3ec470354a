/*
 * Binds the store header row: it shows or hides the banner pager based on the banner list, and on
 * a normal bind it builds a horizontal tab strip. Clicks from the tab strip's adapter reach
 * onItemClick and are passed to the OnTabClickListener given to setListener. Scroll deltas from
 * the tab strip are replayed on the parent RecyclerView passed to the constructor. Getters expose
 * the tab recycler, its adapter, its top offset and whether it is scrolling. Calling
 * setNeedRefresh(true) before a bind makes that one bind keep the existing tab strip.
 */
package com.bradabex.hongbao.main.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.StoreHeader;
import com.bradabex.hongbao.module.main.ui.fragment.StoreFragment;
import com.bradabex.hongbao.module.main.ui.widget.CenterLayoutManager;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

/**
 * Row delegate for the store header: binds the banner pager and the first-level tab strip. It also
 * receives the tab adapter's clicks through onItemClick(...) and passes them on to the listener.
 */
public class StoreHeaderProvider extends ItemDelegate<StoreHeader> implements BaseQuickAdapter.OnItemClickListener {

    private OnTabClickListener listener;

    private boolean needRefresh = false;
    /**
     * 商店一级Tab父容器偏移量
     */
    private int tabOffset;
    /**
     * 商店一级Tab父容器 Recycler
     */
    private RecyclerView tabRecycler;
    /**
     * The listener last attached to tabRecycler, kept so the next rebuild can detach it before
     * adding a new one.
     */
    private RecyclerView.OnScrollListener tabScrollListener;
    /**
     * 商店一级Tab记录父容器当前滑动状态 即 Recycler 当前滑动状态
     */
    private boolean scrolling = false;
    /**
     * 商店一级Tab适配器
     */
    private StoreTabAdapter tabAdapter;
    /**
     * Receives the tab strip's scroll deltas through scrollBy. When null, nothing is forwarded.
     */
    private RecyclerView parentRecycler;

    public StoreHeaderProvider(RecyclerView recyclerView) {
        parentRecycler = recyclerView;
    }

    /**
     * Top of the tab recycler, captured after layout by the runnable posted in convert. It stays 0
     * until the first rebuild has been laid out.
     */
    public int getTabOffset() {
        return tabOffset;
    }

    /**
     * 获取商店一级 Tab 的 Recycler
     *
     * @return 商店一级 Tab 的 Recycler
     */
    public RecyclerView getTabRecycler() {
        return tabRecycler;
    }

    public StoreTabAdapter getTabAdapter() {
        return tabAdapter;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    public void convert(AdapterViewHolder helper, StoreHeader item) {
        Context context = helper.itemView.getContext();
        CardView cv = helper.getView(R.id.main_cv_store_banner);
        UltraViewPager uvp = helper.getView(R.id.main_uvp_store_banner);
        if (item != null) {
            List<Banner> bannerList = item.getBanner();
            int size = bannerList == null ? 0 : bannerList.size();
            if (!CollectionUtils.isEmpty(bannerList)) {
                uvp.setVisibility(View.VISIBLE);
                cv.setVisibility(View.VISIBLE);
                // With two or more banners the pager auto-scrolls every 3000 ms and loops. With
                // exactly one banner, auto-scroll is 0 and looping is off.
                boolean scale = size > 1;
                uvp.setAutoScroll(scale ? 3000 : 0);
                uvp.setInfiniteLoop(scale);
                uvp.setAdapter(new BannerAdapter(bannerList));
            } else {
                uvp.setVisibility(View.GONE);
                cv.setVisibility(View.GONE);
            }

            if (!needRefresh) {
                // Detaches the old listener so a rebound view does not forward the same scroll
                // twice through stacked listeners.
                if (tabRecycler != null && tabScrollListener != null) {
                    tabRecycler.removeOnScrollListener(tabScrollListener);
                }
                tabRecycler = helper.getView(R.id.main_rv_store_tab);
                // Centering horizontal layout manager with vertical scrolling turned off, so the
                // strip only ever moves sideways.
                tabRecycler.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                tabAdapter = new StoreTabAdapter(item.getTab_list());
                // Tab clicks from the adapter come back to onItemClick(...) below.
                tabAdapter.setOnItemClickListener(this);
                tabRecycler.setAdapter(tabAdapter);
                tabRecycler.addOnScrollListener(tabScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // True from the first non-idle scroll state until the strip settles back
                        // to idle.
                        scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // StoreFragment 未处于滑动状态时，将 Tab 列表的滑动同步给父列表
                        if (!StoreFragment.scrolling && parentRecycler != null) {
                            parentRecycler.scrollBy(dx, dy);
                        }
                    }
                });
                // getTop is read in a posted runnable so it reflects the pending layout pass.
                // Until that runnable runs, getTabOffset returns the previous value.
                tabRecycler.post(() -> tabOffset = tabRecycler.getTop());
            }
        }
        // Runs even when item is null, so a skipped bind still clears a pending
        // setNeedRefresh(true).
        needRefresh = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are dropped while no listener is set.
        if (this.listener != null) {
            this.listener.onItemClick(adapter, view, position);
        }
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_recycler_item_store_header;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }


    public interface OnTabClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

}

/*
 * Drives a goods search screen. A keyword typed into the box or picked from history is stored in a
 * field, and the result grid is refreshed through onRefresh; the sort tabs change sortField and
 * sortOrder and then refresh again. Search history comes from SharedPrefsCache and is shown as
 * HotBlindBox entries with an empty id, which is how onItemChildClick tells history from hot
 * suggestions that carry an id. begin() sets up both suggestion grids, asks the presenter for hot
 * searches and attaches the text watcher. Taps on results open the goods detail, and
 * onActivityResult copies the returned like state back into the grid.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.HotBlindBox;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.StoreSearch;
import com.bradabex.hongbao.di.component.DaggerStoreGoodsSearchComponent;
import com.bradabex.hongbao.di.provider.StoreGoodsSearchModule;
import com.bradabex.hongbao.main.adapter.HotBlindBoxAdapter;
import com.bradabex.hongbao.main.adapter.StoreGoodsAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsSearchPresenter;
import com.bradabex.hongbao.util.SharedPrefsCache;

import com.blankj.utilcode.util.BarUtils;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 商品搜索界面
 */
@Route(path = "/main/store_search")
public class StoreGoodsSearchActivity extends ListFragment<StoreGoodsItem, StoreGoodsSearchPresenter> implements
        StoreSearch.StoreSearchView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.main_et_store_goods_search)
    EditText mEtSearch;
    @BindView(R.id.main_rv_store_goods_search_history)
    RecyclerView mRvSearchHistory;
    @BindView(R.id.main_rv_store_goods_search_hot)
    RecyclerView mRvSearchHot;
    @BindView(R.id.main_tv_store_goods_search_history_empty)
    TextView mTvHistoryEmpty;
    @BindView(R.id.main_rtv_store_goods_search)
    TextView mTvSearch;
    @BindView(R.id.main_iv_store_goods_search_keyword_clear)
    ImageView mIvKeywordClear;
    @BindView(R.id.main_cl_store_goods_search_result)
    ConstraintLayout mCLSearchResult;
    @BindView(R.id.main_cl_store_goods_search_no_data)
    ConstraintLayout mCLNoData;
    @BindView(R.id.main_tv_store_goods_search_synthetical)
    TextView mTvSynthetical;
    @BindView(R.id.main_tv_store_goods_search_like)
    TextView mTvLike;
    @BindView(R.id.main_tv_store_goods_search_price)
    TextView mTvPrice;

    /**
     * Sort field for the current search: "" for the default order, "like" or "price". Only
     * applySort writes it.
     */
    private String sortField = "";
    /**
     * Price direction: "" unless the price tab is active, then "asc" or "desc", flipping on each
     * further price tap (see applySort).
     */
    private String sortOrder = "";
    /**
     * Last searched keyword, set just before onRefresh by the search button and by history taps.
     * Those methods declare a local keyword that hides this field, hence the explicit this.keyword
     * there.
     */
    private String keyword = "";

    /**
     * Clicks on result items go through OnItemClickListener to onItemClick(...) below, which opens the goods detail.
     */
    @Override
    public BaseQuickAdapter<StoreGoodsItem, AdapterViewHolder> getAdapter() {
        BaseQuickAdapter<StoreGoodsItem, AdapterViewHolder> storeGoodsAdapter = new StoreGoodsAdapter();
        storeGoodsAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        return storeGoodsAdapter;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    /**
     * Builds the Dagger component with this activity passed to StoreGoodsSearchModule and injects
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreGoodsSearchComponent
                .builder()
                .appComponent(appComponent)
                .storeGoodsSearchModule(new StoreGoodsSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_store_goods_search;
    }

    /**
     * Returns false. In this screen, results are requested by the onRefresh calls in the search,
     * history-tap and sort handlers.
     */
    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    /**
     * Serves both suggestion grids, because showHotBlindBoxes and loadSearchHistory each attach
     * this listener to their adapter. A non-empty id marks a hot suggestion and opens its detail;
     * an empty id marks a history keyword and repeats that search. Items that are not HotBlindBox,
     * or are null, are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof HotBlindBox) {
            HotBlindBox blindBox = (HotBlindBox) adapter.getItem(position);
            if (blindBox != null) {
                String id = blindBox.getId();
                String title = blindBox.getTitle();
                if (!TextUtils.isEmpty(id)) {
                    // 热门盲盒
                    ManagerHolder.getInstance().getBillManager().openDetail(id, title);
                } else {
                    // 历史搜索
                    String keyword = blindBox.getTitle();
                    if (!TextUtils.isEmpty(keyword)) {
                        // Runs the same steps as the search button: put the keyword in the box
                        // with the cursor at its end, record it in history and redraw the history
                        // grid, show the result area, store the keyword, then refresh.
                        mEtSearch.setText(keyword);
                        mEtSearch.setSelection(keyword.length());

                        SharedPrefsCache.getInstance().addStoreSearchHistory(keyword);
                        loadSearchHistory();
                        mCLSearchResult.setVisibility(View.VISIBLE);
                        this.keyword = keyword;
                        onRefresh();
                    }
                }
            }
        }
    }

    /**
     * Turns off the base list's own empty view, because setData shows mCLNoData instead. Also
     * drops item animations and lays results out in two columns.
     */
    @Override
    public void begin() {
        setEmptyEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        ((ViewGroup.MarginLayoutParams) mEtSearch.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight() + com.blankj.utilcode.util.SizeUtils.dp2px(7.0F);

        // History is filled synchronously here, while hot searches arrive later through
        // showHotBlindBoxes. The presenter2 null check skips that request when no presenter is
        // present.
        setupRecyclerViews();
        if (presenter2 != null) {
            presenter2.loadHotSearch();
        }

        // Typing only toggles the clear icon and never starts a search. The text is trimmed first,
        // so input such as "   " counts as empty and hides the icon.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                int length = keyword.length();
                if (length > 0) {
                    mIvKeywordClear.setVisibility(View.VISIBLE);
                } else {
                    mIvKeywordClear.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Replaces the hot grid's adapter with a new one over data. Hot items keep their ids, so
     * tapping one opens its detail in onItemChildClick.
     */
    @Override
    public void showHotBlindBoxes(List<HotBlindBox> data) {
        HotBlindBoxAdapter hotBlindBoxAdapter = new HotBlindBoxAdapter(data);
        hotBlindBoxAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        mRvSearchHot.setAdapter(hotBlindBoxAdapter);
    }

    /**
     * Rebuilds the history grid from SharedPrefsCache and shows at most the first 8 stored
     * keywords. For example, 12 stored keywords give showSize 8, and all 8 go to moreSearchs,
     * which is shown; 5 keywords give 5 entries in hotSearchs. Either way the grid holds min(size,
     * 8) entries in stored order. This runs after every history change, so the grid stays in step
     * with the cache.
     */
    private void loadSearchHistory() {
        List<String> history = SharedPrefsCache.getInstance().getStoreSearchHistory();
        List<HotBlindBox> hotSearchs = new ArrayList<>();
        List<HotBlindBox> moreSearchs = new ArrayList<>();
        updateHistoryEmptyView(history);
        int size = history.size();
        int showSize = size > 8 ? 8 : size;
        for (int i = 0; i < showSize; i++) {
            HotBlindBox blind = new HotBlindBox();
            // The empty id is what onItemChildClick uses to treat this item as a history keyword
            // rather than a hot suggestion.
            blind.setId("");
            blind.setTitle(history.get(i));
            if (size > 8) {
                moreSearchs.add(blind);
            } else {
                hotSearchs.add(blind);
            }
        }
        HotBlindBoxAdapter hotBlindBoxAdapter = new HotBlindBoxAdapter(size > 8 ? moreSearchs : hotSearchs);
        hotBlindBoxAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        mRvSearchHistory.setAdapter(hotBlindBoxAdapter);
    }

    /**
     * Called on every history reload, so clearing the history brings the no-history hint back and
     * adding a keyword hides it.
     */
    private void updateHistoryEmptyView(List<String> history) {
        if (CollectionUtils.isEmpty(history)) {
            mTvHistoryEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvHistoryEmpty.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerViews() {
        mRvSearchHistory.setLayoutManager(new GridLayoutManager(this, 2));
        mRvSearchHot.setLayoutManager(new GridLayoutManager(this, 2));
        loadSearchHistory();
    }

    @Override
    public String getSearchKeyword() {
        return sortOrder;
    }

    @Override
    public String getSortType() {
        return keyword;
    }

    @Override
    public String getCategory() {
        return sortField;
    }

    /**
     * Handles only an OK result with request code 4113 that carries a "blind_box_goods" extra with
     * goods. The method finds the first result whose id equals the returned goods id and copies
     * its is_like value, so the grid shows the like state set on the detail screen. The search
     * stops at the first match; with no match, nothing changes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4113) {
                if (data != null) {
                    BlindBoxGoodsList parcelableExtra = data.getParcelableExtra("blind_box_goods");
                    if (parcelableExtra != null && parcelableExtra.getGoods() != null) {
                        BlindBoxGoods goods = parcelableExtra.getGoods();
                        if (adapter != null) {
                            List<StoreGoodsItem> data1 = adapter.getData();
                            int size = data1.size();
                            for (int i = 0; i < size; i++) {
                                StoreGoodsItem item = data1.get(i);
                                if (item != null && goods.getId().equals(item.getId())) {
                                    item.setIs_like(goods.getIs_like());
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Single handler for all bound click views, dispatched on the view id. Search rejects a blank
     * trimmed keyword with a toast. Otherwise it records the keyword, redraws history, shows the
     * result area, stores the keyword and refreshes.
     */
    @OnClick({R.id.main_iv_store_goods_search_history_clear, R.id.main_rtv_store_goods_search,
            R.id.main_iv_store_goods_search_keyword_clear, R.id.main_fl_store_goods_search_price,
            R.id.main_tv_store_goods_search_synthetical, R.id.main_tv_store_goods_search_like,
            R.id.main_iv_store_goods_search_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.main_iv_store_goods_search_back:
                killMyself();
                break;
            case R.id.main_iv_store_goods_search_history_clear:
                // 清除历史搜索
                SharedPrefsCache.getInstance().clearStoreSearchHistory();
                loadSearchHistory();
                break;
            case R.id.main_rtv_store_goods_search:
                // 搜索
                String keyword = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请输入商品名称");
                    return;
                }
                SharedPrefsCache.getInstance().addStoreSearchHistory(keyword);
                loadSearchHistory();
                mCLSearchResult.setVisibility(View.VISIBLE);
                this.keyword = keyword;
                onRefresh();
                break;
            case R.id.main_iv_store_goods_search_keyword_clear:
                // Clearing resets the sort to the default without loading, because the result area
                // is hidden right after. The stored keyword field keeps its last value.
                mEtSearch.setText("");
                applySort(0, "", false);
                mCLSearchResult.setVisibility(View.GONE);
                break;
            // Sort tabs refresh at once with the new sort. A repeated tap on price flips the
            // direction inside applySort.
            case R.id.main_tv_store_goods_search_synthetical:
                // 综合排序
                applySort(0, "", true);
                break;
            case R.id.main_tv_store_goods_search_like:
                applySort(1, "like", true);
                break;
            case R.id.main_fl_store_goods_search_price:
                // 价格
                applySort(2, "price", true);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the no-data layout when the delivered list is null or empty, and hides it otherwise.
     */
    @Override
    public void setData(@Nullable List<StoreGoodsItem> data, boolean isLoadMore) {
        super.setData(data, isLoadMore);
        mCLNoData.setVisibility(CollectionUtils.isEmpty(data) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // The instanceof check skips a null item or an item of another type at that position.
        if (item instanceof StoreGoodsItem) {
            StoreGoodsItem goods = (StoreGoodsItem) adapter.getItem(position);
            if (goods != null) {
                openGoodsDetail(goods);
            }
        }
    }

    /**
     * Copies the store item's id, title, images, prices, info image and like fields into a
     * BlindBoxGoods. It wraps that in a BlindBoxGoodsList, which is what the bill manager's
     * openGoodsDetailFrom takes. If goods were null, an empty BlindBoxGoodsList would still be
     * passed.
     */
    private void openGoodsDetail(StoreGoodsItem goods) {
        BlindBoxGoodsList blindBoxGoodsList = new BlindBoxGoodsList();
        if (goods != null) {
            BlindBoxGoods goodsNew = new BlindBoxGoods();
            goodsNew.setId(goods.getId());
            goodsNew.setTitle(goods.getTitle());
            goodsNew.setImages(goods.getImages());
            goodsNew.setPrice(goods.getPrice());
            goodsNew.setInfo_img(goods.getInfo_img());
            goodsNew.setLike_num(goods.getLike_num());
            goodsNew.setIs_like(goods.getIs_like());
            goodsNew.setBean_price(goods.getBean_price());
            blindBoxGoodsList.setGoods(goodsNew);
        }
        ManagerHolder.getInstance().getBillManager().openGoodsDetailFrom(this, blindBoxGoodsList, 2);
    }

    /**
     * Records sortField, colours the chosen tab (0 default, 1 like, 2 price) and sets the price
     * arrow. Tracing price taps: sortOrder "" becomes "asc" with the asc icon, then "desc", then
     * "asc" again. Choosing any other tab resets sortOrder to "" and the asc icon, so the next
     * price tap starts at "asc". The list refreshes only when load is true.
     */
    private void applySort(int sortFieldType, String sortField, boolean load) {
        int selColor = getResources().getColor(R.color.color_FFF45686);
        int unselColor = getResources().getColor(R.color.color_FF333333);

        this.sortField = sortField;

        mTvSynthetical.setTextColor(sortFieldType == 0 ? selColor : unselColor);
        mTvLike.setTextColor(sortFieldType == 1 ? selColor : unselColor);
        mTvPrice.setTextColor(sortFieldType == 2 ? selColor : unselColor);

        if (sortFieldType == 2) {
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = "asc";
                mTvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.main_ic_store_goods_search_asc, 0);
            } else {
                sortOrder = "asc".equals(sortOrder) ? "desc" : "asc";
                mTvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, "asc".equals(sortOrder) ?
                                R.mipmap.main_ic_store_goods_search_asc : R.mipmap.main_ic_store_goods_search_desc,
                        0);
            }
        } else {
            sortOrder = "";
            mTvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.main_ic_store_goods_search_asc, 0);
        }

        if (load) {
            onRefresh();
        }
    }
}

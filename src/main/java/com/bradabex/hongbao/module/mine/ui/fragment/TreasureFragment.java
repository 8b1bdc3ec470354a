/*
 * List fragment for Treasure rows built on BaseListFragment, with a like toggle per row and
 * navigation to a goods detail screen. getAdapter makes this fragment the row, child and image
 * click listener. A like tap flips is_like locally at once and passes the new status to
 * TreasurePresenter.changeStatus, and showTreasure is also the view callback the presenter can
 * use. openGoodsDetail copies a row into a BlindBoxGoodsList for the bill manager.
 * onActivityResult for request code 4113 copies the returned like state back onto the matching
 * row.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.GoodsImage;
import com.bradabex.hongbao.bean.Treasure;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract3.TreasureContract;
import com.bradabex.hongbao.di.component2.DaggerTreasureComponent;
import com.bradabex.hongbao.di.provider2.TreasureModule;
import com.bradabex.hongbao.mine.adapter.TreasureAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.mine.presenter.TreasurePresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

@Route(path = "/mine/treasure")
public class TreasureFragment extends BaseListFragment<Treasure, TreasurePresenter> implements TreasureContract.View2, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, TreasureAdapter.OnTreasureChildClickListener {

    @Override
    public BaseQuickAdapter<Treasure, AdapterViewHolder> getAdapter() {
        // Creates a fresh adapter on each call, with all three listeners pointing at this
        // fragment.
        TreasureAdapter adapter = new TreasureAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        adapter.setChildClickListener(this);
        return adapter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTreasureComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TreasureModule(this))
                .build()
                .inject(this);
    }

    /**
     * Changes the row object in place and redraws the whole list. The object must therefore be the
     * one the adapter holds; a null treasure is ignored.
     */
    @Override
    public void showTreasure(int is_like, Treasure treasure) {
        if (null != treasure) {
            treasure.setIs_like(is_like);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the like icon inside a row is handled; clicks on other child views return early.
        if (R.id.mine_iv_item_treasure_like != view.getId()) {
            return;
        }
        if (adapter.getItem(position) instanceof Treasure) {
            Treasure data = (Treasure) adapter.getItem(position);
            if (null == data) {
                return;
            }
            // A toggle: 0 becomes 1, and any non-zero value, such as 1, becomes 0.
            int status = data.getIs_like() == 0 ? 1 : 0;
            // The row is updated before the presenter call, so the icon changes without waiting
            // for the request, and the same row object is handed to changeStatus.
            showTreasure(status, data);
            if (null != mPresenter) {
                ((TreasurePresenter) mPresenter).changeStatus(data.getGoods_id(), status, data);
            }
        }
    }

    @Override
    public void begin() {
        // Without an item animator, notifyDataSetChanged redraws rows without the default change
        // animation.
        recyclerView.setItemAnimator(null);
        // Keeps views inside rows from taking focus away from the list.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4113 that carries a data Intent is handled;
        // anything else leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode != 4113) {
            return;
        }
        if (null == data) {
            return;
        }
        BlindBoxGoodsList blindBoxGoodsList = data.getParcelableExtra("blind_box_goods");
        if (blindBoxGoodsList == null || blindBoxGoodsList.getGoods() == null) {
            return;
        }
        BlindBoxGoods goods = blindBoxGoodsList.getGoods();
        if (adapter != null) {
            List<Treasure> list = adapter.getData();
            int treasureSize = list.size();
            Treasure treasureData;
            for (int i = 0; i < treasureSize; i++) {
                treasureData = list.get(i);
                // Rows are matched by calling equals on the returned goods id, so that id must be
                // non-null; null rows and rows with other ids are skipped.
                if (null == treasureData || !goods.getId().equals(treasureData.getGoods_id())) {
                    continue;
                }
                // Only the first match is updated before returning. For rows with ids 5 and 7, a
                // returned id 7 with is_like 1 sets the second row to 1 and redraws once.
                treasureData.setIs_like(goods.getIs_like());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_treasure, container, false);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Sets what the list base shows when there are no rows.
        emptyView.setDescription("暂无数据").setImageResource(R.mipmap.mine_ic_no_data).setImageVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) instanceof Treasure) {
            Treasure data = (Treasure) adapter.getItem(position);
            if (null == data) {
                return;
            }
            openGoodsDetail(data);
        } else if (adapter.getItem(position) instanceof GoodsImage) {
            GoodsImage data = (GoodsImage) adapter.getItem(position);
            if (null == data) {
                return;
            }
            // A GoodsImage carries the index of its parent row. That index is looked up in this
            // fragment's own adapter, not in the adapter that reported the click, and the parent
            // row's detail is opened.
            if (null != this.adapter && this.adapter.getItem(data.getPosition()) instanceof Treasure) {
                Treasure treasureData = this.adapter.getItem(data.getPosition());
                if (null != treasureData) {
                    openGoodsDetail(treasureData);
                }
            }
        }
    }

    private void openGoodsDetail(Treasure data) {
        // Copies the row field by field into a new BlindBoxGoods. If data is null, the list is
        // passed on without goods.
        BlindBoxGoodsList blindBoxGoodsList = new BlindBoxGoodsList();
        if (null != data) {
            BlindBoxGoods goods = new BlindBoxGoods();
            goods.setId(data.getGoods_id());
            goods.setTitle(data.getTitle());
            goods.setImages(data.getImages());
            goods.setPrice(data.getPrice());
            goods.setInfo_img(data.getInfo_img());
            goods.setLike_num(data.getLike_num());
            goods.setIs_like(data.getIs_like());
            goods.setBean_price(data.getBean_price());
            blindBoxGoodsList.setGoods(goods);
        }
        ManagerHolder.getInstance().getBillManager().openGoodsDetailFrom(getActivity(), blindBoxGoodsList, 2);
    }
}

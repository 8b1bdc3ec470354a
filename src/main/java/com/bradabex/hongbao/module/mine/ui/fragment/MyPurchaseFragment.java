/*
 * Purchase-record list that inflates its own layout and shows each PurchaseRecord through
 * PurchaseRecordAdapter. Dagger wiring supplies the presenter through a module built around this
 * fragment. The empty state shows a "no purchase records" message with its own image.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.PurchaseRecord;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.bradabex.hongbao.di.component2.DaggerMyPurchaseComponent;
import com.bradabex.hongbao.di.provider2.MyPurchaseModule;
import com.bradabex.hongbao.mine.adapter.PurchaseRecordAdapter;
import com.bradabex.hongbao.module.mine.presenter.MyPurchasePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>购买商品记录
 */
public class MyPurchaseFragment extends BaseListFragment<PurchaseRecord, MyPurchasePresenter>
        implements PurchaseRecordContract.View2 {

    public static MyPurchaseFragment newInstance() {
        return new MyPurchaseFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_my_purchase, container, false);
    }

    @Override
    public BaseQuickAdapter<PurchaseRecord, AdapterViewHolder> getAdapter() {
        // A new adapter is made on each call, so the base class decides how often this runs.
        return new PurchaseRecordAdapter();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module wraps this fragment as the contract's view, and inject fills its members.
        DaggerMyPurchaseComponent
                .builder()
                .appComponent(appComponent)
                .myPurchaseModule(new MyPurchaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        // With no item animator, rows update without change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // The image is made visible explicitly, so the empty state shows both the text and the
        // picture.
        emptyView.setDescription("暂无购买记录")
                .setImageResource(R.mipmap.mine_ic_purchase_record_no_goods)
                .setImageVisibility(View.VISIBLE);
    }
}

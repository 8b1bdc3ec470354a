/*
 * Shows blind boxes in a two-column grid, opened through the "/blind_box/more" route, with a wish
 * countdown label. The list base class drives loading through the presenter that Dagger injects,
 * and it uses the adapter and layout manager supplied here. Tapping an item opens its detail
 * through the bill manager, and the wish icon opens the wish screen. onResume attaches a listener
 * to CountDownManager and onPause removes it, so the label gets ticks only between those calls.
 */
package com.bradabex.hongbao.module.blindbox.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxMorePresenter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxMoreContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxMoreComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxMoreModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxMoreAdapter;
import com.bradabex.hongbao.util.CountDownListener;
import com.bradabex.hongbao.util.CountDownManager;
import com.bradabex.hongbao.util.CountDownTextTimer;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/blind_box/more", extras = 546)
public class BlindBoxMoreActivity extends ListFragment<BlindBoxMore, BlindBoxMorePresenter>
        implements BlindBoxMoreContract.ListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Null before binding and after unbind, which is why every use below checks for null.
     */
    @BindView(R.id.blind_box_tv_more_wish)
    TextView mTvWish;

    @NonNull
    @Override
    public ViewConfig getViewConfig() {
        // Unlike the event screen, this one shows an empty view, with its content set in
        // setEmptyView.
        return super.getViewConfig()
                .setBackgroundDrawable(R.mipmap.main_ic_blind_box_close)
                .setEmptyViewImage(R.mipmap.blind_box_ic_event_help)
                .setFullScreen(true)
                .setRetryClickListener(v -> ManagerHolder.getInstance().getBillManager().openRuleDialog().showDialog(getSupportFragmentManager()))
                .setTitleTextColor(R.color.color_15182E)
                .setStatusBarColor(R.color.white)
                .setShowEmptyView(true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around a module that takes this screen as its view, then injects
        // this instance's fields.
        DaggerBlindBoxMoreComponent
                .builder()
                .appComponent(appComponent)
                .blindBoxMoreModule(new BlindBoxMoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.blind_box_activity_more;
    }

    /**
     * Left empty, so this class adds no extra start-up step.
     */
    @Override
    public void begin() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume because onPause drops the listener, which must be attached again.
        startWishCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes the listener set in onResume, so ticks stop reaching a paused
        // screen and the manager lets go of it.
        CountDownManager.setListener(null);
    }

    @Override
    public BaseQuickAdapter<BlindBoxMore, AdapterViewHolder> getAdapter() {
        // This class registers itself for item clicks on each new adapter, which onItemClick below
        // depends on.
        BaseQuickAdapter<BlindBoxMore, AdapterViewHolder> adapter = new BlindBoxMoreAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two spans give two boxes per row.
        return new GridLayoutManager(getActivity(), 2);
    }

    // Shows the wish countdown while it runs and hides it once it has finished.
    private void startWishCountdown(){
        // Sets visibility right away from the finished state, so the label is correct before the
        // first tick arrives.
        if(mTvWish != null) {
            mTvWish.setVisibility(CountDownManager.isFinished() ? View.GONE : View.VISIBLE);
        }
        // Replaces any listener that was set before with this one.
        CountDownManager.setListener(new CountDownListener() {
            @Override
            public void onTick(long time) {
                if(mTvWish != null) {
                    // Made visible on every tick, which undoes a GONE set earlier when the
                    // countdown had looked finished.
                    mTvWish.setVisibility(View.VISIBLE);
                    mTvWish.setText(CountDownTextTimer.formatMinutesSeconds(time));
                }
            }

            @Override
            public void onFinish() {
                if(mTvWish != null) {
                    // The label stays hidden until a later tick makes it visible again.
                    mTvWish.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        // Filled in when the list has no items, using the shared no-data image.
        emptyView.setDescription("暂无更多盲盒")
                .setImageResource(R.mipmap.mine_ic_no_data)
                .setImageVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The type check guards the cast, and the null check skips positions that have no item.
        if(adapter instanceof BlindBoxMoreAdapter) {
            BlindBoxMore item = ((BlindBoxMoreAdapter) adapter).getItem(position);
            if(item != null) {
                // Passes the item's id and title to open its detail screen.
                ManagerHolder.getInstance().getBillManager().openDetail(item.getId(), item.getTitle());
            }
        }
    }

    @OnClick(R.id.blind_box_iv_more_wish)
    public void onViewClicked() {
        ManagerHolder.getInstance().getBillManager().openWish();
    }
}

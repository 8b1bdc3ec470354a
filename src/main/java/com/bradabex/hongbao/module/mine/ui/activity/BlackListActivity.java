/*
 * List screen of blocked users, built on ListFragment. Tapping a row's button flips that row's
 * paste_status in the adapter at once. It then asks presenter2 to store the opposite of the old
 * value, passing the row position so the presenter can report back through showFollowCount. Dagger
 * wires the presenter with this screen as its view.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.UserListContract;
import com.bradabex.hongbao.di.component2.DaggerBlackListComponent;
import com.bradabex.hongbao.di.provider2.BlackListModule;
import com.bradabex.hongbao.mine.adapter.BlackListAdapter;
import com.bradabex.hongbao.module.mine.presenter.BlackListPresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/black_list")
public class BlackListActivity extends ListFragment<OtherUserInfo, BlackListPresenter> implements UserListContract.View2,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set only when getAdapter runs; the click handler and showFollowCount skip their work while
     * it is null.
     */
    private BlackListAdapter blackListAdapter;

    @Override
    public BaseQuickAdapter<OtherUserInfo, AdapterViewHolder> getAdapter() {
        // Each call builds a fresh adapter and replaces the field, and this screen registers
        // itself as the child-click listener.
        blackListAdapter = new BlackListAdapter();
        blackListAdapter.setOnItemChildClickListener(this);
        return blackListAdapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlackListComponent.builder()
                .appComponent(appComponent)
                .blackListModule(new BlackListModule(this))
                .build().inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.main_rtv_item_blacklist) {
            // Guards against a missing adapter or an empty list before data is indexed by
            // position.
            if (blackListAdapter != null && !CollectionUtils.isEmpty(blackListAdapter.getData())) {
                int pasteStatus = blackListAdapter.getData().get(position).getPaste_status();
                String authorId = blackListAdapter.getData().get(position).getId();
                // The row is updated before the request is sent. Old status 0 sends 1; any other
                // old status sends 0.
                blackListAdapter.togglePasteStatus(position, pasteStatus);
                if (presenter2 != null) {
                    presenter2.removeFromBlackList(authorId, pasteStatus == 0 ? 1 : 0, position);
                }
            }
        }
    }

    @Override
    public void begin() {
        // With no item animator, rows changed by togglePasteStatus redraw without change
        // animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂无拉黑用户");
    }

    @Override
    public void showFollowCount(int position, int pasteStatus) {
        // Re-applies the status the presenter reports for that row.
        if (blackListAdapter != null) {
            blackListAdapter.togglePasteStatus(position, pasteStatus);
        }
    }

    @Override
    public void showFollowResult(String msg, int position) {

    }
}

/*
 * Lists the followers of the user whose id arrives as "user_id", lets the viewer follow or
 * unfollow each listed user, and opens a user's personal page when a row is tapped.
 * setupActivityComponent first injects the route extra, then builds the Dagger component, and
 * getTargetUserId returns that id. A follow tap redraws the row at once and asks presenter2 to
 * send the new state. The FollowerContract.View2 callbacks showFollowerCount and
 * showFollowerResult update a row through the adapter and post the new status on the event bus.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.FollowerContract;
import com.bradabex.hongbao.di.component2.DaggerMyFansComponent;
import com.bradabex.hongbao.di.provider2.MyFansModule;
import com.bradabex.hongbao.mine.adapter.OtherUserAdapter;
import com.bradabex.hongbao.module.mine.presenter.MyFansPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的粉丝
 */

@Route(path = "/mine/my_fans")
public class MyFansActivity extends ListFragment<OtherUserInfo, MyFansPresenter> implements FollowerContract.View2, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Null until setupActivityComponent runs the ARouter injection.
     */
    @Autowired(name = "user_id")
    String userId;

    /**
     * Assigned in getAdapter; the follow toggle and showFollowerCount reach rows through it, and
     * each guards against it still being null.
     */
    private OtherUserAdapter adapter;

    @Override
    public BaseQuickAdapter<OtherUserInfo, AdapterViewHolder> getAdapter() {
        adapter = new OtherUserAdapter(1);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The route extra is injected before the component is built, so userId is already set when
        // the injected objects are created and call getTargetUserId.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        DaggerMyFansComponent
                .builder()
                .appComponent(appComponent)
                .module(new MyFansModule(this))
                .build()
                .inject(this);
    }

    // 子控件点击：切换关注状态
    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if(view.getId() == R.id.main_rtv_item_other_user_follow){
            // An empty list skips the toggle, but position is used unchecked, so it must be a
            // valid index into the adapter data.
            if (adapter != null && !CollectionUtils.isEmpty(adapter.getData())) {
                // The status is read before toggleFollow touches the row, so the value sent below
                // is based on the state the user saw.
                int isFollow = adapter.getData().get(position).getPaste_status();
                String userId = adapter.getData().get(position).getId();
                adapter.toggleFollow(position, isFollow);
                if (presenter2 != null) {
                    // The requested state is the inverse of the old one. For example, a row with
                    // paste_status 0 sends 1, and a row with 1 sends 0; any nonzero status also
                    // sends 0.
                    presenter2.toggleFollow(userId, isFollow == 0 ? 1 : 0, position);
                }
            }
        }
    }

    @Override
    public void begin() {
        // Without an item animator, the in-place row updates made by toggleFollow redraw without a
        // change animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public String getTargetUserId() {
        return userId;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂无粉丝");
    }

    // 条目点击：打开用户主页
    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A null item for the tapped position is skipped, so nothing opens.
        OtherUserInfo userInfo = (OtherUserInfo) baseAdapter.getItem(position);
        if (userInfo != null) {
            // Only the id, nickname, head and sign are copied into the CommunityUser handed to
            // openPersonalCenter.
            CommunityUser communityUser = new CommunityUser();
            communityUser.setId(userInfo.getId());
            communityUser.setNick_name(userInfo.getNick_name());
            communityUser.setHead(userInfo.getHead());
            communityUser.setSign(userInfo.getSign());
            ManagerHolder.getInstance().getPayManager().openPersonalCenter(getActivity(), communityUser);
        }
    }

    @Override
    public void showFollowerResult(String userId, int status) {
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setUserId(userId);
        attentionStatus.setStatus(status);
        // The status is posted under the "update_attention_status" key for any subscriber to that
        // key.
        EventBus.post("update_attention_status", attentionStatus);
    }

    @Override
    public void showFollowerCount(int position, int status) {
        // The row is redrawn with the status supplied by the caller; nothing happens if the
        // adapter was never created.
        if (adapter != null) {
            adapter.toggleFollow(position, status);
        }
    }
}

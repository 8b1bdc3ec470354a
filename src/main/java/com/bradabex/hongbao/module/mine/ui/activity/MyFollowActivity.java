/*
 * Lists the users followed by the user whose id arrives as "user_id", lets the viewer follow or
 * unfollow each listed user, and opens a user's personal page when a row is tapped.
 * setupActivityComponent injects the route extra before building the Dagger component, and
 * getTargetUserId returns that id. A follow tap redraws the row at once and asks presenter2 to
 * send the inverse state. The FollowingContract.View2 callbacks showFollowingCount and
 * showFollowingResult update a row through the adapter and post the new status on the event bus.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.FollowingContract;
import com.bradabex.hongbao.di.component2.DaggerMyFollowComponent;
import com.bradabex.hongbao.di.provider2.MyFollowModule;
import com.bradabex.hongbao.mine.adapter.OtherUserAdapter;
import com.bradabex.hongbao.module.mine.presenter.MyFollowPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的关注
 */

@Route(path = "/mine/my_follow")
public class MyFollowActivity extends ListFragment<OtherUserInfo, MyFollowPresenter> implements FollowingContract.View2, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Null until setupActivityComponent runs the ARouter injection.
     */
    @Autowired(name = "user_id")
    String userId;

    /**
     * Assigned in getAdapter; the follow toggle and showFollowingCount reach rows through it, and
     * each checks it for null.
     */
    private OtherUserAdapter adapter;

    @Override
    public ViewConfig getViewConfig() {
        // The screen counts as the viewer's own only when a signed-in id exists and equals userId.
        // If no one is signed in, the text is "Ta的关注", even when userId is also empty.
        boolean isSelf = !TextUtils.isEmpty(UserManager.getUserId()) && UserManager.getUserId().equals(userId);
        return super.getViewConfig().setEmptyText(isSelf ? "我的关注" : "Ta的关注");
    }

    @Override
    public BaseQuickAdapter<OtherUserInfo, AdapterViewHolder> getAdapter() {
        adapter = new OtherUserAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection comes first, so userId is set before the injected objects are created and call
        // getTargetUserId.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        DaggerMyFollowComponent
                .builder()
                .appComponent(appComponent)
                .myFollowModule(new MyFollowModule(this))
                .build()
                .inject(this);
    }

    // 子控件点击：切换关注状态
    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        if(view.getId() == R.id.main_rtv_item_other_user_follow){
            // An empty list skips the toggle, but the position is used unchecked and must index
            // into the adapter data.
            if (adapter != null && !CollectionUtils.isEmpty(adapter.getData())) {
                // The status is read before toggleFollow changes the row, so the request is based
                // on the state the user saw.
                int isFollow = adapter.getData().get(position).getPaste_status();
                String userId = adapter.getData().get(position).getId();
                adapter.toggleFollow(position, isFollow);
                if (presenter2 != null) {
                    // The requested state is the inverse of the old one. For example, a status of
                    // 0 requests 1, and a status of 1 requests 0; any nonzero status also requests
                    // 0.
                    presenter2.toggleFollow(userId, isFollow == 0 ? 1 : 0, position);
                }
            }
        }
    }

    @Override
    public void begin() {
        // With no item animator, rows changed in place by toggleFollow redraw without a change
        // animation.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public String getTargetUserId() {
        return userId;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂无关注用户");
    }

    // 条目点击：打开用户主页
    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // A null item for the tapped position is ignored.
        OtherUserInfo userInfo = (OtherUserInfo) baseAdapter.getItem(position);
        if (userInfo != null) {
            // The personal page receives only the id, nickname, head and sign copied from the list
            // item.
            CommunityUser communityUser = new CommunityUser();
            communityUser.setId(userInfo.getId());
            communityUser.setNick_name(userInfo.getNick_name());
            communityUser.setHead(userInfo.getHead());
            communityUser.setSign(userInfo.getSign());
            ManagerHolder.getInstance().getPayManager().openPersonalCenter(getActivity(), communityUser);
        }
    }

    @Override
    public void showFollowingResult(String userId, int status) {
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setUserId(userId);
        attentionStatus.setStatus(status);
        // The status is posted under the "update_attention_status" key for any subscriber to that
        // key.
        EventBus.post("update_attention_status", attentionStatus);
    }

    @Override
    public void showFollowingCount(int position, int status) {
        if (adapter != null) {
            // The row is redrawn with the caller's status; the call is ignored if no adapter was
            // ever created.
            adapter.toggleFollow(position, status);
        }
    }
}

/*
 * Shows a user's profile as a list with a profile header followed by feed items, and
 * getProfileUserId supplies the user_id intent extra to the profile contract. Header buttons open
 * follow lists, the edit page or an avatar preview, or toggle following, while feed rows open
 * their detail or toggle a like. The toolbar background goes from transparent to white as the list
 * scrolls, and an avatar update event reloads the list.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.feed.adapter.FeedBodyDelegate;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.contract2.UserProfile;
import com.bradabex.hongbao.di.component.DaggerProfileMainComponent;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.di.provider.ProfileMainModule;
import com.bradabex.hongbao.main.adapter.ProfileHeaderAdapter;
import com.bradabex.hongbao.feature.user.contract.FollowContract;
import com.bradabex.hongbao.feature.user.di.module.FollowModule;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.module.main.presenter.ProfileMainPresenter;
import com.bradabex.hongbao.module.user.presenter.FollowPresenter;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

@Route(path = "/main/profile")
public class ProfileMainActivity extends ListFragment<Object, ProfileMainPresenter> implements UserProfile.UserProfileView,
        FollowContract.FollowContractView, CheckInContract.View2, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.base_toolbar)
    Toolbar mToolbar;

    @Inject
    FollowPresenter followPresenter;
    @Inject
    LikePresenter likePresenter;

    /**
     * User whose edit/follow button or avatar was last clicked; onFollowChanged updates this
     * object, so a follow click must set it first.
     */
    private User currentUser;

    @Override
    public ViewConfig getViewConfig() {
        // The base empty view is disabled, in line with the empty setEmptyView below.
        return super.getViewConfig()
                .setShowEmptyView(false)
                .setStatusBarColor(R.color.translucent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_profile_main;
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.addDelegate(new ProfileHeaderAdapter());
        multiTypeAdapter.addDelegate(new FeedBodyDelegate(R.layout.feed_recycler_item_feed_info));
        return multiTypeAdapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills followPresenter and likePresenter, with this activity as the view for the
        // profile, follow and like modules.
        DaggerProfileMainComponent.builder()
                .appComponent(appComponent)
                .profileMainModule(new ProfileMainModule(this))
                .followModule(new FollowModule(this))
                .likeModule(new LikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Object item = baseAdapter.getItem(position);
        // Only Feed items react to row clicks, so the header is ignored here.
        if (item instanceof Feed) {
            Feed feed = (Feed) item;
            ManagerHolder.getInstance().getBannerManager().openFeedDetail(feed.getId(), "0", feed.isSystem(), false);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Reads the activity's adapter rather than the baseAdapter passed in, and each case casts
        // the item to the type its button belongs to.
        Object item = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.main_tv_profile_main_followed:
                // openFollows gets 1 for the followed list and 0 for the fans list.
                getAppConfig().getPayManager().openFollows(1);
                break;
            case R.id.main_tv_profile_main_fans:
                getAppConfig().getPayManager().openFollows(0);
                break;
            case R.id.main_tv_profile_main_edit:
                currentUser = (User) adapter.getItem(position);
                if (currentUser != null) {
                    // The same button opens the edit page on the logged-in user's own profile and
                    // toggles following otherwise; the follow result comes back in
                    // onFollowChanged.
                    if (UserManager.isCurrentUser(currentUser.getId())) {
                        getAppConfig().getPayManager().openProfileEditPage();
                    } else {
                        followPresenter.toggleFollow(currentUser.getId(), currentUser.getPr_id());
                    }
                }
                break;
            case R.id.main_riv_profile_main_avatar:
                currentUser = (User) adapter.getItem(position);
                if (currentUser != null) {
                    getAppConfig().getCommonNavigator().previewImage(currentUser.getHead());
                }
                break;
            case R.id.feed_tv_item_like_num:
                Feed feed = (Feed) item;
                if (feed != null) {
                    // The like count TextView is passed to the presenter along with the feed.
                    likePresenter.toggleLike(feed.getId(), feed, (TextView) view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void begin() {
        recyclerView.setNestedScrollingEnabled(false);
        // The click listeners are set here on the adapter that getAdapter builds without any.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        // The toolbar fades linearly from transparent to opaque white over the first r pixels of
        // scroll, where r comes from SizeUtils.dp2px(70f). Halfway gives alpha 127, and past r it stays at
        // 255.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 超过70时正好变成纯白
                float r = com.blankj.utilcode.util.SizeUtils.dp2px(70.0F);
                // 滑动距离
                int offsetY = recyclerView.computeVerticalScrollOffset();
                // 计算已滑动区域占指定总滑动距离的比例
                float ratio = offsetY * 1f / r;
                // 计算透明度值
                int alpha = (int) ((ratio < 1f ? ratio : 1f) * 255);
                // 设置Toolbar
                mToolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });
    }

    @Override
    public String getProfileUserId() {
        // Returns null when the activity was started without a user_id extra.
        return getIntent().getStringExtra("user_id");
    }

    @Override
    public void setUserId(String userId) {
        setTitle(userId);
    }

    @Override
    public void onFollowChanged(int prId) {
        // A positive prId counts as followed, so fans rise by one and otherwise drop by one; for
        // example, 10 fans become 11 on follow and 10 again on unfollow.
        currentUser.setPr_id(prId);
        currentUser.setFans_num(currentUser.getFans_num() + (prId > 0 ? 1 : -1));
        adapter.notifyDataSetChanged();
    }


    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Subscriber(tag = "on_avatar_update")
    public void updateAvatar(String url) {
        // Any avatar update event reloads the whole list, header included.
        onRefresh();
    }
}

/*
 * Lists feed posts in a BaseListFragment. Each row shows the avatar, nickname, time and content,
 * with a like toggle sent to LikePresenter and a row tap that opens the post's detail page. The
 * user id from the arguments is injected in begin and returned by getFeedType, and load-more is
 * switched off. Dagger supplies the list, like and feed presenters, each module built around this
 * fragment. An empty list shows a prompt whose retry button switches MainActivity to its first
 * tab.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.feed.ui.dialog.DrawFeedDialog;
import com.bradabex.hongbao.module.feed.ui.widget.FeedContentView;
import com.bradabex.hongbao.module.main.presenter.FeedListPresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.contract.FeedContract;
import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.contract2.FeedListContract;
import com.bradabex.hongbao.di.component.DaggerFeedListComponent;
import com.bradabex.hongbao.di.provider.FeedListModule;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

public class FeedListFragment extends BaseListFragment<Feed, FeedListPresenter> implements
        FeedListContract.FeedView, CheckInContract.View2, FeedContract.Presenter {

    @Inject
    LikePresenter likePresenter;
    @Inject
    FeedPresenter feedPresenter;
    @Autowired(name = "user_id")
    String userId;

    private DrawFeedDialog drawFeedDialog;

    /**
     * Stores the id under "user_id", the same key that ARouter injection reads in begin.
     */
    public static FeedListFragment newInstance(String userId) {
        FeedListFragment fragment = new FeedListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig().setEmptyText("关注动态");
    }

    @Override
    public com.chad.library.adapter.base.BaseQuickAdapter<Feed, AdapterViewHolder> getAdapter() {
        return new BaseListAdapter<Feed>(R.layout.main_recycler_item_feed) {

            @Override
            protected void convert(AdapterViewHolder helper, Feed item) {
                helper.setImage(R.id.main_riv_feed_avatar, item.getHead())
                        .setText(R.id.main_tv_feed_nickname, (CharSequence) item.getNick_name())
                        .setText(R.id.main_tv_feed_time, item.getCreate_time());
                FeedContentView contentView = (FeedContentView) helper.getView(R.id.main_feed_content_view);
                contentView.setFeedInfo(item);
                // The presenter gets the post id, the item and this row's like TextView, so it can
                // act on the view that was tapped.
                contentView.setLikeClickListener(v -> likePresenter.toggleLike(item.getId(), item, contentView.getLikeTextView()));
                // Opens the detail page with "0" and false as fixed arguments and the post's own
                // system flag.
                helper.itemView.setOnClickListener(v -> getAppConfig().getFeedRouter().openFeedDetail(item.getId(),
                        "0", item.isSystem(), false));
            }

        };
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFeedListComponent.builder()
                .setAppComponent(appComponent)
                .setFeedListModule(new FeedListModule(this))
                .setLikeModule(new LikeModule(this))
                .setFeedModule(new FeedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        // Injection fills userId here, so until begin runs getFeedType returns null.
        ARouter.getInstance().inject(this);
        setLoadMoreEnabled(false);
    }

    @Override
    public String getFeedType() {
        // Returns the user id as the feed type; it is null if no "user_id" argument was given.
        return userId;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setImageResource(R.mipmap.list_error_not_network)
                .setDescription("快去看看周围谁在发红包吧~")
                .setRetryVisibility(View.VISIBLE)
                .setRetryText("抢红包")
                .setRetryListener(() -> {
                    // Finds MainActivity through the app's activity manager rather than casting
                    // getActivity(), and does nothing on tap if no MainActivity is found.
                    MainActivity mainActivity = (MainActivity) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).appManager().findActivity(MainActivity.class);
                    if (mainActivity != null) {
                        mainActivity.selectTab(0);
                    }
                });
    }


}

/*
 * Shows the like ranking as a list screen reached through the route "/home/ranking/like".
 * setupActivityComponent builds the Dagger component that supplies the RankingLikePresenter.
 * getAdapter defines how each user row is bound, and setEmptyView sets the placeholder text and
 * image shown when there are no rows. Each row shows the user's head image and nick name from the
 * home_recycler_item_ranking_like layout.
 */
package com.bradabex.hongbao.module.home.ui.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.bradabex.hongbao.ranking.di.DaggerRankingLikeComponent;
import com.bradabex.hongbao.ranking.like.di.RankingLikeModule;
import com.bradabex.hongbao.module.home.presenter.RankingLikePresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/home/ranking/like")
public class RankingLikeActivity extends ListFragment<User, RankingLikePresenter>
        implements RankingContract.View2 {

    @Override
    public void begin() {

    }

    @Override
    public BaseQuickAdapter<User, AdapterViewHolder> getAdapter() {
        return new BaseListAdapter<User>(R.layout.home_recycler_item_ranking_like) {

            @Override
            protected void convert(AdapterViewHolder helper, User item) {
                // setImage returns the holder, so setText chains onto the same row. The cast
                // selects the CharSequence overload of setText.
                helper.setImage(R.id.home_iv_ranking_avatar, item.getHead())
                        .setText(R.id.home_tv_ranking_nickname, (CharSequence) item.getNick_name());
            }
        };
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this screen as its View2, and the final inject(this) is what fills
        // the presenter, by way of RankingLikeActivityMembersInjector. Until that call has run,
        // the presenter field is not set.
        DaggerRankingLikeComponent
                .builder()
                .appComponent(appComponent)
                .rankingLikeModule(new RankingLikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("还没收到点赞哦");
        emptyView.setImageResource(R.mipmap.home_ic_ranking_like_empty);
    }
}

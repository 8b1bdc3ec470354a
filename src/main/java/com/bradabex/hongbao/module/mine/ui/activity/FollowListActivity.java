/*
 * Shows a list of users who are either fans or followed accounts, depending on the intent extra
 * "mine_follow_type". The list base class uses getAdapter to build rows showing avatar, nickname
 * and signature. It calls begin to set the title and item clicks, and setEmptyView to fill in the
 * empty-state text. Tapping a row opens that user's profile through the dialog manager.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.contract3.UserTypeContract;
import com.bradabex.hongbao.di.component2.DaggerFollowListComponent;
import com.bradabex.hongbao.di.provider2.FollowListModule;
import com.bradabex.hongbao.module.mine.presenter.FollowListPresenter;

@Route(path = "/mine/follows")
public class FollowListActivity extends ListFragment<User, FollowListPresenter> implements UserTypeContract.View2 {

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFollowListComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FollowListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void begin() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // getType decides the title: 0 gives "粉丝列表" (fans list) and any other value gives "关注列表"
        // (follow list).
        super.setTitle(getType() == 0 ? "粉丝列表" : "关注列表");
        // The click listener looks the user up by position. If getItem returns null, nothing is
        // opened.
        this.adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (itemAdapter, view, position) -> {
            User user = this.adapter.getItem(position);
            if (user != null) {
                getAppConfig().getDialogManager().toProfile(user.getId());
            }
        });
    }

    @Override
    public BaseQuickAdapter<User, AdapterViewHolder> getAdapter() {
        return new BaseListAdapter<User>(R.layout.mine_recycler_item_follow) {

            @Override
            protected void convert(AdapterViewHolder helper, User item) {
                // The three setters are chained on the holder to bind the avatar URL, nickname and
                // signature into one row.
                helper.setImage(R.id.mine_riv_follow_avatar, item.getHead())
                        .setText(R.id.mine_tv_follow_nickname, (CharSequence) item.getNick_name())
                        .setText(R.id.mine_tv_follow_sign, item.getSign());

            }
        };
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂时没有数据~");
    }

    @Override
    public int getType() {
        // When the extra is missing the value defaults to 0, so the screen shows the fans list.
        return getIntent().getIntExtra("mine_follow_type", 0);
    }
}

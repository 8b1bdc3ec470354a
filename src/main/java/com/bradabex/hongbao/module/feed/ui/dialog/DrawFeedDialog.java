/*
 * A dialog routed at "/feed/draw_dialog" shows a feed's poster and lets the user collect its
 * money. Injection inside getContentLayoutRes fills feed and feedMoney from the arguments.
 * configureDialog shows the avatar and nickname only for type-1 feeds. The collect button hands
 * the feed to the presenter given by setPresenter, or opens the money detail when there is none.
 */
package com.bradabex.hongbao.module.feed.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.widget.dialog.BaseDialog;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/feed/draw_dialog")
public class DrawFeedDialog extends BaseDialog {

    @Autowired(name = "feed")
    Feed feed;
    @Autowired(name = "feed_money")
    double feedMoney;

    @BindView(R.id.mine_iv_invite_dialog_logo)
    ImageView mIvAvatar;
    @BindView(R.id.feed_tv_draw_nickname)
    TextView mTvNickname;
    @BindView(R.id.feed_tv_draw_desc)
    TextView mTvDesc;

    private FeedPresenter presenter;

    @Override
    protected int getContentLayoutRes() {
        // configureDialog and getMoney both read feed and feedMoney, so they depend on this
        // injection having run first.
        ARouter.getInstance().inject(this);
        return R.layout.feed_dialog_draw_feed;
    }

    @Override
    protected void configureDialog(View view, AlertDialog dialog) {
        if (feed != null && feed.getType() == 1) {
            ImageLoader.loadImage(mIvAvatar, feed.getHead());
            mTvNickname.setText(feed.getNick_name());
        }
    }

    @OnClick(R.id.mine_iv_invite_dialog_close)
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.feed_tv_get_money)
    public void getMoney() {
        dismiss();
        // The presenter takes priority, and feedMoney is used only when no presenter was set. An
        // amount of 0 or less does nothing beyond closing the dialog.
        if (presenter != null) {
            presenter.drawFeed(this, feed.getId(), feed.isSystem());
        } else if (feedMoney > 0) {
            ManagerHolder.getInstance().getBannerManager().openFeedDetailWithMoney(feedMoney);
        }
    }

    public void setPresenter(FeedPresenter presenter) {
        this.presenter = presenter;
    }
}

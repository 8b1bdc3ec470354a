/*
 * Shows a list of messages whose item taps on type-4 entries with data either fetch feed content
 * through an injected FeedPresenter or open a feed detail screen. Dependency injection in
 * setupFragmentComponent builds a component from MsgListModule and FeedModule, both given this
 * fragment, and fills feedPresenter. Loading is driven by MsgListPresenter through the base list
 * class, with load-more turned off.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.Msg;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.contract.FeedContract;
import com.bradabex.hongbao.di.component.MsgListActivityComponent;
import com.bradabex.hongbao.di.feed.FeedModule;
import com.bradabex.hongbao.di.provider.MsgListModule;
import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.contract2.MsgListContract;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenter;
import com.bradabex.hongbao.main.adapter.MessageAdapter;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Message list where taps on type-4 messages lead into the feed. It also acts as FeedContract.Presenter
 * so the injected FeedPresenter can report back here.
 */
public class MsgListFragment extends BaseListFragment<Msg, MsgListPresenter> implements MsgListContract.View2,
    FeedContract.Presenter {

  /**
   * Filled by the inject call in setupFragmentComponent; it must be set before any item tap,
   * because the click listener uses it without a null check.
   */
  @Inject
  FeedPresenter feedPresenter;

  /**
   * Overwritten on every item tap, even for messages the tap then ignores, so it always holds the
   * last tapped message.
   */
  private Msg selectedMsg;

  @Override
  public ViewConfig getViewConfig() {
    // Only the empty-state text changes; every other list setting comes from the base config.
    return super.getViewConfig().setEmptyText("消息");
  }

  @Override
  public BaseQuickAdapter<Msg, AdapterViewHolder> getAdapter() {
    return new MessageAdapter();
  }

  @Override
  public void begin() {
    // Load-more is disabled, so the list shows only what the presenter loads without paging.
    setLoadingMore(false);
    adapter.setOnItemClickListener((adapter, view, position) -> {
      selectedMsg = (Msg) adapter.getItem(position);
      // Taps do something only when the data string is non-empty and the type is 4; every other
      // message is recorded in selectedMsg and otherwise ignored.
      if (!TextUtils.isEmpty(selectedMsg.getData()) && selectedMsg.getType() == 4) {
        // Example: a type-4 message with data and isGet() false goes to drawFeed with a null first
        // argument and false; once isGet() is true, the same tap opens the detail screen below
        // instead.
        if (!selectedMsg.isGet()) {
          feedPresenter.drawFeed(null, selectedMsg.getData(), false);
        } else {
          // Opens the detail screen with the message data as the first argument, "0" as the
          // second, and both flags false.
          getAppConfig().getFeedNavigator().openFeedDetail(selectedMsg.getData(), "0", false, false);
        }
      }
    });
  }

  @Override
  public int getMsgType() {
    // Fixed message category reported through MsgListContract.View2.
    return 6;
  }

  /**
   * Left empty, so a mark-all-read request through MsgListContract.View2 has no effect in this
   * fragment.
   */
  @Override
  public void markAllRead() {

  }

  @Override
  public void setEmptyView(EmptyView emptyView) {

  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Passing this fragment to both modules supplies it as the MsgListContract view and as the
    // FeedContract.Presenter callback; inject then fills feedPresenter.
    MsgListActivityComponent.builder()
        .appComponent(appComponent)
        .msgListModule(new MsgListModule(this))
        .feedModule(new FeedModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showEmptyMsg() {

  }

  @Override
  public void hideEmptyMsg() {

  }
}

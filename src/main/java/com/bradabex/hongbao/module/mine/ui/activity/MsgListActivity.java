/*
 * Shows a message list whose type comes from a routing extra, which ARouter injects before the
 * component is built. begin enables up-fetching on the adapter; its callback calls markAllRead and
 * requests another page, and setData and addData turn the adapter's up-fetching flag or feature
 * off again. For the welcome type, setData puts a locally built welcome message at the front.
 * Tapping an item child posts a Banner event that points at either page 2 or the item's link.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListActivity;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Msg;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.MsgListContract;
import com.bradabex.hongbao.di.component.MsgListActivityComponent;
import com.bradabex.hongbao.di.provider.MsgListModule;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenter;
import com.bradabex.hongbao.main.adapter.MessageAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 通知消息列表页面
 */
@Route(path = "/mine/msg/system")
public class MsgListActivity extends ListActivity<Msg, MsgListPresenter> implements MsgListContract.View2, BaseQuickAdapter.OnItemChildClickListener {

	/**
	 * Only TYPE_WELCOME is checked in this class; msgType is otherwise just passed to the adapter.
	 */
	public static final int TYPE_NOTICE = 0x04;

	public static final int TYPE_ACTIVITY = 0x05;

	public static final int TYPE_WELCOME = 0x06;

	/**
	 * Stays 0 when the intent has no extra, and 0 matches none of the constants above.
	 */
	@Autowired(name = "mine_msg_type")
	int msgType;

	@Override
	public ViewConfig getViewConfig() {
		return super.getViewConfig().setTitle("消息");
	}

	@Override
	public int getMsgType() {
		return msgType;
	}

	@Override
	public BaseQuickAdapter<Msg, AdapterViewHolder> getAdapter() {
		return new MessageAdapter(msgType);
	}

	@Override
	public void showEmptyMsg() {
		// Only clears the adapter's up-fetching flag; no empty view is shown.
		adapter.setUpFetching(false);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Fills msgType from the intent extra before the component injection below.
		ARouter.getInstance().inject(this);
		MsgListActivityComponent.builder()
				.appComponent(appComponent).msgListModule(new MsgListModule(this))
				.build().inject(this);
	}

	@Override
	public void markAllRead() {
		adapter.setUpFetching(true);
	}

	@Override
	public void addData(List<Msg> list, boolean more) {
		// With more pages, an empty list turns up-fetching off; otherwise refreshing stops, the
		// page is inserted at position 0 above the existing items, and the up-fetching flag is
		// cleared. Without more pages, up-fetching is turned off.
		if (more) {
			if (CollectionUtils.isEmpty(list)) {
				hideEmptyMsg();
			} else {
				setRefreshing(false);
				adapter.addData(0, list);
				showEmptyMsg();
			}
		} else {
			hideEmptyMsg();
		}
	}

	@Override
	public void begin() {
		// Adds 22dp of bottom padding that rows can scroll into, because clipToPadding is off.
		recyclerView.setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(22.0F));
		recyclerView.setClipToPadding(false);
		recyclerView.setClipChildren(false);
		setRefreshEnabled(false);
		setEmptyEnabled(false);
		adapter.setUpFetchEnable(true);
		// Runs when the adapter triggers an up-fetch: it sets the fetching flag, then requests the
		// page numbered one past getEmptyLayoutId().
		adapter.setUpFetchListener(() -> {
			markAllRead();
			requestPage(getEmptyLayoutId() + 1);
		});
		adapter.setOnItemChildClickListener(this);
	}

	@Override
	public void hideEmptyMsg() {
		adapter.setUpFetchEnable(false);
	}

	@Override
	public void setEmptyView(EmptyView emptyView) {
		emptyView.setDescription("暂无消息");
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		Msg item = (Msg) adapter.getItem(position);
		if (item != null) {
			Banner banner = new Banner();
			// Link type 0 maps to jump page 2. Any other type maps to page 7 with the item's URL,
			// but only when that URL is non-empty; otherwise the banner is posted with neither
			// field set.
			if (item.getLink_type() == 0) {
				banner.setJump_page(2);
			} else {
				if (!TextUtils.isEmpty(item.getLink_url())) {
					banner.setJump_url(item.getLink_url());
					banner.setJump_page(7);
				}
			}
			EventBus.post(6, banner);
		}
	}

	@Override
	public void setData(@Nullable List<Msg> data, boolean more) {
		// For the welcome type, a local message stamped with the current time (epoch seconds,
		// formatted) goes first; a null list gets nothing added.
		if (getMsgType() == TYPE_WELCOME) {
			Msg msg = new Msg();
			msg.setContent("欢迎来到趣乐园，这是一个可以赚钱的APP，新用户满0.3元就能提现哦！");
			msg.setLink_txt("快去试试吧");
			msg.setType(4);
			msg.setLink_type(0);
			msg.setCreate_date(UserManager.formatTimestamp("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis() / 1000));
			if (data != null) {
				data.add(0, msg);
			}
		}
		super.setData(data, more);
		adapter.setUpFetching(false);
		// When more pages exist, the list jumps to the last row, found through getLastIndex.
		if (more) {
			scrollToLast();
		}
	}


	private void scrollToLast() {
		((LinearLayoutManager) recyclerView.getLayoutManager())
				.scrollToPositionWithOffset(getLastIndex(), 0);
	}

	private int getLastIndex() {
		// Example: if getHeaderLayoutCount() returns 1 and getData() holds 10 items, the last index is 1 + 10 - 1 = 10.
		return adapter.getHeaderLayoutCount() + adapter.getData().size() - 1;
	}

}

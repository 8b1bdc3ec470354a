/*
 * Shows a paged list of blind box goods whose behaviour depends on boxStyle, which ARouter copies
 * from the arguments in initView. Style 0 lets the user tick items, toggle select-all, recycle the
 * ticked items for a summed recover value or open an order for them. Styles 1 and 2 open order
 * details on tap. Style 3 shows a cumulative recycle total read from loaded data. Selection lives
 * as a flag on each item, and allSelected mirrors whether every loaded item is ticked.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleListContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxStorageListComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxStorageAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStorageListPresenter;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxAffirmDialog;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractDialog;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/blind_box/storage_list")
public class BlindBoxStorageListFragment extends BaseListFragment<BlindBoxGoodsList, BlindBoxStorageListPresenter>
		implements BlindBoxRecycleListContract.ListView, OnItemChildClickListener, OnItemClickListener {

	/**
	 * Set by ARouter injection in initView. Values 0 to 3 pick the behaviour in begin, onItemClick
	 * and setData, and any other value hides both bottom views.
	 */
	@Autowired(name = "blind_box_style")
	int boxStyle;
	@BindView(R.id.blind_box_rtv_storage_check_all)
	RadiusTextView mTvCheckAll;
	@BindView(R.id.blind_box_iv_storage_check_all)
	ImageView mIvCheckAll;
	@BindView(R.id.blind_box_cl_storage_bottom)
	ConstraintLayout mClBottom;
	@BindView(R.id.blind_box_tv_storage_recycle_sum)
	TextView mTvRecycleSum;

	/**
	 * True after select-all was applied, or after a single toggle left every item ticked. It
	 * decides whether the next select-all click clears or sets all flags.
	 */
	private boolean allSelected;

	/**
	 * Hands boxStyle to the base list as its record count.
	 */
	@Override
	public int getRecordCount() {
		return boxStyle;
	}

	@Override
	public void setEmptyView(EmptyView emptyView) {
		emptyView.setDescription("暂无商品哦")
				.setImageResource(R.mipmap.mine_ic_no_data)
				.setImageTopMargin(0);
	}

	/**
	 * The base empty view is not shown here. Instead, Integer 0 is posted under
	 * blind_box_refresh_storage for whatever subscribes to that key.
	 */
	@Override
	public void showEmptyView() {
		EventBus.post("blind_box_refresh_storage", Integer.valueOf(0));
	}

	/**
	 * Lets other code rerun the base list refresh.
	 */
	public void reload() {
		onRefresh();
	}

	/**
	 * The adapter is built with boxStyle, so injection must already have run. This fragment
	 * receives both item clicks and child clicks.
	 */
	@Override
	public BaseQuickAdapter<BlindBoxGoodsList, AdapterViewHolder> getAdapter() {
		BaseQuickAdapter<BlindBoxGoodsList, AdapterViewHolder> adapter = new BlindBoxStorageAdapter(boxStyle);
		adapter.setOnItemClickListener((OnItemClickListener) this);
		adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
		return adapter;
	}

	/**
	 * Builds the Dagger component with this fragment as the view for BlindBoxStorageModule and
	 * injects its dependencies.
	 */
	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerBlindBoxStorageListComponent
				.builder()
				.initialize(appComponent)
				.blindBoxStorageModule(new BlindBoxStorageModule(this))
				.build()
				.inject(this);
	}

	@Nullable
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Fills boxStyle from the arguments before the layout is returned. The code below that
		// branches on boxStyle relies on this.
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.blind_box_fragment_storage_list, container, false);
	}

	@Override
	public void begin() {
		recyclerView.setItemAnimator(null);
		// Style 0 shows the selection bar. Style 3 shows the recycle total with a zero placeholder
		// until setData supplies the real figure. Other styles hide both views.
		if (boxStyle == 0) {
			mClBottom.setVisibility(View.VISIBLE);
		} else if (boxStyle == 3) {
			mTvRecycleSum.setVisibility(View.VISIBLE);
			mTvRecycleSum.setText(new SpanUtils()
					.append("累计回收仙豆：")
					.append("0仙豆")
					.setForegroundColor(getResources().getColor(R.color.color_FFF73067))
					.create());
		} else {
			mClBottom.setVisibility(View.GONE);
			mTvRecycleSum.setVisibility(View.GONE);
		}
	}

	/**
	 * All four buttons work on the full adapter data from getSelectedGoods, which is null unless
	 * boxStyle is 0. In that case check-all does nothing, and recycle and take only show a toast.
	 */
	@OnClick({R.id.blind_box_tv_storage_check_all, R.id.blind_box_rtv_storage_check_all, R.id.blind_box_tv_storage_recycle, R.id.blind_box_tv_storage_take})
	public void onViewClicked(View view) {
		List<BlindBoxGoodsList> selectedGoodList = getSelectedGoods();
		switch (view.getId()) {
			case R.id.blind_box_tv_storage_check_all:
			case R.id.blind_box_rtv_storage_check_all:
				// Sets every flag to the opposite of allSelected, then refreshes and stores the
				// new state. For example, with allSelected false and items [on, off], both become
				// on and allSelected becomes true.
				if (!CollectionUtils.isEmpty(selectedGoodList)) {
					for (int i = 0, len = selectedGoodList.size(); i < len; i++) {
						if (allSelected) {
							if (selectedGoodList.get(i).isSelected()) {
								selectedGoodList.get(i).setSelected(false);
							}
						} else {
							if (!selectedGoodList.get(i).isSelected()) {
								selectedGoodList.get(i).setSelected(true);
							}
						}
					}
					adapter.notifyDataSetChanged();
					updateCheckAllState(!allSelected);
				}
				break;
			case R.id.blind_box_tv_storage_recycle:
				// Joins the ids of ticked items with commas and sums their getRecover values. For
				// example, ticked ids a and b with recover 5 and 7 give "a,b", a count of 2 and a
				// value of 12.
				long recycleValue = 0L;
				int recycleNum = 0;
				String recycleIdArray = "";
				if (!CollectionUtils.isEmpty(selectedGoodList)) {
					for (int i = 0, len = selectedGoodList.size(); i < len; i++) {
						if (selectedGoodList.get(i).isSelected()) {
							// An empty id string marks the first ticked item, which sets the
							// running value rather than adding to it.
							if (TextUtils.isEmpty(recycleIdArray)) {
								recycleIdArray = selectedGoodList.get(i).getId();
								recycleValue = selectedGoodList.get(i).getRecover();
							} else {
								recycleIdArray = String.format("%s,%s", recycleIdArray, selectedGoodList.get(i).getId());
								recycleValue = recycleValue + selectedGoodList.get(i).getRecover();
							}
							recycleNum++;
						}
					}
				}
				// An empty id string means nothing was ticked, so a toast replaces the dialog.
				if (!TextUtils.isEmpty(recycleIdArray)) {
					showRecycleDialog(recycleIdArray, recycleNum, recycleValue);
				} else {
					ToastUtils.showShort("请选择要回收的商品");
				}
				break;
			case R.id.blind_box_tv_storage_take:
				// Collects ticked items in list order and hands them to the bill manager to open
				// an order.
				List<BlindBoxGoodsList> takeData = new ArrayList<>();
				if (!CollectionUtils.isEmpty(selectedGoodList)) {
					for (int i = 0, len = selectedGoodList.size(); i < len; i++) {
						if (selectedGoodList.get(i).isSelected()) {
							takeData.add(selectedGoodList.get(i));
						}
					}
				}
				if (!CollectionUtils.isEmpty(takeData)) {
					ManagerHolder.getInstance().getBillManager().openOrder(takeData);
				} else {
					ToastUtils.showShort("请选择商品");
				}
				break;
		}
	}

	/**
	 * Style 0 opens goods detail with the constant 1, and styles 1 and 2 open order details with
	 * the style passed on. Style 3 ignores taps.
	 */
	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		if (baseQuickAdapter instanceof BlindBoxStorageAdapter) {
			BlindBoxGoodsList item = ((BlindBoxStorageAdapter) baseQuickAdapter).getItem(i);
			if (item != null) {
				if (boxStyle == 0) {
					ManagerHolder.getInstance().getBillManager().openGoodsDetailFrom(getActivity(), item, 1);
				} else if (boxStyle == 1 || boxStyle == 2) {
					ManagerHolder.getInstance().getBillManager().openOrderDetails(item, boxStyle);
				}
			}
		}
	}

	/**
	 * Handles the per-item take button and the per-item tick toggle. The item is read by position
	 * from the clicked adapter.
	 */
	@Override
	public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		if (baseQuickAdapter instanceof BlindBoxStorageAdapter) {
			BlindBoxStorageAdapter storageAdapter = ((BlindBoxStorageAdapter) baseQuickAdapter);
			BlindBoxGoodsList item = (BlindBoxGoodsList) storageAdapter.getItem(i);
			if (item != null) {
				switch (view.getId()) {
					case R.id.blind_box_rtv_storage_item_take:
						// Uses the first goods image in the confirm dialog, or an empty string
						// when the item has no goods or no images.
						BlindBoxGoods goods = item.getGoods();
						String[] images;
						if (goods != null) {
							images = goods.getImages();
						} else {
							images = new String[0];
						}
						showConfirmDialog(item.getId(), images.length > 0 ? images[0] : "");
						break;
					case R.id.blind_box_fl_storage_item_selected:
						// Only style 0 toggles ticks. The scan then stops at the first unticked
						// item, so select-all turns on only when every item is ticked.
						if (boxStyle == 0) {
							boolean selected = item.isSelected();
							item.setSelected(!selected);
							List<BlindBoxGoodsList> selectedGoodList = storageAdapter.getData();
							if (!CollectionUtils.isEmpty(selectedGoodList)) {
								boolean all = true;
								for (int i1 = 0, len = selectedGoodList.size(); i1 < len; i1++) {
									if (!selectedGoodList.get(i1).isSelected()) {
										all = false;
										break;
									}
								}
								updateCheckAllState(all);
							}
							baseQuickAdapter.notifyDataSetChanged();
						}
						break;
				}
			}
		}
	}

	/**
	 * Returns the adapter's whole data list, not only the ticked items, and only in style 0 with a
	 * BlindBoxStorageAdapter. Otherwise it returns null, which callers treat as empty.
	 */
	private List<BlindBoxGoodsList> getSelectedGoods() {
		if (boxStyle == 0 && adapter != null && adapter instanceof BlindBoxStorageAdapter) {
			return adapter.getData();
		}
		return null;
	}

	/**
	 * Stores the flag and updates the tick image and the check-all colours. The null checks let
	 * this run while the views are unbound.
	 */
	private void updateCheckAllState(boolean allSelected) {
		this.allSelected = allSelected;
		if (mIvCheckAll != null) {
			mIvCheckAll.setVisibility(allSelected ? View.VISIBLE : View.GONE);
		}
		if (mTvCheckAll != null) {
			mTvCheckAll.getDelegate()
					.setBackgroundColor(getResources().getColor(allSelected ? R.color.color_FFF73067 : R.color.transparent));
			mTvCheckAll.getDelegate()
					.setStrokeColor(getResources().getColor(allSelected ? R.color.color_FFF73067 : R.color.white));
		}
	}

	/**
	 * Confirming submits this single item id through the presenter, when one was injected, and
	 * closes the dialog. dismissAllowingStateLoss avoids an exception if the fragment state is
	 * already saved.
	 */
	private void showConfirmDialog(String id, String image) {
		BlindBoxAffirmDialog dialog = new BlindBoxAffirmDialog();
		dialog.setImageUrl(image);
		dialog.setTakeListener(view -> {
			if (mPresenter != null) {
				mPresenter.submitGoods(id);
			}
			dialog.dismissAllowingStateLoss();
		});
		dialog.show(getChildFragmentManager(), BlindBoxAffirmDialog.class.getSimpleName());
	}

	/**
	 * Shows the count and summed value in mode 1. The left button only closes the dialog; the
	 * right one sends the comma-joined ids to the presenter for recycling and then closes.
	 */
	private void showRecycleDialog(String recycleIdArray, int recycleNum, long recycleValue) {
		BlindBoxEventExtractDialog dialog = new BlindBoxEventExtractDialog();
		dialog.setMode(1);
		dialog.setTitleImage(R.mipmap.blind_box_ic_recycle_top);
		dialog.setCount(recycleNum);
		dialog.setReward(recycleValue);
		dialog.setLeftButton("再想想", v -> {
			dialog.dismissAllowingStateLoss();
		});
		dialog.setRightButton("确认回收", v -> {
			if (mPresenter != null) {
				mPresenter.recycleGoods(recycleIdArray);
			}
			dialog.dismissAllowingStateLoss();
		});
		dialog.showDialog(getChildFragmentManager());
	}

	/**
	 * In style 3, after the base class applies the page, the recycle total comes from
	 * getTotal_recover of that page's first item. An empty page keeps the previous text.
	 */
	@Override
	public void setData(@Nullable List<BlindBoxGoodsList> recycles, boolean isNextPageEmpty) {
		super.setData(recycles, isNextPageEmpty);
		if (boxStyle == 3 && !CollectionUtils.isEmpty(recycles)) {
			mTvRecycleSum.setVisibility(View.VISIBLE);
			mTvRecycleSum.setText(new SpanUtils()
					.append("累计回收仙豆：")
					.append(String.format("%s仙豆", String.valueOf(recycles.get(0).getTotal_recover())))
					.setForegroundColor(getResources().getColor(R.color.color_FFF73067))
					.create());
		}
	}

}

/*
 * Lists either wish boxes or the goods of one box for a single pick, depending on whether boxId
 * arrived empty. begin sets the title, item taps mark exactly one entry as selected and remember
 * it, and the confirm button hands that pick to the hosting BlindBoxWishActivity. The close button
 * asks that activity to clear its container. Arguments are injected in initView, before the rest
 * of the class reads boxId, level and ratio.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxWishSelectFragmentComponent;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxWishSelectModule;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxWishDetailAdapter;
import com.bradabex.hongbao.blindbox.adapter.BlindBoxWishGoodsAdapter;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxWishSelectPresenter;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxWishActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/blind_box/wish_select")
public class BlindBoxWishSelectFragment extends BaseListFragment<Object, BlindBoxWishSelectPresenter>
		implements BlindBoxDetailContract.ListView, OnItemClickListener {

	@BindView(R.id.blind_box_tv_wish_select_title)
	TextView mTvTitle;
	@Autowired(name = "blind_box_id")
	String boxId;
	@Autowired(name = "blind_box_level")
	int level;
	@Autowired(name = "blind_box_ratio")
	float ratio;

	/**
	 * The last picked box or goods. Each stays null until a tap, which the confirm button checks.
	 */
	private BlindBoxDetail selectedBox;
	private BlindBoxGoods selectedGoods;

	@Override
	public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
		// An empty boxId picks the box delegate, otherwise the goods delegate. Only one delegate
		// is added, so the list holds a single kind of item.
		MultiTypeAdapter adapter = new MultiTypeAdapter();
		if (TextUtils.isEmpty(boxId)) {
			adapter.addDelegate(new BlindBoxWishDetailAdapter());
		} else {
			adapter.addDelegate(new BlindBoxWishGoodsAdapter());
		}
		adapter.setOnItemClickListener(this);
		return adapter;
	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		DaggerBlindBoxWishSelectFragmentComponent.newBuilder()
				.setAppComponent(appComponent)
				.setWishSelectModule(new BlindBoxWishSelectModule(this))
				.build()
				.inject(this);
	}

	@Nullable
	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		ARouter.getInstance().inject(this);
		return inflater.inflate(R.layout.blind_box_fragment_blind_box_wish_select, container, false);
	}

	@Override
	public void setEmptyView(EmptyView emptyView) {

	}

	@Override
	public void begin() {
		// Turns off the base empty view, matching the empty setEmptyView above.
		setEmptyEnabled(false);
		recyclerView.setItemAnimator(null);
		if (TextUtils.isEmpty(boxId)) {
			mTvTitle.setText("我的心愿盒子");
		} else {
			// Levels 1 to 4 choose the title prefix, and %% prints a literal percent sign, so a
			// ratio of 12.5 ends the title in 12.5%. Other levels leave the layout's title text.
			if (level == 1) {
				mTvTitle.setText(String.format("普通商品，抽中概率%s%%", String.valueOf(ratio)));
			} else if (level == 2) {
				mTvTitle.setText(String.format("尊贵商品，抽中概率%s%%", String.valueOf(ratio)));
			} else if (level == 3) {
				mTvTitle.setText(String.format("稀有商品，抽中概率%s%%", String.valueOf(ratio)));
			} else if (level == 4) {
				mTvTitle.setText(String.format("史诗商品，抽中概率%s%%", String.valueOf(ratio)));
			}
		}
	}

	@Override
	public String getBoxId() {
		return boxId;
	}

	@Override
	public int getTabIndex() {
		return level;
	}

	/**
	 * Confirm shows a message and stops when nothing is picked. Otherwise it passes the box, or
	 * the goods with its level, to the activity; under any other host activity nothing happens.
	 */
	@OnClick({R.id.blind_box_riv_wish_select_selected, R.id.blind_box_iv_wish_select_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.blind_box_iv_wish_select_close:
				if (getActivity() instanceof BlindBoxWishActivity) {
					((BlindBoxWishActivity) getActivity()).clearContainer();
				}
				break;
			case R.id.blind_box_riv_wish_select_selected:
				if (TextUtils.isEmpty(boxId)) {
					if (selectedBox == null) {
						showMessage("请选择心愿盒子");
						return;
					}
					if (getActivity() instanceof BlindBoxWishActivity) {
						((BlindBoxWishActivity) getActivity()).setBlindBoxDetail(selectedBox);
					}
				} else {
					if (selectedGoods == null) {
						showMessage("请选择心愿商品");
						return;
					}
					if (getActivity() instanceof BlindBoxWishActivity) {
						((BlindBoxWishActivity) getActivity()).setGoods(selectedGoods, level);
					}
				}
				break;
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
		selectItem(i);
	}

	/**
	 * Box entries are marked selected only at position, and that entry becomes selectedBox. Goods
	 * entries are updated the same way when the clicked entry is goods. For example, clicking
	 * index 2 of three boxes clears 0 and 1, sets 2 and stores it.
	 */
	private void selectItem(int position) {
		if (adapter == null) {
			return;
		}
		for (int i = 0, len = adapter.getData().size(); i < len; i++) {
			if (adapter.getItem(i) instanceof BlindBoxDetail) {
				BlindBoxDetail item = (BlindBoxDetail) adapter.getItem(i);
				if (item != null) {
					item.setSelected(i == position);
					if (i == position) {
						selectedBox = item;
					}
				}
			}
			if (adapter.getItem(position) instanceof BlindBoxGoods) {
				BlindBoxGoods item = (BlindBoxGoods) adapter.getItem(i);
				if (item != null) {
					item.setSelected(i == position);
					if (i == position) {
						selectedGoods = item;
					}
				}
			}
		}
		// A single full refresh redraws every changed flag. Item animations were turned off in
		// begin.
		adapter.notifyDataSetChanged();
	}

}

package com.bradabex.hongbao.mine.adapter;

import androidx.fragment.app.Fragment;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.bean.User;

/**
 * The cash balance card of the cash wallet: the balance, the withdraw button and the income
 * explanation, whose clicks the hosting MyCashFragment handles.
 */
public class MyWalletAdapter extends ItemDelegate<User> {

    private Fragment fragment;

    public MyWalletAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void convert(AdapterViewHolder holder, User user) {
        holder.setText(R.id.mine_tv_my_wallet_money, String.format("%.2f", user != null ? user.getMoney() : 0d))
                .addOnClickListener(R.id.mine_tv_my_gold_income, R.id.mine_rtv_my_wallet_withdraw);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_recycler_item_my_wallet_cash;
    }
}

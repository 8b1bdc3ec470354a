package com.bradabex.hongbao.mine.adapter;

import android.text.TextUtils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.WithdrawPackage;

import java.math.BigDecimal;
import java.util.List;

/**
 * Grid of withdrawal packages: the amount, its tip, and the package the host has selected.
 */
public class WithdrawPackageAdapter extends BaseListAdapter<WithdrawPackage> {

    /**
     * The host keeps the selected package; the adapter only reads it to mark that item.
     */
    public interface SelectedPackageProvider {
        WithdrawPackage getSelectedPackage();
    }

    private final SelectedPackageProvider provider;

    public WithdrawPackageAdapter(List<WithdrawPackage> data, SelectedPackageProvider provider) {
        super(R.layout.mine_recycler_item_withdraw_package, data);
        this.provider = provider;
    }

    @Override
    protected void convert(AdapterViewHolder holder, WithdrawPackage item) {
        holder.setText(R.id.mine_tv_item_withdraw_package_money,
                        new BigDecimal(String.valueOf(item.getMoney())).stripTrailingZeros().toPlainString() + "元")
                .setText(R.id.mine_tv_item_withdraw_package_tip, item.getTip())
                .setGone(R.id.mine_tv_item_withdraw_package_tip, !TextUtils.isEmpty(item.getTip()));
        holder.itemView.setSelected(provider != null && item == provider.getSelectedPackage());
    }
}

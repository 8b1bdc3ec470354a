/*
 * Shows each Word's text as one list row.
 */
package com.bradabex.hongbao.main.adapter;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.bean.Word;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;

import java.util.List;

public class IdiomAdapter extends BaseListAdapter<Word> {

    public IdiomAdapter(@Nullable List<Word> data) {
        super(R.layout.main_recycler_item_idiom, data);
    }

    @Override
    protected void convert(AdapterViewHolder helper, Word item) {
        // A null text leaves the row's text view hidden through setVisible instead of shown empty.
        helper.setText(R.id.main_tv_idiom, item.getText())
                .setVisible(R.id.main_tv_idiom, item.getText() != null);
    }

}

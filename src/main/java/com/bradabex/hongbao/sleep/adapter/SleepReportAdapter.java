package com.bradabex.hongbao.sleep.adapter;

import android.view.View;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.BaseListAdapter;
import com.bradabex.hongbao.bean.SleepReportList;

public class SleepReportAdapter extends BaseListAdapter<SleepReportList> {

    /**
     * Month of the row above the row being bound.
     */
    private String lastMonth;

    public SleepReportAdapter() {
        super(R.layout.sleep_recycle_item_sleep_report);
    }

    @Override
    protected void convert(AdapterViewHolder helper, SleepReportList item) {
        TextView monthTv = helper.itemView.findViewById(R.id.sleep_tv_sleep_month);
        helper.setText(R.id.sleep_tv_sleep_date, (CharSequence) item.getDay_time())
                .setText(R.id.sleep_tv_sleep_time, item.getHour_time())
                .setText(R.id.sleep_tv_sleep_duration, item.getSleep_time())
                .setText(R.id.sleep_tv_sleep_month, String.format("%s月", item.getMonth()));

        // Adapter position 1 always shows its month label. Later rows show the label only when
        // their month differs from the row above them in the list, in whatever order rows are bound.
        if (helper.getAdapterPosition() == 1){
            monthTv.setVisibility(View.VISIBLE);
        } else {
            lastMonth = getItem(helper.getAdapterPosition() - getHeaderLayoutCount() - 1).getMonth();
            monthTv.setVisibility(lastMonth.equals(item.getMonth()) ? View.GONE : View.VISIBLE);
        }
    }
}

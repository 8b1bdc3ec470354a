/*
 * Shows a blind box's draw odds as four percentages, each with a level icon above it. The first
 * four entries of level_list fill the epic, rare, exalted and common views in that order. A
 * missing position shows "0%" and the default drawable. A null item or an empty list leaves all
 * four views as they were.
 */
package com.bradabex.hongbao.blindbox.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.ItemDelegate;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxLevel;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRate;

import java.util.List;

public class BlindBoxDetailRateAdapter extends ItemDelegate<BlindBoxRate> {
    @Override
    public void convert(AdapterViewHolder holder, BlindBoxRate data) {
        Context context = holder.itemView.getContext();
        // Returning early changes nothing, so a reused view keeps whatever it showed for its
        // earlier item.
        if (data == null || CollectionUtils.isEmpty(data.getLevel_list())) {
            return;
        }
        List<BlindBoxLevel> list = data.getLevel_list();
        int size = list.size();
        TextView tvEpic = holder.getView(R.id.blind_box_tv_detail_item_epic);
        TextView tvRare = holder.getView(R.id.blind_box_tv_detail_item_rare);
        TextView tvExalted = holder.getView(R.id.blind_box_tv_detail_item_exalted);
        TextView tvCommon = holder.getView(R.id.blind_box_tv_detail_item_common);
        // Each label is the entry's value formatted by the two_decimal_places resource, followed
        // by a literal percent sign written as %%. A position past the end of the list shows "0%".
        tvEpic.setText(String.format("%s%%", size > 0 ? context.getString(R.string.two_decimal_places, list.get(0).getValue()) : "0"));
         tvRare.setText(String.format("%s%%", size > 1 ? context.getString(R.string.two_decimal_places, list.get(1).getValue()) : "0"));
         tvExalted.setText(String.format("%s%%", size > 2 ? context.getString(R.string.two_decimal_places, list.get(2).getValue()) : "0"));
         tvCommon.setText(String.format("%s%%", size > 3 ? context.getString(R.string.two_decimal_places, list.get(3).getValue()) : "0"));
         // The icon is chosen by each entry's own rate_level, not by its position in the list.
         // Passing 0 for a missing entry selects the default drawable.
         setLevelIcon(context, tvEpic, size > 0 ? list.get(0).getRate_level() : 0);
         setLevelIcon(context, tvRare, size > 1 ? list.get(1).getRate_level() : 0);
         setLevelIcon(context, tvExalted, size > 2 ? list.get(2).getRate_level() : 0);
         setLevelIcon(context, tvCommon, size > 3 ? list.get(3).getRate_level() : 0);
    }

    /**
     * Puts a level icon above the text. Levels 1 to 4 map to the common, exalted, rare and epic
     * detail icons, and any other value maps to def_bg_image. A null context does nothing.
     */
    private void setLevelIcon(Context context, TextView textView, int level){
        if (context != null) {
            int imgId;
            switch (level) {
                case 1:
                    imgId = R.mipmap.blind_box_ic_details_level_common;
                    break;
                case 2:
                    imgId = R.mipmap.blind_box_ic_details_level_exalted;
                    break;
                case 3:
                    imgId = R.mipmap.blind_box_ic_details_level_rare;
                    break;
                case 4:
                    imgId = R.mipmap.blind_box_ic_details_level_epic;
                    break;
                default:
                    imgId = R.drawable.def_bg_image;
                    break;
            }
            Drawable drawableLevel = context.getResources().getDrawable(imgId);
            // setCompoundDrawables draws with the bounds already set on the drawable. The bounds
            // are set here to the drawable's minimum width and height; without them the icon would
            // not be drawn.
            drawableLevel.setBounds(0, 0,
                    drawableLevel.getMinimumWidth(), drawableLevel.getMinimumHeight());
            textView.setCompoundDrawables(null, drawableLevel, null, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.blind_box_recycler_item_detail_rate;
    }
}

/*
 * Horizontal row that inflates its layout into itself and shows a reward text in one TextView.
 * initView inflates first and then binds mTvGold through VipRewardView_ViewBinding, so the field
 * is ready once a constructor returns. setGold and setStock both overwrite that same text.
 */
package com.bradabex.hongbao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradabex.hongbao.R;

public class VipRewardView extends LinearLayout {

    @BindView(R.id.main_tv_vip_reward_gold)
    TextView mTvGold;

    public VipRewardView(Context context) {
        super(context);
        this.initView();
    }

    public VipRewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        this.setOrientation(HORIZONTAL);
        View.inflate(getContext(), R.layout.main_widget_vip_reward, this);
        // Must follow the inflate, since the bound id exists only in the inflated layout.
        ButterKnife.bind(this);
    }

    public void setGold(int gold) {
        // Example: setGold(50) shows "+50金币".
        mTvGold.setText(String.format("+%d金币", gold));
    }

  public void setStock(String stock){
        // Example: setStock("3") shows "+3宝石"; null would show "+null宝石".
        mTvGold.setText(String.format("+%s宝石",stock));
    }

}

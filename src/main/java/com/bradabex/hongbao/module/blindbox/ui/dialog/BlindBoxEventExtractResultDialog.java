/*
 * Shows draw results one goods item at a time. The current item is tracked by currentIndex within
 * the list given through setGoods. In normal mode the right button steps to the next item. On the
 * last item it posts an EventBus message keyed by setSource, with 1 for a single result and 2 for
 * several, resets the index and dismisses. In take mode the right button just dismisses, and the
 * price line can show gold. Set the goods, source and mode before initData, which renders the
 * first item.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.blindbox.component.DaggerBlindBoxEventExtractResultComponent;
import com.bradabex.hongbao.blindbox.contract.BlindBoxShareContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventExtractResultModule;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractResultPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class BlindBoxEventExtractResultDialog extends BaseDialogFragment<BlindBoxEventExtractResultPresenter>
        implements BlindBoxShareContract.View2 {

    @BindView(R.id.blind_box_iv_result_dialog_right)
    ImageView mIvRight;
    @BindView(R.id.blind_box_rtv_result_dialog_left)
    TextView mTvLeft;
    @BindView(R.id.blind_box_iv_result_dialog_wish)
    ImageView mIvWish;
    @BindView(R.id.blind_box_iv_result_dialog_photo)
    ImageView mIvPhoto;
    @BindView(R.id.blind_box_tv_result_dialog_sum)
    TextView mTvSum;
    @BindView(R.id.blind_box_iv_result_dialog_level)
    ImageView mIvLevel;
    @BindView(R.id.blind_box_tv_result_dialog_name)
    TextView mTvName;

    /**
     * Source values choose which EventBus key is posted after the last item. Any other value posts
     * nothing.
     */
    public static final int SOURCE_EVENT = 0;
    public static final int SOURCE_DETAIL = 1;
    public static final int SOURCE_GOODS_DETAIL = 2;

    private List<BlindBoxGoods> goods;
    /**
     * Index into goods of the item being shown. It is reset to 0 when the last item is passed.
     */
    private int currentIndex = 0;
    /**
     * When true, the dialog shows a take icon, hides the left button, and the right button only
     * dismisses.
     */
    private boolean takeMode;
    private int source = SOURCE_EVENT;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlindBoxEventExtractResultComponent
                .builder()
                .appComponent(appComponent)
                .blindBoxEventExtractResultModule(new BlindBoxEventExtractResultModule(this))
                .build()
                .inject(this);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setGoods(List<BlindBoxGoods> goods) {
        this.goods = goods;
    }

    @OnClick({R.id.blind_box_iv_result_dialog_right, R.id.blind_box_rtv_result_dialog_left})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.blind_box_iv_result_dialog_right) {
            // With no goods there is nothing to step through, so the dialog just closes.
            if (CollectionUtils.isEmpty(goods)) {
                dismissAllowingStateLoss();
                return;
            }

            if (!takeMode) {
                int size = goods.size();
                // On the last item, for example the fifth of 5, the dialog posts the result and
                // closes. Otherwise it advances one item and redraws.
                if (size == currentIndex + 1) {
                    currentIndex = 0;
                    if (SOURCE_EVENT == source) {
                        // The payload is 1 when one item was drawn and 2 for several, for example
                        // 2 for a list of 5.
                        EventBus.post("blind_box_open_event", size <= 1 ? 1 : 2);
                    } else if (SOURCE_DETAIL == source) {
                        EventBus.post("blind_box_open_detail", size <= 1 ? 1 : 2);
                    } else if (SOURCE_GOODS_DETAIL == source) {
                        // 商品详情
                        EventBus.post("blind_box_open_goods_detail", size <= 1 ? 1 : 2);
                    }
                    dismissAllowingStateLoss();
                } else {
                    currentIndex += 1;
                    showCurrentGoods();
                }
            } else {
                dismissAllowingStateLoss();
            }
        } else if (id == R.id.blind_box_rtv_result_dialog_left) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Must be set before initData, since showCurrentGoods reads it to pick icons and the price
     * format.
     */
    public void setTakeMode(boolean takeMode) {
        this.takeMode = takeMode;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.blind_box_fragment_event_extract_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCurrentGoods();
    }

    /**
     * 展示当前商品信息
     */
    private void showCurrentGoods() {
        // Guards against an unset or empty list, and against an index past the end. In either case
        // the views are left unchanged.
        if (CollectionUtils.isEmpty(goods)) {
            return;
        }
        int size = goods.size();
        if (size <= currentIndex) {
            return;
        }
        // The left button appears only on the last item in normal mode.
        mTvLeft.setVisibility(!takeMode && size == currentIndex + 1 ? View.VISIBLE : View.GONE);
        if (takeMode) {
            mIvRight.setImageResource(R.mipmap.blind_box_ic_result_take);
        } else {
            // The right icon reads as "next" until the last item, then as "again".
            mIvRight.setImageResource(size == currentIndex + 1 ? R.mipmap.blind_box_ic_result_again : R.mipmap.blind_box_ic_result_next);
        }

        String[] images = goods.get(currentIndex).getImages();
        // Only the first image is shown. An empty array passes "" so the placeholder appears.
        ImageLoader.loadImage(mIvPhoto, images.length > 0 ? images[0] : "", R.drawable.def_bg_image);

        mTvName.setText(goods.get(currentIndex).getTitle());
        if (takeMode) {
            int type = goods.get(currentIndex).getType();
            float price = goods.get(currentIndex).getPrice();
            int rewardGold = goods.get(currentIndex).getReward_gold();
            // Items of type 3 show their reward gold followed by "金币". Other types show the price
            // to two decimals. Both amount and suffix are set at size 22.
            Spanned spanned = new SpanUtils().append((CharSequence) "￥")
                    .append((CharSequence) (type == 3 ? String.valueOf(rewardGold) : getString(R.string.two_decimal_places, price)))
                    .setFontSize(22, true)
                    .append((CharSequence) (type == 3 ? "金币" : ""))
                    .setFontSize(22, true).create();
            mTvSum.setText(spanned);
        } else {
            // Normal mode always shows the price, at size 22 after the currency sign.
            Spanned spanned = new SpanUtils().append((CharSequence) "￥")
                    .append((CharSequence) getString(R.string.two_decimal_places, goods.get(currentIndex).getPrice()))
                    .setFontSize(22, true).create();
            mTvSum.setText(spanned);
        }
        // The wish badge shows only when is_wish is 1.
        mIvWish.setVisibility(goods.get(currentIndex).getIs_wish() == 1 ? View.VISIBLE : View.GONE);
        // Levels 1 to 4 map to the common, exalted, rare and epic badges. Any other level leaves
        // the previous badge image in place.
        int goodsLevel = goods.get(currentIndex).getGoods_level();
        if (goodsLevel == 1) {
            mIvLevel.setImageResource(R.mipmap.blind_box_ic_result_level_common);
        } else if (goodsLevel == 2) {
            mIvLevel.setImageResource(R.mipmap.blind_box_ic_result_level_exalted);
        } else if (goodsLevel == 3) {
            mIvLevel.setImageResource(R.mipmap.blind_box_ic_result_level_rare);
        } else if (goodsLevel == 4) {
            mIvLevel.setImageResource(R.mipmap.blind_box_ic_result_level_epic);
        }
    }

}

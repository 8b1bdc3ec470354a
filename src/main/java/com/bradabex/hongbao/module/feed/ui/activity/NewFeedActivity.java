/*
 * Screen for composing a feed post with text, up to nine picked images, a place, and a money and
 * count pair. That pair comes either from a grid of preset amounts or from two typed fields.
 * setupActivityComponent sets the presenter, initView lets ARouter fill latitude and longitude,
 * and preset amounts arrive through showAmounts. Picked images flow from takeSuccess into
 * imagePaths and the image row, and a place arrives through onActivityResult or showPlace.
 * onSubmitClick gathers everything and hands it to presenter.publishFeed.
 */
package com.bradabex.hongbao.module.feed.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.TakePhotoBaseActivity;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.RechargeAmount;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.feed.presenter.NewFeedPresenter;
import com.bradabex.hongbao.contract.RechargeContract;
import com.bradabex.hongbao.component.NewFeedComponentImpl;
import com.bradabex.hongbao.di.feed.MapModule;
import com.bradabex.hongbao.feed.adapter.RechargeAmountAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * Opened through ARouter at this path. The caller is expected to pass latitude and longitude as
 * string extras.
 */
@Route(path = "/feed/new")
public class NewFeedActivity extends TakePhotoBaseActivity<NewFeedPresenter>
        implements RechargeContract.View2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.feed_et_new_content)
    EditText mEtContent;
    @BindView(R.id.feed_iv_add_image)
    ImageView mIvAddImage;
    @BindView(R.id.feed_ll_new_images)
    LinearLayout mLlImages;

    @BindView(R.id.feed_tv_new_location)
    TextView mTvLocation;
    @BindView(R.id.feed_tv_new_location_type)
    TextView mTvLocationType;
    @BindView(R.id.feed_rg_new_tab)
    RadioGroup mRgTab;
    @BindView(R.id.feed_et_new_money)
    EditText mEtMoney;
    @BindView(R.id.feed_et_new_count)
    EditText mEtCount;
    @BindView(R.id.feed_rv_new_pay_package)
    RecyclerView mRvPackage;
    @BindView(R.id.feed_cl_new_amount)
    ConstraintLayout mClAmount;

    /**
     * Filled by the ARouter injector from the intent extra of the same name, and null when absent.
     */
    @Autowired(name = "latitude")
    String latitude;
    @Autowired(name = "longitude")
    String longitude;

    private RechargeAmountAdapter adapter;

    /**
     * Original paths of the picked images, in pick order. Its size is what caps picking at nine
     * and shows or hides the add button.
     */
    private List<String> imagePaths;

    /**
     * Last place passed to showPlace. It is sent with publishFeed and stays null until one is
     * chosen.
     */
    private Place place;

    // true: preset packages are shown, false: custom money and count
    private boolean packageMode = true;

    /**
     * Builds the feed component with a MapModule bound to this activity, then injects this
     * activity, which sets its presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NewFeedComponentImpl.newBuilder()
                .appComponent(appComponent)
                .feedModule(new MapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Copies the latitude and longitude intent extras into the @Autowired fields, which
        // getLatitude and getLongitude then return.
        ARouter.getInstance().inject(this);
        return R.layout.feed_activity_new_feed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imagePaths = new ArrayList<>();
        mRgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // Flips the mode on each checked change instead of reading checkedId. Starting from
            // true, the first change switches to custom money and count, and the second switches
            // back to packages.
            packageMode = !packageMode;
            if (packageMode){
                mRvPackage.setVisibility(View.VISIBLE);
                mClAmount.setVisibility(View.GONE);
            }else {
                mRvPackage.setVisibility(View.GONE);
                mClAmount.setVisibility(View.VISIBLE);
            }
        });

        initPackageList();
    }

    private void initPackageList(){
        // Two-column grid of preset amounts, filled later by showAmounts.
        mRvPackage.setLayoutManager(new GridLayoutManager(this, 2));
        mRvPackage.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Even positions form the left column and get 6dp on their right; odd positions
                // form the right column and get 6dp on their left. That leaves 12dp between the
                // columns, and every item gets 15dp below.
                if (parent.getChildLayoutPosition(view) % 2 == 0){
                    outRect.right = SizeUtils.dp2px(6);
                    outRect.left = 0;
                }else {
                    outRect.left = SizeUtils.dp2px(6);
                    outRect.right = 0;
                }
                outRect.bottom = SizeUtils.dp2px(15);
            }
        });
        adapter = new RechargeAmountAdapter();
        mRvPackage.setAdapter(adapter);
        // A tap on the price child clears the first selected amount, marks the tapped one and
        // redraws the whole list, keeping a single selection. For example, with item 1 selected,
        // tapping item 3's price clears 1 and selects 3.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (iPackageAdapter, view, position) -> {
            if (view.getId() == R.id.feed_tv_package_price) {
                List<RechargeAmount> amounts = adapter.getData();
                for (RechargeAmount amount : amounts){
                    if (amount.is_select){
                        amount.setIs_select(false);
                        break;
                    }
                }
                amounts.get(position).setIs_select(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Also registered as the item click listener. Taps on the whole item go to onItemClick
        // below.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Same single-selection step as the price-child listener, for taps anywhere on an item.
     * Tapping the already selected item clears it and sets it again, so it stays selected.
     */
    @Override
    public void onItemClick(BaseQuickAdapter iPackageAdapter, View view, int position) {
        List<RechargeAmount> amounts = adapter.getData();
        for (RechargeAmount amount : amounts){
            if (amount.is_select){
                amount.setIs_select(false);
                break;
            }
        }
        amounts.get(position).setIs_select(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // place chosen on the location screen
        if (resultCode == Activity.RESULT_OK && requestCode == 4096) {
            // showPlace also stores the place, so a later submit sends it.
            Place place = data.getParcelableExtra("feed_place");
            showPlace(place);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each picked image is appended to imagePaths and shown as a thumbnail with its own delete
        // button. The path is captured per iteration, and remove drops the first equal entry, so
        // picking the same file twice needs two deletes.
        for (TImage image : result.getImages()) {
            String imagePath = image.getOriginalPath();
            imagePaths.add(imagePath);
            View inflate = View.inflate(this, R.layout.feed_item_add_image, null);
            ImageView ivNewFeed = inflate.findViewById(R.id.feed_iv_image);
            ImageLoader.loadImage(ivNewFeed, imagePath);
            inflate.findViewById(R.id.feed_iv_image_delete).setOnClickListener(v -> {
                mLlImages.removeView(inflate);
                imagePaths.remove(imagePath);
                // Deleting from nine images brings the count to eight and shows the add button
                // again.
                if (imagePaths.size() < 9) {
                    mIvAddImage.setVisibility(View.VISIBLE);
                }
            });
            // Inserting at getChildCount() - 1 places each thumbnail before the row's last child,
            // so whatever view is last in the layout stays last.
            mLlImages.addView(inflate, mLlImages.getChildCount() - 1);
            // Checked inside the loop, so the button hides as soon as the ninth path is added.
            if (imagePaths.size() >= 9) {
                mIvAddImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAmounts(List<RechargeAmount> amounts) {
        adapter.setNewData(amounts);
    }

    @OnClick(R.id.feed_iv_add_image)
    public void onAddImage() {
        // Asks the picker for at most the remaining slots; for example, 3 images held gives a
        // limit of 6. The button is hidden at nine, so through this click the limit is at least 1.
        getTakePhoto().onPickMultiple(9 - imagePaths.size());
    }

    @OnClick(R.id.feed_view_new_location_or_range)
    public void onMapClick() {
        getAppConfig().getRouter().openFeedMap(this);
    }

    @OnClick(R.id.feed_rtv_new_submit)
    public void onSubmitClick() {
        String content = mEtContent.getText().toString().trim();
        String money;
        String count;
        // In package mode, money and count come from the selected preset's price and count.
        // Otherwise they are the typed texts, trimmed, and may be empty.
        if (packageMode){
            RechargeAmount amount = adapter.getSelectedAmount();
            money = String.valueOf(amount.getPrice());
            count = String.valueOf(amount.getCount());
        }else {
            money = mEtMoney.getText().toString().trim();
            count = mEtCount.getText().toString().trim();
        }
        // Passes the imagePaths list itself, not a copy. place is null if none was chosen.
        presenter.publishFeed(content, imagePaths, money, count, place);
    }

    @Override
    public void showPlace(Place place) {
        // A null place leaves the labels with their previous text but still clears the stored
        // place.
        if (place != null) {
            mTvLocation.setText(place.getAddress());
            mTvLocationType.setText(UserManager.getAreaName(place.getFeed_location_type()));
        }
        this.place = place;
    }

}

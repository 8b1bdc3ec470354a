/*
 * Lets the user drop a note with one photo, a gender choice, a description of up to 50 characters,
 * a contact and a site, plus an agreement toggle. The photo comes from PictureSelector under
 * request code 188 and is stored by onActivityResult. submit checks the fields one by one and
 * passes them to the presenter's uploadImageAndPublish. initData asks the presenter via
 * queryEnabled, and the answer arrives through setRewardEnabled, which stores the flag that the
 * put button passes to submit. showRewardAd can mark a pending submit, which onResume then runs
 * once. showRewardDialog confirms the drop and closes the activity on its button.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.view.radius.RadiusFrameLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.di.component.DaggerScripPutComponent;
import com.bradabex.hongbao.di.provider.ScripPutModule;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.module.main.presenter.ScripPutPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.BlindBoxHintDialog;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/scrip_put")
public class ScripPutActivity extends BaseActivity<ScripPutPresenter> implements RewardAdContract.View2 {

    @BindView(R.id.main_rfl_scrip_put_man)
    RadiusFrameLayout mRflMan;
    @BindView(R.id.main_rfl_scrip_put_woman)
    RadiusFrameLayout mRflWoman;
    @BindView(R.id.main_tv_scrip_put_man)
    TextView mTvMan;
    @BindView(R.id.main_tv_scrip_put_woman)
    TextView mTvWoman;
    @BindView(R.id.main_riv_scrip_put_photo)
    ImageView mIvPhoto;
    @BindView(R.id.main_tv_scrip_put_uploading)
    TextView mTvUploading;
    @BindView(R.id.main_cet_scrip_put_desc)
    EditText mEtDesc;
    @BindView(R.id.main_ret_scrip_put_site)
    EditText mEtSite;
    @BindView(R.id.main_ret_scrip_put_contact)
    EditText mEtContact;
    @BindView(R.id.main_iv_scrip_put_check)
    ImageView mIvCheck;
    @BindView(R.id.main_tv_scrip_put_photo)
    TextView mTvPhoto;

    /**
     * Stays false until setRewardEnabled reports otherwise, so a put tap before the presenter
     * answers passes false.
     */
    private boolean canSubmit;

    /**
     * 选择的图片
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * 性别
     */
    private int gender = 0;

    /**
     * 是否勾选
     */
    private int agreed = 0;

    /**
     * 广告返回后是否需要提交
     */
    private boolean pendingSubmit = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.main_activity_scrip_put;
    }

    @Override
    public ViewConfig getViewConfig() {
        return super.getViewConfig()
                .setBackgroundDrawable(R.mipmap.main_ic_blind_box_close)
                .setTitleTextColor(R.color.white)
                .setStatusBarColor(R.color.translucent)
                .setShowEmptyView(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScripPutComponent.builder()
                .appComponent(appComponent)
                .scripPutModule(new ScripPutModule(this))
                .build()
                .injectScripPutActivity(this);
    }

    @Override
    public void setRewardEnabled(boolean isEnable) {
        canSubmit = isEnable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 is the request code passed to forResult in openPictureSelector; results for other
        // codes and cancelled picks leave the current photo unchanged.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // An empty result keeps the placeholder text and any previous preview; otherwise
                // only the first item's path is shown.
                if(!CollectionUtils.isEmpty(selectedMedia)){
                    mTvPhoto.setVisibility(View.GONE);
                    ImageLoader.loadImage(mIvPhoto, selectedMedia.get(0).getPath());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared only after submit, and on every later resume it is false, so one
        // showRewardAd leads to at most one automatic submit.
        if(pendingSubmit){
            submit(false);
            pendingSubmit = false;
        }
    }

    @OnClick({
            R.id.main_iv_scrip_put_put,
            R.id.main_rfl_scrip_put_man,
            R.id.main_rfl_scrip_put_woman,
            R.id.main_riv_scrip_put_photo,
            R.id.main_rtv_scrip_put_check,
            R.id.main_tv_scrip_put_uploading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_scrip_put_put:
                submit(canSubmit);
                break;
            case R.id.main_tv_scrip_put_uploading:
                openPictureSelector();
                break;
            case R.id.main_rfl_scrip_put_man:
                gender = 1;
                updateGenderTabs(gender);
                break;
            case R.id.main_rfl_scrip_put_woman:
                gender = 2;
                updateGenderTabs(gender);
                break;
            case R.id.main_riv_scrip_put_photo:
                // With a photo already chosen, tapping it previews all selected items starting at
                // index 0; otherwise the tap opens the picker instead.
                if(!CollectionUtils.isEmpty(selectedMedia)){
                    ArrayList<Image> images = new ArrayList<>();
                    for(int i = 0; i < selectedMedia.size(); i++){
                        Image image = new Image();
                        image.setPath(selectedMedia.get(i).getPath());
                        image.setWidth(selectedMedia.get(i).getWidth());
                        image.setHeight(selectedMedia.get(i).getHeight());
                        images.add(image);
                    }
                    getAppConfig().getCommonNavigator().previewImages(images, 0);
                }else {
                    openPictureSelector();
                }
                break;
            case R.id.main_rtv_scrip_put_check:
                // Toggles 0 to 1 and back; for example the first tap sets 1 and shows the check
                // mark, and the next tap sets 0 and hides it.
                agreed = (agreed == 0 ? 1 : 0);
                if(agreed == 1) {
                    mIvCheck.setVisibility(View.VISIBLE);
                }else {
                    mIvCheck.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(presenter != null){
            // The enable flag arrives later through setRewardEnabled; a null presenter leaves
            // canSubmit false.
            presenter.queryEnabled();
        }

        // Gender starts at 0, so both tabs are first drawn unselected.
        updateGenderTabs(gender);
        // 输入超过50个字时提示并截断
        mEtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing or pasting past 50 characters, say 60, shows a toast, keeps the first 50
                // and moves the cursor to the end; the setText call fires this callback again, but
                // at 50 characters it does nothing, so there is no loop.
                if(mEtDesc.getText().length() > 50){
                    ToastUtils.showShort("最多输入50个字");
                    mEtDesc.setText(mEtDesc.getText().toString().substring(0, 50));
                    mEtDesc.setSelection(mEtDesc.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 选择图片
     */
    private void openPictureSelector() {
        // Opens an image-only gallery with the camera allowed, at most one pick and compression
        // on; the result comes back to onActivityResult under 188.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(0)
            .imageSpanCount(3)
            .previewImage(true)
            .isCamera(true)
            .compress(true)
            .previewEggs(true)
            .minimumCompressSize(90)
            .selectionMode(2)
            .forResult(188);
    }

    /**
     * 上传并发布信息
     */
    private void submit(boolean useUnionAd) {
        // Checks run in order photo, gender, description, contact, site, and the first one missing
        // shows the same toast and stops; text is trimmed, so input of only spaces counts as
        // empty.
        if(CollectionUtils.isEmpty(selectedMedia)){
            ToastUtils.showShort("请填入完整信息再投入！");
            return;
        }
        String path = selectedMedia.get(0).getPath();
        if(gender == 0) {
            ToastUtils.showShort("请填入完整信息再投入！");
            return;
        }
        String desc = mEtDesc.getText().toString().trim();
        if(TextUtils.isEmpty(desc)) {
            ToastUtils.showShort("请填入完整信息再投入！");
            return;
        }
        String contact = mEtContact.getText().toString().trim();
        if(TextUtils.isEmpty(contact)) {
            ToastUtils.showShort("请填入完整信息再投入！");
            return;
        }
        String site = mEtSite.getText().toString().trim();
        if(TextUtils.isEmpty(site)) {
            ToastUtils.showShort("请填入完整信息再投入！");
            return;
        }
        if(presenter != null) {
            // Nothing is sent when the presenter is null, and the form's values are not cleared
            // here.
            presenter.uploadImageAndPublish(1, path, gender, desc, contact, site, agreed);
        }
    }

    /**
     * 刷新性别选择tab
     *
     * @param gender 性别
     */
    private void updateGenderTabs(int gender) {
        // Both tabs start with the unselected colors and icons, and only the chosen side is
        // overridden; a gender of 0 or any other value leaves both unselected.
        int manBgColor = R.color.color_FF6E6794;
        int manStrokeColor = R.color.color_FF20155A;
        int manTextColor = R.color.color_FF6E6794;
        int womanBgColor = R.color.color_FF6E6794;
        int womanStrokeColor = R.color.color_FF20155A;
        int womanTextColor = R.color.color_FF6E6794;
        int manIconId = R.mipmap.main_ic_scrip_put_man_unselected;
        int womanIconId = R.mipmap.main_ic_scrip_put_woman_unselected;
        if (gender == 1) {
            manBgColor = R.color.white;
            manStrokeColor = R.color.color_FF564E82;
            manTextColor = R.color.white;
            manIconId = R.mipmap.main_ic_scrip_put_man_selected;
        } else if (gender == 2) {
            womanBgColor = R.color.white;
            womanStrokeColor = R.color.color_FF564E82;
            womanTextColor = R.color.white;
            womanIconId = R.mipmap.main_ic_scrip_put_woman_selected;
        }

        mRflMan.getDelegate().setStrokeColor(getResources().getColor(manStrokeColor));
        mRflMan.getDelegate().setBackgroundColor(getResources().getColor(manBgColor));
        mTvMan.setTextColor(getResources().getColor(manTextColor));
        Drawable manDrawable = getResources().getDrawable(manIconId);
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its own
        // minimum width and height first.
        manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
        mTvMan.setCompoundDrawables(manDrawable, null, null, null);

        mRflWoman.getDelegate().setStrokeColor(getResources().getColor(womanStrokeColor));
        mRflWoman.getDelegate().setBackgroundColor(getResources().getColor(womanBgColor));
        mTvWoman.setTextColor(getResources().getColor(womanTextColor));
        Drawable womanDrawable = getResources().getDrawable(womanIconId);
        womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
        mTvWoman.setCompoundDrawables(womanDrawable, null, null, null);
    }

    @Override
    public void showRewardDialog() {
        // The button dismisses the dialog and then finishes this activity, so confirming leaves
        // the form.
        BlindBoxHintDialog dialog = new BlindBoxHintDialog();
        dialog.setRemindType(1);
        dialog.setTitleIcon(R.mipmap.main_ic_blind_box_await);
        dialog.setTitle("纸条已投入盲盒中\n很快会有有缘人跟您联系的~");
        dialog.setRightButton(R.mipmap.main_ic_blind_box_dialog_go_get, view -> {
            dialog.dismiss();
            killMyself();
        });
        dialog.addDialog(getSupportFragmentManager());
    }

    @Override
    public void showRewardAd(String place, UnionAd unionAd) {
        // Only a non-null ad for the place "BlindBox" arms the pending submit; other places and
        // null ads change nothing.
        if(null != unionAd && "BlindBox".equals(place)){
            pendingSubmit = true;
        }
    }
}

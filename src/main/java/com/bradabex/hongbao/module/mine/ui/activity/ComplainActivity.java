/*
 * Report form for an article or comment. The user picks one of five fixed causes, types text with
 * a live n/200 counter, and may attach up to four images from a gallery picker. Two lists hold
 * images: selectedImages has the real picks, and materialList is what the grid shows, which is the
 * same picks plus a trailing empty LocalMedia as the add tile while fewer than four are chosen.
 * initView(Bundle) injects the route ids, and initData then builds the grids and the text watcher.
 * Submit requires a cause and sends either the image paths or an empty image argument to the
 * presenter.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.main.adapter.PublishImageAdapter;
import com.bradabex.hongbao.contract3.UploadContract;
import com.bradabex.hongbao.di.component2.DaggerComplainComponent;
import com.bradabex.hongbao.di.provider2.ComplainModule;
import com.bradabex.hongbao.mine.adapter.ComplainCauseAdapter;
import com.bradabex.hongbao.module.mine.presenter.ComplainPresenter;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/mine/complain")
public class ComplainActivity extends BaseActivity<ComplainPresenter> implements UploadContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by route injection in initView(Bundle) and passed unchanged on submit; either id may
     * be null.
     */
    @Autowired(name = "main_article_id")
    String articleId;
    @Autowired(name = "main_comment_id")
    String commentId;

    @BindView(R.id.mine_rv_complain_content)
    RecyclerView mRvContent;
    @BindView(R.id.mine_ret_complain_content)
    EditText mEtContent;
    @BindView(R.id.mine_tv_complain_content_count)
    TextView mTvContentCount;
    @BindView(R.id.mine_rv_complain_materials_image)
    RecyclerView mRvMaterialsImage;

    private ComplainCauseAdapter causeAdapter;
    private PublishImageAdapter materialsAdapter;
    /**
     * Holds only real picks. It is handed back to the picker so current picks show as preselected,
     * and submit takes its paths from here.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();
    /**
     * Grid contents: the picks in the same order as selectedImages, plus an empty LocalMedia add
     * tile at the end while there is room.
     */
    private List<LocalMedia> materialList = new ArrayList<>();
    /**
     * Caps the picker and decides whether the add tile is shown; it matches the four-column image
     * grid.
     */
    private int maxImageCount = 4;
    /**
     * Stays empty until a cause is tapped, and submit is refused while it is empty.
     */
    private String selectedCause = "";

    /**
     * Images only, zero to four of them, with a camera entry and compression; current picks are
     * preselected. The 2 given to selectionMode is passed through unchanged.
     */
    private void openImagePicker() {
        // The picked media come back in onActivityResult with request code 188
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxImageCount)
                .minSelectNum(0)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .previewEggs(true)
                .minimumCompressSize(90)
                .selectionMedia(selectedImages)
                .selectionMode(2)
                .forResult(188);
    }

    private void addContentWatcher() {
        // The watcher only updates the counter: 37 characters show "37/200". The null check covers
        // the field being cleared by unbind.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ComplainActivity.this.mTvContentCount != null) {
                    int length = s.length();
                    ComplainActivity.this.mTvContentCount.setText(String.format("%d/200", length));
                }
            }
        });
    }

    /**
     * The causes grid has two columns. The image grid has four and starts with a single empty
     * LocalMedia, so only the add tile shows at first.
     */
    private void initView() {
        mRvContent.setItemAnimator(null);
        mRvContent.setLayoutManager(new GridLayoutManager(this, 2));
        // The tapped string itself becomes selectedCause and is sent with the report.
        String[] causeArray = new String[]{"低俗色情", "违法信息", "广告软文", "恶意攻击谩骂", "其他问题"};
        List<String> causeList = new ArrayList<>(Arrays.asList(causeArray));
        causeAdapter = new ComplainCauseAdapter(causeList);
        causeAdapter.setOnItemChildClickListener(this);
        mRvContent.setAdapter(causeAdapter);
        mRvMaterialsImage.setItemAnimator(null);
        mRvMaterialsImage.setLayoutManager(new GridLayoutManager(this, 4));
        LocalMedia localMedia = new LocalMedia();
        materialList.add(localMedia);
        materialsAdapter = new PublishImageAdapter(materialList);
        materialsAdapter.setOnItemChildClickListener(this);
        mRvMaterialsImage.setAdapter(materialsAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerComplainComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new ComplainModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Route extras are injected here, so articleId and commentId are set before initData runs.
        ARouter.getInstance().inject(this);
        return R.layout.mine_activity_complain;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 188 is handled. A cancelled pick keeps the
        // current images.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // The result replaces the whole pick list, since the picker was opened with the
            // current picks preselected. With 3 picks the grid shows 3 images plus the add tile;
            // with 4 it shows no add tile.
            selectedImages = PictureSelector.obtainMultipleResult(data);
            if (selectedImages != null) {
                materialList.clear();
                materialList.addAll(selectedImages);
                if (selectedImages.size() < maxImageCount) {
                    LocalMedia localMedia = new LocalMedia();
                    materialList.add(localMedia);
                }
                materialsAdapter.setNewData(materialList);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views must be set up before the watcher is attached to mEtContent.
        initView();
        addContentWatcher();
    }

    @OnClick(R.id.mine_rtv_complain_submit)
    public void onSubmitClick() {
        // Only the cause is checked; the text may be empty.
        if (TextUtils.isEmpty(selectedCause)) {
            ToastUtils.showShort("请选择举报原因");
            return;
        }
        String content = mEtContent.getText().toString().trim();
        ArrayList<String> paths = new ArrayList<>();
        // Paths come from selectedImages, not materialList, so the add tile's empty entry is never
        // sent.
        for (int i = 0; i < selectedImages.size(); i++) {
            String path = selectedImages.get(i).getPath();
            paths.add(path);
        }
        if (presenter != null) {
            // With any images the upload variant is called; otherwise submitComplain gets an empty
            // string in place of images.
            if (!CollectionUtils.isEmpty(paths)) {
                presenter.uploadImagesAndComplain(paths, content, selectedCause, articleId, commentId);
            } else {
                presenter.submitComplain(content, "", selectedCause, articleId, commentId);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_cl_item_complain_cause_select:
                if (causeAdapter != null && !CollectionUtils.isEmpty(causeAdapter.getData())) {
                    // The whole list is redrawn so the previously selected cause loses its mark.
                    causeAdapter.setSelectedIndex(position);
                    selectedCause = causeAdapter.getData().get(position);
                    causeAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.main_iv_publish_image_add:
                openImagePicker();
                break;
            case R.id.main_iv_publish_image:
                // Preview is built from selectedImages in order. The grid position matches because
                // the add tile is always last.
                ArrayList<Image> imgDatas = new ArrayList<>();
                Image data;
                for (int i = 0; i < selectedImages.size(); i++) {
                    data = new Image();
                    data.setPath(selectedImages.get(i).getPath());
                    data.setWidth(selectedImages.get(i).getWidth());
                    data.setHeight(selectedImages.get(i).getHeight());
                    imgDatas.add(data);
                }
                getAppConfig().getCommonNavigator().previewImages(imgDatas, position);
                break;
            case R.id.main_iv_publish_image_delete:
                // The same position is removed from both lists, which only holds while the grid
                // mirrors selectedImages. From 4 images, deleting one leaves 3 with paths, so the
                // add tile returns. From 2 images plus the add tile, the last item is still the
                // empty tile, so nothing is added.
                selectedImages.remove(position);
                materialsAdapter.remove(position);
                // Put the "add" placeholder back when the last item is a real image
                if (materialList.size() != 0 && !TextUtils.isEmpty(materialList.get(materialList.size() - 1).getPath())) {
                    LocalMedia localMedia = new LocalMedia();
                    materialList.add(localMedia);
                    materialsAdapter.setNewData(materialList);
                }
                break;
        }

    }
}

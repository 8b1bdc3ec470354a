/*
 * Runs a compose screen for an image post: the user picks up to nine images into a three-column
 * grid, types text in which '#'-prefixed topic tags are highlighted and collected, and may attach
 * a place, and the publish button hands all of it to the presenter's uploadImages. The grid list
 * mediaItems holds the chosen media plus a trailing empty LocalMedia that serves as the add cell
 * while fewer than nine are chosen. Topic and place choices come back from dialogs opened here as
 * EventBus events, filtered by tag and a type value. They can also arrive through showGambits and
 * showLocations, which fill the topic and nearby-place lists. initData uses the bound views
 * directly, so it relies on binding having happened first.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.Upload;
import com.bradabex.hongbao.di.component.PublishImageDaggerComponent;
import com.bradabex.hongbao.di.provider.PublishImageModule;
import com.bradabex.hongbao.main.adapter.GambitAdapter;
import com.bradabex.hongbao.main.adapter.PublishImageAdapter;
import com.bradabex.hongbao.main.adapter.PublishPlaceAdapter;
import com.bradabex.hongbao.module.main.presenter.PublishImagePresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;

/**
 * <p>描述：图片说说</p>
 **/
public class PublishImageFragment extends BaseFragment<PublishImagePresenter> implements Upload.UploadView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by PublishImageFragment_ViewBinding and set back to null on unbind, which is why several
     * event callbacks check these fields for null before use.
     */
    @BindView(R.id.main_et_publish_image_idea)
    EditText mEtIdea;
    @BindView(R.id.main_rv_publish_image)
    RecyclerView mRvImage;
    @BindView(R.id.main_rv_publish_location)
    RecyclerView mRvLocation;
    @BindView(R.id.main_rv_publish_image_add_gambit)
    RecyclerView mRvAddGambit;
    @BindView(R.id.main_tv_publish_location)
    TextView mTvLocation;
    @BindView(R.id.main_iv_publish_location_clear)
    ImageView mIvLocationClear;
    @BindView(R.id.main_nsv_publish_image)
    NestedScrollView mNsvPublishImage;

    private PublishImageAdapter imageAdapter;//内容图片适配器
    //本地媒体数据源
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Backing list for the image grid: the chosen media followed, while fewer than nine are
     * chosen, by one LocalMedia with no path that stands for the add slot.
     */
    private List<LocalMedia> mediaItems = new ArrayList<>();
    //位置数据
    private Place place;
    //标签数据源（用于话题）
    private List<String> gambitTags = new ArrayList<>();
    //位置列表数据
    private PublishPlaceAdapter placeAdapter;

    /**
     * 打开相册选择媒体
     */
    private void openImagePicker() {
        // Request code 188 must match the check in onActivityResult; between zero and nine images
        // may be picked, with camera capture and compression enabled.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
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
     * 初始化想法内容输入框
     */
    private void initIdeaWatcher() {
        // Matches '#' followed by up to 20 ASCII letters, digits or CJK ideographs, and with
        // {0,20} a bare '#' also matches. For "go #abc!" the match is "#abc", stopping at the '!'.
        final Pattern pattern = Pattern.compile("#[0-9a-zA-Z\u4e00-\u9fa5]{0,20}");
        mEtIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SpannableString spannableString = new SpannableString(s);
                Matcher matcher = pattern.matcher(spannableString);
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_FF333333));
                // Applies the plain colour to the whole text on every change, before the tag spans
                // are laid over their own ranges.
                s.setSpan(span, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // gambitTags is rebuilt from scratch on each change, so it holds the tags of the
                // current text, duplicates included; publishing removes the repeats later.
                gambitTags.clear();
                while (matcher.find()) {
                    String string = matcher.group();
                    if (!TextUtils.isEmpty(string)) {
                        gambitTags.add(matcher.group());
                        int start = matcher.start();
                        int end = start + string.length();
                        // A bare '#' of length 1 is still recorded as a tag but keeps the plain
                        // colour, while longer matches get the highlight colour. For "#a" at the
                        // start, the span covers 0 to 2.
                        ForegroundColorSpan contentSpan = new ForegroundColorSpan(string.length() > 1 ?
                                getResources().getColor(R.color.color_FFD88D8D) : getResources().getColor(R.color.color_FF333333));
                        s.setSpan(contentSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initImageAdapter() {
        // Three columns, matching the picker's imageSpanCount.
        mRvImage.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The grid starts with only the empty placeholder, so just the add cell shows.
        LocalMedia item = new LocalMedia();
        mediaItems.add(item);
        imageAdapter = new PublishImageAdapter(mediaItems);
        imageAdapter.setOnItemChildClickListener(this);
        mRvImage.setAdapter(imageAdapter);
    }


    public static PublishImageFragment newInstance() {
        return new PublishImageFragment();
    }

    @Subscriber(tag = "selected_gambit")
    public void addGambit(PublishGambit gambit) {
        if (gambit != null && gambit.getType() == 1 && !TextUtils.isEmpty(gambit.getTitle())) {
            if (mEtIdea != null) {
                int selectionStart = mEtIdea.getSelectionStart();
                mEtIdea.getText().insert(selectionStart, gambit.getTitle().substring(1));
            }
        }

    }

    @Subscriber(tag = "selected_gambit_sync")
    public void addSyncGambit(PublishGambit gambit) {
        if (gambit != null && gambit.getType() != 0 && !TextUtils.isEmpty(gambit.getTitle())) {
            if (mEtIdea != null) {
                int selectionStart = mEtIdea.getSelectionStart();
                mEtIdea.getText().insert(selectionStart, gambit.getTitle());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.main_iv_publish_image_delete:
                selectedMedia.remove(position);
                imageAdapter.remove(position);
                // If the last entry now has a path, the grid has no add cell because it was full
                // at nine, so a new placeholder is appended. Example: with nine images, deleting
                // one leaves eight, and the placeholder brings the grid back to nine cells.
                if (mediaItems.size() != 0 && !TextUtils.isEmpty(mediaItems.get(mediaItems.size() - 1).getPath())){
                    LocalMedia item = new LocalMedia();
                    mediaItems.add(item);
                    imageAdapter.setNewData(mediaItems);
                }
                break;
            case R.id.main_iv_publish_image_add:
                openImagePicker();
                break;
            case R.id.main_iv_publish_image:
                // Converts the chosen media into Image objects for the preview screen, which opens
                // at the tapped position.
                ArrayList<Image> images = new ArrayList<>();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    Image image = new Image();
                    image.setPath(selectedMedia.get(i).getPath());
                    image.setWidth(selectedMedia.get(i).getWidth());
                    image.setHeight(selectedMedia.get(i).getHeight());
                    images.add(image);
                }
                getAppConfig().getCommonNavigator().previewImages(images, position);
                break;
            case R.id.main_rtv_publish_location_info:
                // Picking a suggested place stores it as the post's place and shows its title with
                // only the leading location icon. It also reveals the clear button.
                if (placeAdapter != null && !CollectionUtils.isEmpty(placeAdapter.getData())) {
                    place = placeAdapter.getData().get(position);
                    mTvLocation.setText(placeAdapter.getData().get(position).getTitle());
                    Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvLocation.setCompoundDrawables(drawable, null, null, null);
                    mIvLocationClear.setVisibility(View.VISIBLE);
                }
                break;

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Only Gambit rows react. The title goes in at the cursor followed by a space, so text
        // typed next is not matched as part of the tag.
        if (adapter.getData().get(i) instanceof Gambit){
            Gambit gambit = (Gambit) adapter.getData().get(i);
            if (mEtIdea != null) {
                int selectionStart = mEtIdea.getSelectionStart();
                mEtIdea.getText().insert(selectionStart, String.format("%s ", gambit.getTitle()));
            }
        }
    }

    public void showGambits(List<Gambit> gambits) {
        // An empty list leaves whatever was shown before; the view check skips display when the
        // views are unbound.
        if (!CollectionUtils.isEmpty(gambits)){
            BaseQuickAdapter<Gambit, AdapterViewHolder> gambitAdapter = new GambitAdapter(gambits);
            gambitAdapter.setOnItemClickListener(this);
            if (mRvAddGambit != null){
                mRvAddGambit.setAdapter(gambitAdapter);
            }
        }
    }

    public void showLocations(List<Place> locations) {
        if (!CollectionUtils.isEmpty(locations)) {
            List<Place> data = new ArrayList<>();
            // Keeps at most the first five places: for eight results only indices 0 to 4 are kept.
            // placeAdapter is stored even when the view is unbound, and later place clicks read
            // from it.
            if (locations.size() > 5){
                for (int i = 0; i < 5; i++) {
                    data.add(locations.get(i));
                }
                locations = data;
            }
            placeAdapter = new PublishPlaceAdapter(locations);
            placeAdapter.setOnItemChildClickListener(this);
            if (mRvLocation != null) {
                mRvLocation.setAdapter(placeAdapter);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // The picker's result replaces selectedMedia entirely. The grid is then rebuilt from
            // those items plus a placeholder when fewer than nine were picked: three picked give
            // four cells, and nine give nine with no add cell. An empty result skips the rebuild.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (!CollectionUtils.isEmpty(selectedMedia)) {
                mediaItems.clear();
                mediaItems.addAll(selectedMedia);
                if (selectedMedia.size() < 9) {
                    LocalMedia item = new LocalMedia();
                    mediaItems.add(item);
                }
                imageAdapter.setNewData(mediaItems);
            }
        }
    }

    @OnClick({R.id.main_tv_publish_location, R.id.main_iv_publish_location_clear,
            R.id.main_rtv_publish_image_add_gambit, R.id.main_rtv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tv_publish_location:
                // Opens the place dialog with type 1. setLocationInfo accepts a selected_location
                // event only when its interface type is 1.
                ManagerHolder.getInstance().getDialogManager().toAddLocation(getActivity(), 1);
                break;
            case R.id.main_iv_publish_location_clear:
                if (place != null) {
                    place = null;
                }
                // Restores the empty-state label with both the location icon and the trailing
                // arrow, and hides the clear button.
                mTvLocation.setText("你在哪里");
                Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                Drawable drawable2 = getResources().getDrawable(R.mipmap.main_ic_publish_location_arrows);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                mTvLocation.setCompoundDrawables(drawable, null, drawable2, null);
                mIvLocationClear.setVisibility(View.GONE);
                break;
            case R.id.main_rtv_publish:
                // ClickUtils gates repeated taps. A post needs at least one image and non-blank
                // text, checked in that order, and each failure shows a toast and stops.
                if (ClickUtils.isValidClick()) {
                    if (CollectionUtils.isEmpty(selectedMedia)) {
                        ToastUtils.showShort("请选择需要上传的图片");
                        return;
                    }
                    String ideaStr = mEtIdea.getText().toString().trim();
                    if (TextUtils.isEmpty(ideaStr)) {
                        ToastUtils.showShort("您还未填写您的想法哦");
                        return;
                    }
                    Gson gson = new Gson();
                    //去重话题
                    for (int i = 0; i < gambitTags.size(); i++) {
                        for (int j = 0; j < i; j++) {
                            if (gambitTags.get(i).equals(gambitTags.get(j))) {
                                gambitTags.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                    ArrayList<String> selectedImagePaths = new ArrayList<>();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        selectedImagePaths.add(selectedMedia.get(i).getPath());
                    }
                    // The place is sent as JSON, or as an empty string when none is set; tags are
                    // sent as a JSON array.
                    String gambitsJson = gson.toJson(gambitTags);
                    if (mPresenter != null) {
                        ((PublishImagePresenter) mPresenter).uploadImages(ideaStr, selectedImagePaths, place != null ? gson.toJson(place) : "", TextUtils.isEmpty(gambitsJson) ? "" : gambitsJson);
                    }
                }
                break;
            case R.id.main_rtv_publish_image_add_gambit:
                // Types a '#' at the cursor before the topic dialog opens. addGambit then inserts
                // the chosen title without its first character, which completes the tag.
                if (mEtIdea != null) {
                    int selectionStart = mEtIdea.getSelectionStart();
                    mEtIdea.getText().insert(selectionStart, "#");
                }
                ManagerHolder.getInstance().getDialogManager().toPublishGambit(getActivity(), 1);
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "selected_location")
    public void setLocationInfo(Place place) {
        // Takes only interface type 1 with a non-empty title. The place is stored even when the
        // views are unbound, but the label and clear button change only when they exist.
        if (place != null && place.getInterface_type() == 1) {
            if (!TextUtils.isEmpty(place.getTitle())) {
                this.place = place;
                if (mTvLocation != null) {
                    mTvLocation.setText(place.getTitle());
                    Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mTvLocation.setCompoundDrawables(drawable, null, null, null);
                    mIvLocationClear.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment passed to the module and injects this
        // fragment's members.
        PublishImageDaggerComponent
                .builder()
                .appComponent(appComponent)
                .publishImageModule(new PublishImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to the container here.
        return inflater.inflate(R.layout.main_fragment_publish_image, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A 132.5 dp bottom padding with clipping turned off lets content draw into that gap and
        // scroll past it.
        mNsvPublishImage.setPadding(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(132.5f));
        mNsvPublishImage.setClipToPadding(false);
        mNsvPublishImage.setClipChildren(false);
        // Places scroll horizontally and topics vertically; both layout managers are set before
        // any adapter arrives.
        mRvLocation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvAddGambit.setLayoutManager(new LinearLayoutManager(getActivity()));
        initImageAdapter();
        initIdeaWatcher();
    }

    /**
     * The post is published: the publish screen closes.
     */
    @Override
    public void onPublishSuccess() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

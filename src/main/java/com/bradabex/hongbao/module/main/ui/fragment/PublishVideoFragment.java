/*
 * Builds the video-post screen, where the user picks one video, writes a caption with #topics, may
 * choose a place, and presses publish. The picked video's path and a thumbnail frame come back
 * through onActivityResult. Topics and places chosen in dialogs arrive as event-bus posts tagged
 * selected_gambit, selected_gambit_sync and selected_location, and taps in the topic and place
 * lists go through the adapter callbacks. A text watcher keeps gambitTags in step with the
 * caption. The publish handler dedupes those tags, turns them and the selected place into JSON
 * with Gson, and passes them with the caption and videoPath to the presenter's uploadVideo.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.contract2.IdiomSubmit;
import com.bradabex.hongbao.di.component.DaggerPublishVideoComponent;
import com.bradabex.hongbao.di.provider.PublishVideoModule;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.main.adapter.GambitAdapter;
import com.bradabex.hongbao.main.adapter.PublishPlaceAdapter;
import com.bradabex.hongbao.module.main.presenter.PublishVideoPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;

/**
 * The presenter is injected by the Dagger component built in setupFragmentComponent. The fragment
 * is both the view that presenter reports to and the click listener for the topic and place
 * adapters.
 */
public class PublishVideoFragment extends BaseFragment<PublishVideoPresenter> implements IdiomSubmit.IdiomSubmitView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.main_et_publish_video_idea)
    EditText mEtIdea;
    @BindView(R.id.main_iv_publish_video_add)
    ImageView mIvAddVideo;
    @BindView(R.id.main_riv_publish_video_add_bg)
    ImageView mIvAddVideoBg;
    @BindView(R.id.main_iv_publish_video_delete)
    ImageView mIvDeleteVideo;
    @BindView(R.id.main_iv_publish_location_clear)
    ImageView mIvLocationClear;
    @BindView(R.id.main_nsv_publish_video)
    NestedScrollView mNsvPublishVideo;
    @BindView(R.id.main_rv_publish_video_add_gambit)
    RecyclerView mRvAddGambit;
    @BindView(R.id.main_tv_publish_location)
    TextView mTvLocation;
    @BindView(R.id.main_rv_publish_location)
    RecyclerView mRvLocation;

    private String videoPath;
    /**
     * True between a successful pick and a delete. It decides whether tapping the preview plays
     * the video or opens the picker.
     */
    private boolean hasVideo;
    /**
     * Place sent with the post, or null for none. It is set from the nearby row or the location
     * dialog and cleared by the clear button.
     */
    private Place selectedPlace;
    /**
     * Adapter of the nearby-place row, replaced on each showLocations call. onItemChildClick reads
     * it back to find the tapped place.
     */
    private PublishPlaceAdapter locationAdapter;
    /**
     * The #topics found in the caption. The text watcher rebuilds this list on every edit, so it
     * reflects only the current text.
     */
    private List<String> gambitTags = new ArrayList<>();

    public static PublishVideoFragment newInstance() {

        PublishVideoFragment fragment = new PublishVideoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPublishVideoComponent
                .builder()
                .appComponent(appComponent)
                .publishVideoModule(new PublishVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_publish_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A 132.5dp bottom padding with clipping turned off lets the content scroll that much
        // further up while still being drawn inside the padded strip.
        mNsvPublishVideo.setPadding(0, 0, 0, SizeUtils.dp2px(132.5f));
        mNsvPublishVideo.setClipToPadding(false);
        mNsvPublishVideo.setClipChildren(false);
        // Places scroll in one horizontal row, and topics in a vertical list.
        mRvLocation.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRvAddGambit.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Needs mEtIdea to be bound, so it runs here, after the view exists.
        setupGambitWatcher();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only Gambit rows react. The title plus a trailing space is inserted at the cursor, so
        // successive picks stay separated.
        Object o = adapter.getData().get(position);
        if (o instanceof Gambit) {
            Gambit gambit = (Gambit) adapter.getData().get(position);
            if (mEtIdea != null) {
                int index = mEtIdea.getSelectionStart();
                Editable editable = mEtIdea.getText();
                editable.insert(index, String.format("%s ", gambit.getTitle()));
            }
        }
    }

    @Subscriber(tag = "selected_gambit")
    public void addGambit(PublishGambit gambit) {
        // Accepts only type 2, the same value this screen passes when it opens the topic dialog.
        // It drops the title's first character because the add-topic button already typed '#' at
        // the cursor.
        if (gambit != null && gambit.getType() == 2 && !TextUtils.isEmpty(gambit.getTitle())) {
            if (mEtIdea != null) {
                int index = mEtIdea.getSelectionStart();
                Editable editable = mEtIdea.getText();
                editable.insert(index, gambit.getTitle().substring(1));
            }
        }
    }

    @Subscriber(tag = "selected_gambit_sync")
    public void addSyncGambit(PublishGambit gambit) {
        // Unlike addGambit, this takes any type except 1 and inserts the whole title unchanged.
        if (gambit != null && gambit.getType() != 1 && !TextUtils.isEmpty(gambit.getTitle())) {
            if (mEtIdea != null) {
                int index = mEtIdea.getSelectionStart();
                Editable editable = mEtIdea.getText();
                editable.insert(index, gambit.getTitle());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the info child of a place row selects that place. The check below guards against a
        // missing adapter or empty data before indexing by position.
        if (view.getId() == R.id.main_rtv_publish_location_info) {
            if (locationAdapter == null || CollectionUtils.isEmpty(locationAdapter.getData())) {
                return;
            }
            selectedPlace = (Place) locationAdapter.getData().get(position);
            mTvLocation.setText(((Place) locationAdapter.getData().get(position)).getTitle());
            // setCompoundDrawables draws nothing without bounds, so the minimum size is set first.
            // The right-hand arrow is left off while a place is chosen and the clear button shows.
            Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvLocation.setCompoundDrawables(drawable, null, null, null);
            mIvLocationClear.setVisibility(View.VISIBLE);
        }
    }

    public void showGambits(List<Gambit> list) {
        // An empty list leaves the previous adapter in place. Otherwise a new adapter replaces it,
        // with taps routed to onItemClick.
        if (!CollectionUtils.isEmpty(list)) {
            BaseQuickAdapter<Gambit, AdapterViewHolder> adapter = new GambitAdapter(list);
            adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
            if (mRvAddGambit != null) {
                mRvAddGambit.setAdapter(adapter);
            }
        }
    }

    public void showLocations(List<Place> list) {
        if (!CollectionUtils.isEmpty(list)) {
            List<Place> itemList = new ArrayList<>();
            // At most five places are shown. With 8 results only indices 0 to 4 are copied; with 5
            // or fewer the given list is used as is.
            if (list.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    itemList.add(list.get(i));
                }
            } else {
                itemList = list;
            }
            locationAdapter = new PublishPlaceAdapter(itemList);
            locationAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
            if (mRvLocation != null) {
                mRvLocation.setAdapter(locationAdapter);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code that openVideoPicker passes to forResult. Only the first
        // selected item is used, and only when its media type is 2.
        if (requestCode == 188) {
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!CollectionUtils.isEmpty(selectList)) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia.getMimeType() == 2) {
                        // Duration is in milliseconds and divided as integers. So 59999 ms gives
                        // 59 and passes, while 60000 ms gives 60 and is rejected with a toast
                        // asking for a clip under 60 s.
                        if (localMedia.getDuration() / 1000 >= 60) {
                            ToastUtils.showShort("请上传60s以内的视频");
                            return;
                        }
                        videoPath = localMedia.getPath();
                        mIvAddVideo.setImageResource(R.mipmap.main_ic_publish_video_play);
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        Bitmap bitmap;
                        try {
                            if (videoPath.contains("content://")) {
                                videoPath = UserManager.getPathFromUri(Uri.parse(videoPath));
                            }
                            mmr.setDataSource(videoPath);
                            // getFrameAtTime with no argument returns a frame from the video, used
                            // as the preview. The retriever is released in finally even if reading
                            // fails, and errors from release are swallowed.
                            bitmap = mmr.getFrameAtTime();
                        } finally {
                            try {
                                mmr.release();
                            } catch (Exception ignored) {
                            }
                        }
                        mIvAddVideoBg.setImageBitmap(bitmap);
                        mIvDeleteVideo.setVisibility(View.VISIBLE);
                        hasVideo = true;
                    }
                }
            }
        }
    }

    @OnClick({R.id.main_iv_publish_location_clear, R.id.main_iv_publish_video_delete,
            R.id.main_riv_publish_video_add_bg, R.id.main_rtv_publish,
            R.id.main_rtv_publish_video_add_gambit, R.id.main_tv_publish_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing restores the prompt text and both drawables, the pin on the left and the
            // arrow on the right, which choosing a place had changed.
            case R.id.main_iv_publish_location_clear:
                if (selectedPlace != null) {
                    selectedPlace = null;
                }

                mTvLocation.setText("你在哪里");
                Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                Drawable drawable1 = getResources().getDrawable(R.mipmap.main_ic_publish_location_arrows);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                mTvLocation.setCompoundDrawables(drawable, null, drawable1, null);
                mIvLocationClear.setVisibility(View.GONE);
                break;
            case R.id.main_iv_publish_video_delete:
                mIvAddVideo.setImageResource(R.mipmap.main_ic_publish_image_add);
                // Resets to an empty slot: placeholder icon and a plain colour fill. The empty
                // videoPath makes publish refuse until a new video is picked.
                mIvAddVideoBg.setImageDrawable(getResources().getDrawable(R.color.color_FFEEEEEE));
                mIvDeleteVideo.setVisibility(View.GONE);
                videoPath = "";
                hasVideo = false;
                break;
            case R.id.main_riv_publish_video_add_bg:
                // With a video chosen, the tap plays it through the picker library's external
                // player instead of reopening the gallery.
                if (hasVideo) {
                    if (!TextUtils.isEmpty(videoPath)) {
                        PictureSelector.create(getActivity()).externalPictureVideo(videoPath);
                    }
                    return;
                }
                openVideoPicker();
                break;
            case R.id.main_tv_publish_location://选择位置
                ManagerHolder.getInstance().getDialogManager().toAddLocation(getActivity(), 2);
                break;
            case R.id.main_rtv_publish_video_add_gambit://添加话题
                // A '#' is typed at the cursor before the topic dialog opens. The selected_gambit
                // handler relies on it and inserts the title without its first character.
                if (mEtIdea != null) {
                    int index = mEtIdea.getSelectionStart();
                    Editable editable = mEtIdea.getText();
                    editable.insert(index, "#");
                }
                ManagerHolder.getInstance().getDialogManager().toPublishGambit(getActivity(), 2);
                break;
            case R.id.main_rtv_publish://发布
                // isValidClick gates repeated taps. The checks then run in order: a video first,
                // then a caption that is not blank after trimming.
                if (ClickUtils.isValidClick()) {
                    if (TextUtils.isEmpty(videoPath)) {
                        ToastUtils.showShort("请选择需要上传的视频");
                        return;
                    }
                    String ideaString = mEtIdea.getText().toString().trim();
                    if (TextUtils.isEmpty(ideaString)) {
                        ToastUtils.showShort("您还未填写您的想法哦");
                        return;
                    }
                    Gson gson = new Gson();
                    //去重
                    for (int i = 0; i < gambitTags.size(); i++) {
                        for (int j = 0; j < i; j++) {
                            if (gambitTags.get(i).equals(gambitTags.get(j))) {
                                // Removing at i shifts later items left, so i-- makes the loop
                                // look at that index again. For [#a, #b, #a] the second #a is
                                // removed and the first occurrence keeps its place.
                                gambitTags.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                    // The deduped list becomes a JSON array such as ["#a","#b"]. The place is sent
                    // as JSON, or as an empty string when none is selected.
                    String tagsJson = gson.toJson(gambitTags);
                    if (mPresenter != null) {
                        PublishVideoPresenter p = (PublishVideoPresenter) mPresenter;
                        p.uploadVideo(ideaString, videoPath, selectedPlace != null ?
                                gson.toJson(selectedPlace) : "", TextUtils.isEmpty(tagsJson) ? "" :
                                tagsJson);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void openVideoPicker() {
        // Created from the fragment, so the result reaches this fragment's onActivityResult with
        // request code 188. Exactly one video may be picked, shown three per row.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .previewImage(true)
                .selectionMode(2)
                .forResult(188);
    }

    @Subscriber(tag = "selected_location")
    public void setLocationInfo(Place place) {
        // Only type 2 places are taken, matching the value passed to toAddLocation. The field is
        // set even if the view is gone; the label updates only when it exists.
        if (place != null && place.getInterface_type() == 2 && !TextUtils.isEmpty(place.getTitle())) {
            selectedPlace = place;
            if (mTvLocation != null) {
                mTvLocation.setText(selectedPlace.getTitle());
                Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvLocation.setCompoundDrawables(drawable, null, null, null);
                mIvLocationClear.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupGambitWatcher() {
        // Matches '#' followed by up to 20 digits, ASCII letters or CJK ideographs in the range
        // 4E00 to 9FA5. A bare '#' also matches.
        Pattern p = Pattern.compile("#[0-9a-zA-Z\u4e00-\u9fa5]{0,20}");
        mEtIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Matching runs on a copy, while spans are set on the live Editable.
                SpannableString ss = new SpannableString(s);
                final Matcher m = p.matcher(ss);
                // Everything is first reset to the base colour, so text that stops being a topic
                // loses its highlight.
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF333333)),
                        0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The list is rebuilt from scratch on each edit. For 'go #跑步 #' it becomes [#跑步,
                // #], and only the first is highlighted, because a bare '#' has length 1.
                gambitTags.clear();
                while (m.find()) {
                    String item = m.group();
                    if (!TextUtils.isEmpty(item)) {
                        gambitTags.add(m.group());
                        int start = m.start();
                        int end = start + item.length();
                        s.setSpan(new ForegroundColorSpan(item.length() > 1 ? getResources().getColor(R.color.color_FFD88D8D) : getResources().getColor(R.color.color_FF333333)),
                                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
    }

    /**
     * The post is published: the publish screen closes.
     */
    @Override
    public void onPublishSuccess() {
        // getActivity is null once the fragment is detached, and then nothing is closed.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

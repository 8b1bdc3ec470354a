/*
 * Builds the text-post screen: one EditText collects the post, and every edit re-highlights its
 * '#' topics and rebuilds gambitTags from them. Suggested topics, event-bus messages and the
 * add-topic button insert topic text at the cursor, while the place list and the location picker
 * set selectedPlace. The presenter supplies the topic and place lists through setGambitList and
 * setLocationList. onViewClicked then sends the trimmed content, the chosen place as JSON and the
 * deduplicated topic list as JSON to PublishTextPresenter.publishText. initData must run after the
 * views are bound, since it configures them and adds the hashtag watcher.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseFragment;
import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.Submit;
import com.bradabex.hongbao.di.component.DaggerPublishTextComponent;
import com.bradabex.hongbao.di.provider.PublishTextModule;
import com.bradabex.hongbao.main.adapter.GambitAdapter;
import com.bradabex.hongbao.main.adapter.PublishPlaceAdapter;
import com.bradabex.hongbao.module.main.presenter.PublishTextPresenter;
import com.bradabex.hongbao.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;

public class PublishTextFragment extends BaseFragment<PublishTextPresenter>
        implements Submit.SubmitView, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.main_et_publish_text_idea)
    EditText mEtIdea;
    @BindView(R.id.main_rv_publish_location)
    RecyclerView mRvLocation;
    @BindView(R.id.main_rv_publish_text_add_gambit)
    RecyclerView mRvAddGambit;
    @BindView(R.id.main_tv_publish_location)
    TextView mTvLocation;
    @BindView(R.id.main_iv_publish_location_clear)
    ImageView mIvLocationClear;
    @BindView(R.id.main_nsv_publish_text)
    NestedScrollView mNsvPublishText;

    private PublishPlaceAdapter locationAdapter;
    /**
     * Place picked from the list or the location picker; null means none, and publishing then
     * sends an empty string for it.
     */
    private Place selectedPlace;
    /**
     * Topic text from the arguments; stays null when no arguments were given, which
     * insertTextAtCursor simply ignores.
     */
    private String pendingGambit;
    /**
     * Topics found in the current text, rebuilt from the whole text on every edit; it may hold
     * repeats and bare '#' entries until publishing removes the repeats.
     */
    private List<String> gambitTags = new ArrayList<>();

    //高亮输入内容中的#话题,并收集话题
    private void addHashtagWatcher() {
        // Matches '#' followed by up to 20 digits, ASCII letters or CJK ideographs, so a lone '#'
        // also matches; e.g. 'go #run2 #' yields '#run2' and '#'.
        Pattern pattern = Pattern.compile("#[0-9a-zA-Z\u4e00-\u9fa5]{0,20}");
        mEtIdea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                SpannableString builder = new SpannableString(s);
                Matcher matcher = pattern.matcher(builder);
                // The whole text is first reset to the default color, so a topic that the edit
                // shortened or broke loses its old highlight.
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF333333))
                        , 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                gambitTags.clear();
                while (matcher.find()) {
                    String group = matcher.group();
                    if (!TextUtils.isEmpty(group)) {
                        gambitTags.add(matcher.group());
                        int start = matcher.start();
                        int end = start + group.length();
                        // A lone '#' (length 1) keeps the default color but is still added to the
                        // tags; longer matches get the highlight color.
                        s.setSpan(new ForegroundColorSpan(group.length() > 1
                                        ? getResources().getColor(R.color.color_FFD88D8D)
                                        : getResources().getColor(R.color.color_FF333333)), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        });
    }

    /**
     * 返回一个PublishTextFragment实例
     *
     * @param gambit 初始插入的话题文本
     * @return PublishTextFragment实例
     */
    public static PublishTextFragment newInstance(String gambit) {
        final PublishTextFragment fragment = new PublishTextFragment();
        Bundle args = new Bundle();
        args.putString("main_publish_gambit", gambit);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscriber(tag = "selected_gambit")
    public void addGambit(PublishGambit gambit) {
        if (gambit == null || gambit.getType() != 3
                || TextUtils.isEmpty(gambit.getTitle())) {
            return;
        }
        if (mEtIdea != null) {
            int index = mEtIdea.getSelectionStart();
            mEtIdea.getText().insert(index, gambit.getTitle().substring(1));
        }
    }

    @Subscriber(tag = "selected_gambit_sync")
    public void addSyncGambit(PublishGambit gambit) {
        if (gambit == null || gambit.getType() == 2
                || TextUtils.isEmpty(gambit.getTitle())) {
            return;
        }
        if (mEtIdea != null) {
            int index = mEtIdea.getSelectionStart();
            mEtIdea.getText().insert(index, gambit.getTitle());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Only the info view inside a place item selects it. Setting just the left drawable
        // removes the right arrow, and the clear button is shown.
        if (view.getId() == R.id.main_rtv_publish_location_info) {
            if (locationAdapter != null && !CollectionUtils.isEmpty(locationAdapter.getData())) {
                selectedPlace = locationAdapter.getData().get(i);
                mTvLocation.setText(locationAdapter.getData().get(i).getTitle());
                Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvLocation.setCompoundDrawables(drawable, null, null, null);
                mIvLocationClear.setVisibility(View.VISIBLE);
            }
        }
    }

    //插入文本,异步操作
    public void insertTextAtCursor(String gambit) {
        if (TextUtils.isEmpty(gambit) || mEtIdea == null) {
            return;
        }
        // Posting defers the insert to the view's message queue, so the cursor position is read
        // when the queued code runs, not at call time.
        mEtIdea.post(() -> {
            int index = mEtIdea.getSelectionStart();
            mEtIdea.getText().insert(index, gambit);
        });
    }

    public void setGambitList(List<Gambit> gambitList) {
        // An empty list changes nothing, so any previously set adapter stays.
        if (!CollectionUtils.isEmpty(gambitList)) {
            BaseQuickAdapter<Gambit, AdapterViewHolder> adapter = new GambitAdapter(gambitList);
            adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
            if (mRvAddGambit != null) {
                mRvAddGambit.setAdapter(adapter);
            }
        }
    }

    public void setLocationList(List<Place> placeList) {
        if (!CollectionUtils.isEmpty(placeList)) {
            List<Place> temp = new ArrayList<>();
            // Only the first five places are shown; e.g. eight places become indexes 0-4, while
            // five or fewer are used as given.
            if (placeList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    temp.add(placeList.get(i));
                }
                placeList = temp;
            }
            // Kept in a field because onItemChildClick reads the tapped place from this adapter's
            // data.
            locationAdapter = new PublishPlaceAdapter(placeList);
            locationAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
            if (mRvLocation != null) {
                mRvLocation.setAdapter(locationAdapter);
            }
        }
    }

    @OnClick({R.id.main_tv_publish_location, R.id.main_iv_publish_location_clear,
            R.id.main_rtv_publish_text_add_gambit, R.id.main_rtv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_tv_publish_location:
                // Opens the place picker with type 3; setLocationInfo accepts only answers of that
                // type.
                ManagerHolder.getInstance().getDialogManager().toAddLocation(getActivity(), 3);
                break;
            case R.id.main_iv_publish_location_clear:
                if (selectedPlace != null) {
                    selectedPlace = null;
                }
                // Restores the unselected look: placeholder text, left icon plus right arrow, and
                // a hidden clear button.
                mTvLocation.setText("你在哪里");
                Drawable drawable = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                Drawable rightDrawable = getResources()
                        .getDrawable(R.mipmap.main_ic_publish_location_arrows);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                        rightDrawable.getMinimumHeight());
                mTvLocation.setCompoundDrawables(drawable, null, rightDrawable, null);
                mIvLocationClear.setVisibility(View.GONE);
                break;
            case R.id.main_rtv_publish_text_add_gambit:
                // Types '#' before opening the topic picker; addGambit then inserts the chosen
                // title without its first character.
                if (mEtIdea != null) {
                    int index = mEtIdea.getSelectionStart();
                    mEtIdea.getText().insert(index, "#");
                }
                ManagerHolder.getInstance().getDialogManager().toPublishGambit(getActivity(), 3);
                break;
            case R.id.main_rtv_publish:
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                String content = mEtIdea.getText().toString().trim();
                // Content is trimmed, so whitespace-only text counts as empty and shows a toast
                // instead of publishing.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("您还未填写您的想法哦");
                    return;
                }
                Gson gson = new Gson();
                //去除重复的话题
                for (int i = 0; i < gambitTags.size(); i++) {
                    for (int j = 0; j < i; j++) {
                        if (gambitTags.get(i).equals(gambitTags.get(j))) {
                            gambitTags.remove(i);
                            i -= 1;
                            break;
                        }
                    }
                }
                // Gson writes the list as a JSON array, so tags is '[]' when no topic was typed.
                String tags = gson.toJson(gambitTags);
                if (this.mPresenter != null) {
                    ((PublishTextPresenter) this.mPresenter).publishText(content,
                            selectedPlace != null ? gson.toJson(selectedPlace) : "",
                            TextUtils.isEmpty(tags) ? "" : tags);
                }
            default:
                break;
        }
    }

    @Subscriber(tag = "selected_location")
    public void setLocationInfo(Place place) {
        // Only type 3 answers with a title are accepted. The place is stored even when the view is
        // gone, but the label is updated only while it exists.
        if (place != null && place.getInterface_type() == 3
                && !TextUtils.isEmpty(place.getTitle())) {
            this.selectedPlace = place;
            if (mTvLocation != null) {
                mTvLocation.setText(place.getTitle());
                Drawable left = getResources().getDrawable(R.mipmap.main_ic_publish_location);
                left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
                mTvLocation.setCompoundDrawables(left, null, null, null);
                mIvLocationClear.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this fragment,
        // then injects this fragment's fields.
        DaggerPublishTextComponent.builder()
                .appComponent(appComponent)
                .module(new PublishTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.main_fragment_publish_text, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to an empty string when the key is absent; either way insertTextAtCursor
            // skips empty text.
            pendingGambit = getArguments().getString("main_publish_gambit", "");
        }
        insertTextAtCursor(pendingGambit);
        // Bottom padding of 110 + 22.5 = 132.5 dp, converted to pixels. With clipToPadding off,
        // the content scrolls through that area instead of being cut at it.
        mNsvPublishText.setPadding(0, 0, 0, SizeUtils.dp2px(110 + 22.5f));
        mNsvPublishText.setClipToPadding(false);
        mNsvPublishText.setClipChildren(false);
        mRvLocation.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        mRvAddGambit.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The initial topic insert was only posted, so it runs after this watcher is in place and
        // its topic is highlighted and collected.
        addHashtagWatcher();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getData().get(position) instanceof Gambit) {
            Gambit gambit = (Gambit) adapter.getData().get(position);
            if (mEtIdea != null) {
                int index = mEtIdea.getSelectionStart();
                // Inserts the tapped suggestion's title followed by a space, so text typed next
                // starts apart from the topic.
                mEtIdea.getText().insert(index, String.format("%s ", gambit.getTitle()));
            }
        }
    }

    /**
     * The post is published: the publish screen closes.
     */
    @Override
    public void onPublishSuccess() {
        // getActivity returns null once the fragment is detached, and the finish is then skipped.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

/*
 * Shows one community post together with its liking users and its comments in a multi-type
 * RecyclerView. A top bar shows the author, fan count, comment count and like and tread buttons,
 * and a comment input bar appears whenever the soft keyboard is open. The post arrives through the
 * Intent and is shown alone in begin, then replaced once data comes in through setData and
 * showCommentList. Most actions change the post item inside the adapter list first, redraw, and
 * only then call the presenter. The view-contract callbacks (updateCount, showReply, showPosition,
 * notifyItem, updateComment) write their results back into that same item, which every path finds
 * through findCommunityList.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.ArticleDetailsSection;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommentDetailsHeader;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.common.util.ImageLoader;
import com.bradabex.hongbao.community.listener.CommunityItemClickListener;
import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.bradabex.hongbao.di.component.DaggerArticleDetailsComponent;
import com.bradabex.hongbao.di.provider.ArticleDetailsModule;
import com.bradabex.hongbao.main.adapter.ArticleCommentAdapter;
import com.bradabex.hongbao.main.adapter.ArticleDetailsSectionAdapter;
import com.bradabex.hongbao.main.adapter.ArticleLikeAdapter;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.main.presenter.ArticleDetailsPresenter;
import com.bradabex.hongbao.module.main.ui.fragment.CommentDetailsFragment;
import com.bradabex.hongbao.module.mine.ui.dialog.MoreActionsDialog;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.Subscriber;

@Route(path = "/main/article/details")
public class ArticleDetailsActivity extends ListFragment<Object, ArticleDetailsPresenter> implements CommunityCommentContract.CommunityCommentView,
        BaseQuickAdapter.OnItemChildClickListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * Post passed in the launch Intent. It may be null, in which case begin shows no row and
     * leaves the bar empty until data loads. getCommunityId reads the article id from it.
     */
    @Autowired(name = "mine_user")
    CommunityList communityList;

    @BindView(R.id.main_cl_article_details_tools)
    ConstraintLayout mClTools;
    @BindView(R.id.main_cl_article_details_forum_input)
    ConstraintLayout mClInput;
    @BindView(R.id.main_riv_article_details_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.main_tv_article_details_nickname)
    TextView mTvNickname;
    @BindView(R.id.main_tv_article_details_fans_num)
    TextView mTvFansNum;
    @BindView(R.id.main_iv_article_details_comment)
    ImageView mIvComment;
    @BindView(R.id.main_rtv_article_details_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.article_et_forum_input_content)
    EditText mEtInput;
    @BindView(R.id.main_rtv_article_details_comment)
    TextView mTvComment;
    @BindView(R.id.main_iv_article_details_like)
    ImageView mIvLike;
    @BindView(R.id.main_iv_article_details_tread)
    ImageView mIvTread;
    @BindView(R.id.main_iv_article_details_more)
    ImageView mIvMore;
    @BindView(R.id.main_iv_article_details_search)
    ImageView mIvSearch;

    /**
     * Active section tab: the like-count tab sets 0 and the comment-count tab sets 1 through
     * switchTab. getCommentType reports it.
     */
    @Autowired(name = "main_select_tab")
    int selectTab;

    /**
     * When true, begin opens the soft keyboard 500 ms after setup.
     */
    @Autowired(name = "main_show_keyboard")
    boolean showKeyboard;

    /**
     * Post delegate of the adapter, created in getAdapter. It is kept so the screen can reach its
     * video player and set its skip flags before each redraw.
     */
    private CommunityListAdapter mSectionProvider;

    /**
     * Hashtags found in the input by the watcher in highlightTags. The list is rebuilt on every
     * edit and deduplicated on submit.
     */
    private List<String> tags = new ArrayList<>();

    // 更多弹窗
    private MoreActionsDialog mMoreDialog;

    /**
     * True between onPause and onResume, so the delayed resume in setData does not restart video
     * while the screen is paused.
     */
    private boolean paused;
    /**
     * Marks the first onResume, whose video resume is skipped because setData starts playback
     * itself once data arrives.
     */
    private boolean firstResume = true;

    /**
     * 自动绑定
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the Intent before the rest of setup reads them. The
        // returned id is the layout the base class inflates.
        ARouter.getInstance().inject(this);
        return R.layout.main_activity_article_details;
    }

    @Override
    public int getCommentType() {
        // Returns the tab chosen in switchTab, or the launch value until a tab has been tapped.
        return selectTab;
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    /**
     * The post was deleted: its details screen closes.
     */
    @Override
    public void updateAttention() {
        finish();
    }

    @Override
    public void showEmpty() {
        // Instead of showing an empty state, reloads the comment list for the current post.
        refreshCommentList(null);
    }

    @Override
    public void refreshList() {
        onRefresh();
    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter<>();
        // One delegate per row type: post, section tabs, liking users and comments. The post
        // delegate receives the adapter itself and is also stored in mSectionProvider.
        mSectionProvider = new CommunityListAdapter(2, true, adapter);
        adapter.addDelegate(mSectionProvider);
        adapter.addDelegate(new ArticleDetailsSectionAdapter());
        adapter.addDelegate(new ArticleLikeAdapter());
        adapter.addDelegate(new ArticleCommentAdapter());
        adapter.setOnItemClickListener(new CommunityItemClickListener(this));
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void begin() {
        // Like and tread stay disabled until setData runs with loaded data.
        mIvLike.setEnabled(false);
        mIvTread.setEnabled(false);
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        if (showKeyboard) { // 跳转过来需要唤醒输入法
            new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(this), 500);
        }
        // Blocking descendant focus keeps list rows from taking focus. Item animations are off, so
        // the many full redraws update rows without animating.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        recyclerView.setItemAnimator(null);
        // Pushes the tool bar down by the status bar height.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClTools.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        setEmptyEnabled(false);
        bindUserInfo(communityList);
        highlightTags();
        // With an Intent post, the list shows only that post, flagged as first, until data loads.
        if (communityList != null) {
            List<Object> list = new ArrayList<>();
            communityList.setIs_first(true);
            list.add(communityList);
            if (adapter != null) {
                adapter.setNewData(list);
            }
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The first visible row's top plus 52 dp decides the bar. While row 0 is visible
                // and has scrolled up by no more than 52 dp, y is 0 or more and the avatar, name
                // and fan count are hidden; otherwise they show. Example: a top of -30 dp gives y
                // = 22 dp, so they are hidden; a top of -60 dp gives y = -8 dp, so they show.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                View firstView =  layoutManager.findViewByPosition(firstPosition);
                int offset = com.blankj.utilcode.util.SizeUtils.dp2px(52.0F);
                int y = firstView != null ? firstView.getTop() + offset : 0;
                if (y >= 0 && firstPosition == 0) {
                    setUserInfoVisible(false);
                } else {
                    setUserInfoVisible(true);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable List<Object> data, boolean refresh) {
        // After the base class stores the data, the bar is rebound from the post found in the new
        // list.
        super.setData(data, refresh);
        if (findCommunityList() != null) {
            bindUserInfo(findCommunityList());
        }
        mIvLike.setEnabled(true);
        mIvTread.setEnabled(true);
        // 页面未暂停时延迟恢复视频播放
        new Handler().postDelayed(() -> {
            if (!paused) {
                resumePlayer();
            }
        }, 500);
    }

    /**
     * Fills the top bar from the post's author and counts and sets both icons. It returns early,
     * leaving the bar unchanged, when the item or its user is null.
     */
    private void bindUserInfo(CommunityList item) {
        if (item == null || item.getUser() == null) {
            return;
        }
        ImageLoader.loadImage(mIvAvatar, item.getUser().getHead());
        mTvNickname.setText(item.getUser().getNick_name());
        String banner;
        String pkNum = String.valueOf(item.getUser().getFans_num());
        // Counts over four digits are shown in units of ten thousand with two truncated decimals.
        // Example: 123456 gives "12.34w" and 12345 gives "1.23w". 9999 stays "9999", and zero or a
        // negative count shows 0.
        if (item.getUser().getFans_num() <= 0) {
            banner = "粉丝数 0";
        } else if (pkNum.length() > 4) {
            pkNum = String.format("%s.%sw", pkNum.substring(0, pkNum.length() - 4), pkNum.substring(pkNum.length() - 4, pkNum.length() - 2));
            banner = String.format("粉丝数 %s", pkNum);
        } else {
            pkNum = String.format("%s", pkNum);
            banner = String.format("粉丝数 %s", pkNum);
        }
        mTvFansNum.setText(banner);
        if (item.getComment_num() > 0) { // 评论数必须不为0
            mTvCommentCount.setVisibility(View.VISIBLE);
            // Counts of 999 and above are shown as "999".
            String count = item.getComment_num() >= 999 ? "999" : String.valueOf(item.getComment_num());
            mTvCommentCount.setText(count);
        } else {
            mTvCommentCount.setVisibility(View.GONE);
        }
        // Refresh is false here, but once the post delegate exists updateLikeTreadState still
        // redraws every row.
        updateLikeTreadState(item.getIs_like(), 0, false);
        updateLikeTreadState(item.getIs_tread(), 1, false);
    }

    /**
     * 高亮话题标签
     */
    private void highlightTags() {
        // A tag is '#' followed by up to 20 digits, Latin letters or CJK ideographs, so a bare '#'
        // also matches.
        Pattern p = Pattern.compile("#[0-9a-zA-Z\u4e00-\u9fa5]{0,20}");
        mEtInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit first paints the whole text in the default colour, then recolours each
                // match, and rebuilds tags from scratch. Bare '#' matches are also added to tags.
                SpannableString str = new SpannableString(s);
                Matcher m = p.matcher(str);
                s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF333333)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tags.clear();
                while (m.find()) {
                    String group = m.group();
                    if (TextUtils.isEmpty(group)) {
                        continue;
                    }
                    tags.add(m.group());
                    // Example: "#abc" (length 4) gets the highlight colour, while a lone "#" keeps
                    // the default colour.
                    int start = m.start();
                    int end = start + group.length();
                    // 1.匹配话题
                    int color = group.length() > 1 ? getResources().getColor(R.color.color_FFD88D8D) : getResources().getColor(R.color.color_FF333333);
                    // 2.纯# 显示黑色
                    s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        });
    }

    @Override
    public String getCommunityId() {
        // Returns an empty string, never null, when there is no post or the post has no article
        // id.
        if (communityList != null && !TextUtils.isEmpty(communityList.getArticle_id())) {
            return communityList.getArticle_id();
        }
        return "";
    }

    @OnClick({R.id.main_riv_article_details_avatar, R.id.main_iv_article_details_comment, R.id.main_iv_article_details_more
            , R.id.main_iv_article_details_like, R.id.main_iv_article_details_tread, R.id.main_view_article_details_comment
            , R.id.article_iv_forum_input_gambit, R.id.article_tv_forum_input_submit, R.id.main_iv_article_details_back_black, R.id.main_iv_article_details_search})
    public void onViewClicked(View view) {
        // Taken from the adapter data, so it reflects the loaded post and not only the Intent
        // copy.
        CommunityList item = findCommunityList();
        switch (view.getId()) {
            case R.id.main_riv_article_details_avatar: // 头像
                if (item != null) {
                    openUserProfile(item);
                }
                break;
            case R.id.main_iv_article_details_back_black:
                killMyself();
                break;
            case R.id.main_iv_article_details_comment: // 定位评论
                // Scrolls to the row directly after the post at index 0.
                scrollToPosition(1);
                break;
            case R.id.main_iv_article_details_like: // 点赞
                if (item != null) {
                    // Example: not liked with 10 likes becomes liked with 11, and the tread is
                    // cleared. Liked with 11 becomes unliked with 10. The presenter gets the new
                    // like state and the tread state from before the tap.
                    int isLike = item.getIs_like();
                    int isTread = item.getIs_tread();
                    // 点赞自增或自减
                    int likeNum = item.getLike_num();
                    item.setLike_num(isLike == 0 ? ++likeNum : --likeNum);
                    // 点赞时取消点踩
                    if (isLike == 0) {
                        // Here isLike is 0, so this clears the tread and shows the unselected
                        // tread icon.
                        item.setIs_tread(isLike);
                        updateLikeTreadState(isLike, 1, true);
                    }
                    item.setIs_like(isLike == 0 ? 1 : 0);
                    updateLikeTreadState(isLike == 0 ? 1 : 0, 0, true);
                    if (presenter != null) {
                        presenter.setCollectStatus(item.getArticle_id(), isLike == 0 ? 1 : 0, isTread);
                    }
                }
                break;
            case R.id.main_iv_article_details_more: // 更多操作
                showMoreActions();
                break;
            case R.id.main_iv_article_details_tread: // 点踩
                if (item != null) {
                    // A current like is always subtracted from like_num when tread is tapped,
                    // whichever way tread flips. When tread turns on, the like is also cleared.
                    // deleteComment receives the new tread state and the like state from before
                    // the tap.
                    int isTread = item.getIs_tread();
                    // 已经点赞,对点赞数量减一
                    int isLike = item.getIs_like();
                    if (isLike == 1) {
                        item.setLike_num(item.getLike_num() - 1);
                    }
                    // 点踩时取消点赞
                    if (isTread == 0) {
                        item.setIs_like(isTread);
                        updateLikeTreadState(isTread, 0, true);
                    }
                    item.setIs_tread(isTread == 0 ? 1 : 0);
                    updateLikeTreadState(isTread == 0 ? 1 : 0, 1, true);
                    if (presenter != null) {
                        presenter.deleteComment(item.getArticle_id(), isTread == 0 ? 1 : 0, isLike);
                    }
                }
                break;
            case R.id.article_iv_forum_input_gambit: // 插入话题
                if (mEtInput != null) {
                    // Inserts '#' at the cursor, and the watcher then picks it up as a tag.
                    int offset = mEtInput.getSelectionStart();
                    Editable text = mEtInput.getText();
                    text.insert(offset, "#");
                }
                break;
            case R.id.main_iv_article_details_search: // 查找
                ManagerHolder.getInstance().getDialogManager().toSearch(getActivity());
                break;
            case R.id.main_view_article_details_comment: // 评价
                KeyboardUtils.showSoftInput(this);
                break;
            case R.id.article_tv_forum_input_submit: // 提交
                // Blank or whitespace-only input only shows a toast.
                String content = mEtInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                // The loop below removes each tag that equals an earlier one. i is stepped back
                // after a removal so the element that shifts into i is also checked. Example: [#a,
                // #b, #a, #a] becomes [#a, #b].
                Gson gson = new Gson();
                //去掉重复话题
                for (int i = 0; i < tags.size(); i++) {
                    for (int j = 0; j < i; j++) {
                        if (tags.get(i).equals(tags.get(j))) {
                            tags.remove(i);
                            i--;
                            break;
                        }
                    }
                }
                // Tags go to the presenter as a JSON array string.
                String tagStr = gson.toJson(tags);
                if (item != null) {
                    // The comment is shown locally before being published. Clearing the field
                    // afterwards also empties tags through the watcher.
                    addComment(item.getArticle_id(), content);
                    // 图片字段默认传空
                    presenter.publishArticle(item.getArticle_id(), content, tagStr, "");
                    mEtInput.setText("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 定位到动态详情对应楼层
     *
     * @param position
     */
    public void scrollToPosition(int position) {
        // The first and last attached children bound the range on screen. A target inside that
        // range is scrolled so its top meets the top of the list; any other target uses
        // smoothScrollToPosition. Example: with rows 0 to 3 attached and a target of 1, the list
        // scrolls by the top of child 1.
        int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position >= firstPosition && position <= lastPosition) {
            int offset = recyclerView.getChildAt(position - firstPosition).getTop();
            recyclerView.smoothScrollBy(0, offset);
        } else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void setSelectTab(int selectTab) {
        this.selectTab = selectTab;
    }

    /**
     * Runs when an event-bus event with this tag arrives, and also from showEmpty with null. The
     * bundle is not read.
     */
    @Subscriber(tag = "refresh_comment_list")
    public void refreshCommentList(Bundle bundle) {
        if (mSectionProvider != null) {
            // setSkipConvert(true) precedes each reload or redraw that changes the comment rows,
            // as in switchTab and addComment.
            mSectionProvider.setSkipConvert(true);
        }
        if (findCommunityList() != null) {
            presenter.loadCommentList(findCommunityList().getArticle_id());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only used below as the floor of 0 for a comment's like count.
        int commentFirstPosition = 0;
        CommunityList community = findCommunityList();
        switch (view.getId()) {
            case R.id.main_cl_comment_root:
                if (adapter.getItem(position) != null) {
                    ArticleComment item = (ArticleComment) adapter.getItem(position);
                    if (item != null) {
                        // The comment's fields are copied into a header for the comment details
                        // sheet.
                        CommentDetailsHeader header = new CommentDetailsHeader();
                        header.setArticle_id(item.getArticle_id());
                        header.setComment_id(item.getComment_id());
                        header.setUser_id(item.getUser_id());
                        header.setContent(item.getContent());
                        header.setLike_num(item.getLike_num());
                        header.setIs_like(item.getIs_like());
                        header.setCreate_time(item.getCreate_time());
                        header.setUser(item.getUser());
                        header.setReply_count(item.getReply_count());
                        header.setArticle_author_user_id(item.getArticle_author_user_id());
                        CommentDetailsFragment fragment = CommentDetailsFragment.newInstanceWithHeader(header);
                        // When the sheet closes, the keyboard is hidden 100 ms later if it is
                        // still shown.
                        fragment.setCloseListener(() -> new Handler().postDelayed(() -> {
                            if (KeyboardUtils.isSoftInputVisible(this)) {
                                KeyboardUtils.hideSoftInput(this);
                            }
                        }, 100));
                        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
                    }
                }
                break;
            // These post-row buttons act on the post from findCommunityList, not on the tapped
            // row.
            case R.id.main_riv_community_avatar: // 头像
                if (community != null) {
                    openUserProfile(community);
                }
                break;
            case R.id.main_rtv_community_attention: // 关注
                if (community != null) {
                    toggleAttention(community);
                }
                break;
            case R.id.main_rtv_community_location: // 位置
                if (community != null) {
                    ManagerHolder.getInstance().getDialogManager().toSiteDetails(community.getLocation_id());
                }
                break;
            case R.id.main_riv_article_details_like_avatar: // 点赞头像
                if (adapter.getItem(position) != null) {
                    // The tapped position must hold a liking user, since the row is cast to
                    // CommunityUser.
                    CommunityUser user = (CommunityUser) adapter.getItem(position);
                    if (user != null) {
                        getAppConfig().getUserNavigator().openPersonalCenter(getActivity(), user);
                    }
                }
                break;
            case R.id.main_tv_article_details_like_num: // 点赞人数
                switchTab(adapter, position, 0);
                break;
            case R.id.main_tv_article_details_comment_num: // 评论人数
                switchTab(adapter, position, 1);
                break;
            case R.id.main_riv_comment_avatar: // 评论头像
                if (adapter.getItem(position) != null) {
                    ArticleComment item = (ArticleComment) adapter.getItem(position);
                    if (item != null && item.getUser() != null) {
                        // The comment's user_id is written into its user object so the profile
                        // opens with an id.
                        item.getUser().setId(item.getUser_id());
                        ManagerHolder.getInstance().getUserNavigator().openPersonalCenter(getActivity(), item.getUser());
                    }
                }
                break;
            case R.id.main_tv_comment_like: // 评论的点赞按钮
                ArticleComment item = (ArticleComment) adapter.getItem(position);
                if (item != null) {
                    // The like state flips first. Unliking subtracts one with a floor of 0, and
                    // liking adds one. Example: 1 like and unlike gives 0; 0 likes and unlike
                    // stays 0. The row is redrawn before praiseComment, which gets the new state,
                    // the item and its position.
                    item.setIs_like(item.getIs_like() == 0 ? 1 : 0);
                    int isLike = item.getIs_like();
                    int likeNum = item.getLike_num();
                    item.setLike_num(isLike == 0 ? --likeNum > 0 ? likeNum : commentFirstPosition : ++likeNum);
                    if (this.adapter != null) {
                        this.adapter.notifyItemChanged(position);
                    }
                    // 喜欢或取消
                    if (!TextUtils.isEmpty(item.getComment_id())) {
                        presenter.praiseComment(item.getComment_id(), isLike, item, position);
                    }
                }
                break;
            case R.id.main_tv_comment_other_actions: // 删除评论或举报评论
                ArticleComment item1 = (ArticleComment) adapter.getItem(position);
                if (item1 != null) {
                    showCommentActions(item1, position);
                }
                break;
            default:

                break;
        }
    }

    /**
     * One dialog covers both cases. For the signed-in user's own comment, confirming removes the
     * row and deletes it by comment id; for anyone else's, it opens a complaint for the article
     * and comment. With no signed-in user id, the comment counts as someone else's.
     */
    private void showCommentActions(ArticleComment item, int position) {
        if (item != null) {
            // 删除自己评论
            boolean selfComment = !TextUtils.isEmpty(UserManager.getUserId()) &&
                    UserManager.getUserId().equals(item.getUser_id());
            CustomDialog dialog = new CustomDialog();
            dialog.setTitle("提示");
            String message = selfComment ? "确认删除此评论?" : "确认举报此评论?";
            dialog.setContent(message);
            dialog.setLeftButton(getString(R.string.cancel), view -> dialog.dismiss());
            dialog.setRightButton(getString(R.string.confirm), view -> {
                if (selfComment) {
                    if (adapter != null) {
                        // The row is looked up again with indexOf rather than by the tapped
                        // position, and a missing item (-1) is skipped.
                        int index = adapter.getData().indexOf(item);
                        if (index >= 0) {
                            adapter.remove(index);
                        }
                    }
                    // 删除自己发表的评论
                    if (!TextUtils.isEmpty(item.getComment_id())) {
                        presenter.removeArticle(item.getComment_id());
                    }
                } else {
                    if (!TextUtils.isEmpty(item.getArticle_id())) {
                        ManagerHolder.getInstance().getUserNavigator().openComplain(this, item.getArticle_id()
                                , item.getComment_id());
                    }
                }
                dialog.dismiss();
            });
            dialog.setShowCloseButton(false);
            dialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Acts only when the tapped tab differs from the section's tab_type. It then records the tab
     * in the item and in selectTab, redraws that row and reloads the comment list. Tapping the tab
     * that is already active does nothing.
     */
    private void switchTab(BaseQuickAdapter adapter, int position, int type) {
        if (adapter.getItem(position) != null) {
            ArticleDetailsSection item = (ArticleDetailsSection) adapter.getItem(position);
            if (item != null && type != item.getTab_type()) {
                item.setTab_type(type);
                setSelectTab(type);
                // 刷新tab
                adapter.notifyItemChanged(position);
                if (mSectionProvider != null) {
                    mSectionProvider.setSkipConvert(true);
                }
                if (findCommunityList() != null) {
                    // 刷新评论列表
                    presenter.loadCommentList(findCommunityList().getArticle_id());
                }
            }
        }
    }

    /**
     * Rebuilds the list from the post and section rows already present, in their order, then adds
     * the liking users and then the comments. Earlier users and comments are dropped, and null or
     * empty lists add nothing. Example: [post, section, oldUser, oldComment] with likes [u1] and
     * no comments gives [post, section, u1].
     */
    @Override
    public void showCommentList(List<CommunityUser> likeList, List<ArticleComment> commentList) {
        if (adapter != null) {
            List<Object> datas = new ArrayList<>();
            List<Object> alreadyHas = adapter.getData();
            int size = alreadyHas.size();
            for (int i = 0; i < size; i++) {
                Object o = alreadyHas.get(i);
                if (o instanceof CommunityList) {
                    datas.add((CommunityList) o);
                }
                if (o instanceof ArticleDetailsSection) {
                    datas.add((ArticleDetailsSection) o);
                }
            }
            if (!CollectionUtils.isEmpty(likeList)) {
                datas.addAll(likeList);
            }
            if (!CollectionUtils.isEmpty(commentList)) {
                datas.addAll(commentList);
            }
            adapter.setNewData(datas);
        }
    }

    /**
     * The follow state is stored inverted from collectStatus (0 becomes 1, anything else 0), and
     * the blacklist state is stored as given. A blacklisting also posts a status-0 event for the
     * author. The fan count goes up when the author is now followed and down otherwise.
     */
    @Override
    public void updateCount(int collectStatus, int deleteStatus) {
        CommunityList item = findCommunityList();
        if (adapter == null || item == null || item.getUser() == null) {
            return;
        }
        CommunityUser user = item.getUser();
        // 关注(1:已关注/0:未关注)
        int status = collectStatus == 0 ? 1 : 0;
        user.setPaste_status(status);
        // 拉黑(1：已拉黑/0：未拉黑)
        item.setIs_black(deleteStatus);
        if (deleteStatus == 1) {
            showToast(item.getUser_id(), 0);
        }
        if (mSectionProvider != null) {
            // The skip flag is set before this full redraw, which only changes follow or blacklist
            // state.
            mSectionProvider.setSkipPicture(true);
        }
        adapter.notifyDataSetChanged();
        // 更新粉丝数量本地缓存
        updateFansNum(item, status == 1);
    }

    /**
     * The blacklist state is always stored. Only a collectStatus of 1 marks the author followed,
     * posts the event, redraws and adds a fan; other values change nothing else.
     */
    @Override
    public void showReply(String userId, int collectStatus, int deleteStatus) {
        CommunityList item = findCommunityList();
        if (item == null) {
            return;
        }
        // 拉黑(1：已拉黑/0：未拉黑)
        item.setIs_black(deleteStatus);
        if (adapter == null) {
            return;
        }
        // 加关注有效
        if (collectStatus == 1) {
            // 关注(1:已关注/0:未关注)
            showToast(userId, collectStatus);
            if (item.getUser() != null) {
                item.getUser().setPaste_status(collectStatus);
            }
            if (mSectionProvider != null) {
                mSectionProvider.setSkipPicture(true);
            }
            adapter.notifyDataSetChanged();
            // 更新粉丝数量本地缓存
            updateFansNum(item, true);
        }
    }

    /**
     * Tread is set to the inverse of deleteStatus, and like is set only when collectStatus is 1.
     */
    @Override
    public void showPosition(int deleteStatus, int collectStatus) {
        CommunityList item = findCommunityList();
        if (item == null) {
            return;
        }
        item.setIs_tread(deleteStatus == 0 ? 1 : 0);
        updateLikeTreadState(deleteStatus == 0 ? 1 : 0, 1, true);
        if (collectStatus == 1) { // 此时赞图标改变
            item.setIs_like(collectStatus);
            updateLikeTreadState(collectStatus, 0, true);
        }
    }

    /**
     * Like is set to the inverse of isLike, and tread is set only when isDelete is 1.
     */
    @Override
    public void notifyItem(int isLike, int isDelete) {
        CommunityList item = findCommunityList();
        if (item == null) {
            return;
        }
        item.setIs_like(isLike == 0 ? 1 : 0);
        updateLikeTreadState(isLike == 0 ? 1 : 0, 0, true);
        if (isDelete == 1) { // 此时踩图标改变
            item.setIs_tread(isDelete);
            updateLikeTreadState(isDelete, 1, true);
        }
    }

    @Override
    protected void onDestroy() {
        // 释放时停止播放
        if (mSectionProvider != null && mSectionProvider.pictureAdapter != null) {
            // Video is stopped before super.onDestroy runs.
            mSectionProvider.pictureAdapter.stopVideo();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // The first resume is skipped because setData starts playback itself after loading.
        if (!firstResume) {
            resumePlayer();
        }
        firstResume = false;
    }

    private void pausePlayer() {
        if (mSectionProvider != null && mSectionProvider.pictureAdapter != null) {
            mSectionProvider.pictureAdapter.pauseVideo();
        }
    }

    private void resumePlayer() {
        if (mSectionProvider != null && mSectionProvider.pictureAdapter != null) {
            mSectionProvider.pictureAdapter.playVideo();
        }
    }

    /**
     * 根据话题估计显示哪个操作更多布局
     */
    private void showMoreActions() {
        // Builds the dialog from the post's state: type 1 for the signed-in user's own post and 0
        // otherwise, plus sticky, blacklist and follow flags, with follow 0 when there is no user.
        // Each listener does its action and then dismisses through mMoreDialog, which is assigned
        // by the time any click arrives.
        CommunityList communityItem = findCommunityList();
        if (communityItem == null) {
            return;
        }
        mMoreDialog = new MoreActionsDialog.MoreActionsBuilder()
                .setType(!TextUtils.isEmpty(UserManager.getUserId()) && UserManager.getUserId().equals(communityItem.getUser_id()) ? 1 : 0)
                .setSticky(communityItem.getIs_top())
                .setBlacklisted(communityItem.getIs_black())
                .setFollowed(communityItem.getUser() != null ? communityItem.getUser().getPaste_status() : 0)
                .setReportable(true)
                .setStickListener(v -> {
                    if (!TextUtils.isEmpty(communityItem.getArticle_id())) {
                        // Sends the opposite of the current is_top.
                        presenter.submitFeedback(communityItem.getArticle_id(), communityItem.getIs_top() == 0 ? 1 : 0);
                    }
                    mMoreDialog.dismiss();
                }).setReportListener(v -> {
                    if (!TextUtils.isEmpty(communityItem.getArticle_id())) {
                        // An empty comment id reports the post itself.
                        ManagerHolder.getInstance().getUserNavigator().openComplain(this, communityItem.getArticle_id()
                                , "");
                    }
                    mMoreDialog.dismiss();
                }).setFollowListener(v -> {
                    toggleAttention(communityItem);
                    mMoreDialog.dismiss();
                }).setBlacklistListener(v -> {
                    toggleBlack(communityItem);
                    mMoreDialog.dismiss();
                }).setDeleteListener(v -> {
                    // Deleting the post goes through presenter.changeAttention with its article
                    // id.
                    if (!TextUtils.isEmpty(communityItem.getArticle_id())) {
                        // 删除自身发布
                        presenter.changeAttention(communityItem.getArticle_id());
                    }
                    mMoreDialog.dismiss();
                }).show(this);
    }

    /**
     * Flips the follow state locally and redraws before the presenter is called. Following clears
     * the blacklist, but toggleLike gets the blacklist state from before that change together with
     * the new follow state. Example: blacklisted and not followed gives follow 1, black 0 and
     * toggleLike(id, 1, 1). The fan count moves with the new follow state.
     */
    private void toggleAttention(CommunityList communityItem) {
        if (adapter == null || communityItem == null || communityItem.getUser() == null) {
            return;
        }
        int sourceStatus = communityItem.getUser().getPaste_status();
        String userId = communityItem.getUser_id();
        communityItem.getUser().setPaste_status(sourceStatus == 0 ? 1 : 0);
        int status = communityItem.getUser().getPaste_status();
        int deleteStatus = communityItem.getIs_black();
        if (status == 1) {
            // 关注会自动取消拉黑
            communityItem.setIs_black(0);
        }
        if (mSectionProvider != null) {
            mSectionProvider.setSkipPicture(true);
        }
        adapter.notifyDataSetChanged();
        if (presenter != null) {
            presenter.toggleLike(userId, status, deleteStatus);
        }
        // 更新粉丝数量本地缓存
        updateFansNum(communityItem, status == 1);
    }

    /**
     * Flips is_black. Everything after that, including the presenter call, runs only when the post
     * has a user. Turning the blacklist on also unfollows, posts a status-0 event and lowers the
     * fan count.
     */
    private void toggleBlack(CommunityList communityItem) {
        if (communityItem == null) {
            return;
        }
        int sourceStatus = communityItem.getIs_black();
        String userId = communityItem.getUser_id();
        communityItem.setIs_black(sourceStatus == 0 ? 1 : 0);
        if (communityItem.getUser() != null) {
            // This is the follow state before blacklisting clears it; it goes to the presenter
            // with the new blacklist state, the one user/clickBlack sets.
            int status = communityItem.getUser().getPaste_status();
            if (communityItem.getIs_black() == 1) {
                // 拉黑会自动取关
                communityItem.getUser().setPaste_status(0);
                // 刷新
                showToast(userId, 0);
                // 更新粉丝数量本地缓存
                updateFansNum(communityItem, false);
            }
            if (mSectionProvider != null) {
                mSectionProvider.setSkipPicture(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (presenter != null) {
                presenter.likeArticle(userId, communityItem.getIs_black(), status);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component and injects this screen's dependencies, giving the module
        // this screen.
        DaggerArticleDetailsComponent.builder()
                .appComponent(appComponent)
                .articleDetailsModule(new ArticleDetailsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Opens the author's profile with a new CommunityUser. Its id comes from the post's user_id,
     * and its avatar, nickname and sign come from the post's user.
     */
    private void openUserProfile(CommunityList item) {
        if (item == null || item.getUser() == null) {
            return;
        }
        String userId = (item.getUser_id());
        String avatar = item.getUser().getHead();
        String nickname = item.getUser().getNick_name();
        String sign = item.getUser().getSign();
        CommunityUser user = new CommunityUser();
        user.setId(userId);
        user.setHead(avatar);
        user.setNick_name(nickname);
        user.setSign(sign);
        getAppConfig().getUserNavigator().openPersonalCenter(getActivity(), user);
    }

    /**
     * Shows nothing itself: it posts an AttentionStatus with the user id and status under
     * "update_attention_status".
     */
    @Override
    public void showToast(String userId, int status) {
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setUserId(userId);
        attentionStatus.setStatus(status);
        EventBus.post("update_attention_status", attentionStatus);
    }

    /**
     * Returns the first CommunityList in the adapter data. When the adapter is null or holds none,
     * it returns a new empty CommunityList, so callers never get null.
     */
    private CommunityList findCommunityList() {
        CommunityList communityItem = new CommunityList();
        if (adapter != null) {
            List<Object> list = adapter.getData();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object item = list.get(i);
                if (item instanceof CommunityList) {
                    communityItem = (CommunityList) item;
                    break;
                }
            }
        }
        return communityItem;
    }

    /**
     * 更新点赞/点踩图标状态
     *
     * @param state 0:未选中 其它:选中
     * @param type  0:like 1:tread
     * @param refresh
     */
    private void updateLikeTreadState(int state, int type, boolean refresh) {
        // Type 0 sets the like icon and any other type the tread icon; state 0 means unselected
        // and any other value selected. When the post delegate exists, refresh is passed to
        // setSkipPicture and every row is redrawn.
        if (type == 0) {
            if (mIvLike != null) {
                mIvLike.setImageResource(state == 0 ?
                        R.mipmap.main_ic_article_details_unselected_like : R.mipmap.main_ic_article_details_selected_like);
            }
        } else {
            if (mIvTread != null) {
                mIvTread.setImageResource(state == 0 ?
                        R.mipmap.main_ic_article_details_unselected_tread : R.mipmap.main_ic_article_details_selected_tread);
            }
        }
        if (mSectionProvider != null) {
            mSectionProvider.setSkipPicture(refresh);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts the article id and status under "update_like_status".
     */
    @Override
    public void showLike(String articleId, int status) {
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setArticleId(articleId);
        attentionStatus.setStatus(status);
        EventBus.post("update_like_status", attentionStatus);
    }

    /**
     * State 0 marks the comment liked and adds one. State 1 unlikes and subtracts one with a floor
     * of 0. Any other state unlikes and adds one. Example: state 1 with 3 likes gives unliked and
     * 2.
     */
    @Override
    public void updateComment(int state, ArticleComment item, int position) {
        if (item == null) {
            return;
        }
        item.setIs_like(state == 0 ? 1 : 0);
        int likeNum = item.getLike_num();
        item.setLike_num(state == 1 ? --likeNum > 0 ? likeNum : 0 : ++likeNum);
        if (this.adapter != null) {
            this.adapter.notifyItemChanged(position);
        }
    }

    /**
     * Moves the author's local fan count by one, never below 0, then redraws the banner with the
     * same formatting as bindUserInfo. Example: increasing 10000 gives 10001, shown as "1.00w".
     */
    private void updateFansNum(CommunityList item, boolean increase) {
        if (item == null || item.getUser() == null) {
            return;
        }
        int fansNum = item.getUser().getFans_num();
        item.getUser().setFans_num(increase ? fansNum + 1 : fansNum > 0 ? fansNum - 1 : fansNum);
        String banner;
        String pkNum = String.valueOf(item.getUser().getFans_num());
        if (item.getUser().getFans_num() <= 0) {
            banner = "粉丝数 0";
        } else if (pkNum.length() > 4) {
            pkNum = String.format("%s.%sw", pkNum.substring(0, pkNum.length() - 4), pkNum.substring(pkNum.length() - 4, pkNum.length() - 2));
            banner = String.format("粉丝数 %s", pkNum);
        } else {
            pkNum = String.format("%s", pkNum);
            banner = String.format("粉丝数 %s", pkNum);
        }
        mTvFansNum.setText(banner);
    }

    private void setUserInfoVisible(boolean show) {
        mIvAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvNickname.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvFansNum.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked. When shouldHideKeyboard approves the focused view
        // and the touch, the keyboard is hidden. A touch outside the input bar's window bounds is
        // then consumed so it reaches no other view, while one inside passes on so the bar's
        // buttons still work. Without mClInput the event always passes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 点击editText之外的区域自动隐藏键盘
            if (shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
                int[] leftTop = {0, 0};
                if (mClInput != null) {
                    // 获取输入框当前的location位置
                    mClInput.getLocationInWindow(leftTop);
                    int left = leftTop[0];
                    int top = leftTop[1];
                    int bottom = top + mClInput.getHeight();
                    int right = left + mClInput.getWidth();
                    // 保留点击EditText的事件(EditText及下部按钮位置)
                    if (!(ev.getX() > left && ev.getX() < right
                            && ev.getY() > top && ev.getY() < bottom)) {
                        return true;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSoftInputChanged(int height) {
        // 键盘弹出时显示输入栏,收起时隐藏
        if (height > 50) {
            // A height of 50 or less counts as the keyboard being closed.
            showInputBar(height);
        } else {
            if (mClInput != null) {
                mClInput.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the new comment to the adapter list without waiting for the presenter. It needs a
     * signed-in user, stamps create_time in seconds and copies the user's nickname, sign and
     * avatar.
     */
    private void addComment(String articleId, String content) {
        User user = UserManager.getUser();
        if (user == null) {
            return;
        }
        CommunityList item = findCommunityList();
        // 发布评论
        ArticleComment comment = new ArticleComment();
        comment.setArticle_id(articleId);
        comment.setContent(content);
        comment.setCreate_time(System.currentTimeMillis() / 1000);
        comment.setUser_id(UserManager.getUserId());
        if (item != null) {
            comment.setArticle_author_user_id(item.getUser_id());
        }
        CommunityUser populateUser = new CommunityUser();
        populateUser.setNick_name(user.getNick_name());
        populateUser.setSign(user.getSign());
        populateUser.setHead(user.getHead());
        comment.setUser(populateUser);
        if (adapter != null) {
            // 插入到第一条评论之前,没有评论时加到末尾
            List<Object> list = adapter.getData();
            int size = list.size();
            // The comment is inserted before the first comment row, or appended when there is
            // none. Example: [post, section, u1] puts it at index 3. With an empty list the loop
            // never runs and nothing is added.
            for (int i = 0; i < size; i++) {
                if (list.get(i) instanceof ArticleComment) {
                    list.add(i, comment);
                    break;
                }
                if (i == size - 1) {
                    list.add(size, comment);
                }
            }
            if (mSectionProvider != null) {
                mSectionProvider.setSkipConvert(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Lifts the bar by the keyboard height through its bottom margin, shows it and focuses the
     * input.
     */
    private void showInputBar(int height) {
        if (mClInput != null && height > 0) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mClInput.getLayoutParams();
            params.bottomMargin = height;
            mClInput.setLayoutParams(params);
            mClInput.setVisibility(View.VISIBLE);
            mEtInput.requestFocus();
        }
    }
}

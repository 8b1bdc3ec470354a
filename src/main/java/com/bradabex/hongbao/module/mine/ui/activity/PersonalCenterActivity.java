/*
 * Shows one community user's profile page as a list: row 0 is a PersonalInfo header holding
 * follow, block and counter fields, and later rows are CommunityList posts. begin() seeds the
 * header from the injected user, and nearly every action reads or changes that header in place and
 * then refreshes row 0, so row 0 must stay a PersonalInfo. Taps on follow, block, like and delete
 * change local flags and counters first, then hand the change to presenter2, whose view callbacks
 * (the show… methods) adjust state again or broadcast it. Follow and like changes travel on the
 * event bus tags "update_attention_status" and "update_like_status", which this page also
 * subscribes to; skipFollowStatus lets it ignore the next follow event after posting its own.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.app.list.ListFragment;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Image;
import com.bradabex.hongbao.bean.PersonalInfo;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.community.listener.CommunityItemClickListener;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter;
import com.bradabex.hongbao.contract3.CommunityContract;
import com.bradabex.hongbao.di.component2.PersonalCenterComponentImpl;
import com.bradabex.hongbao.di.provider2.PersonalCenterModule;
import com.bradabex.hongbao.mine.adapter.PersonalInfoTopProvider;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.mine.presenter.PersonalCenterPresenter;
import com.bradabex.hongbao.module.mine.ui.dialog.MoreActionsDialog;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Reached through ARouter at this path; the caller passes the viewed user as the "mine_user"
 * extra.
 */
@Route(path = "/mine/personal_center")
public class PersonalCenterActivity extends ListFragment<Object, PersonalCenterPresenter>
        implements CommunityContract.View2, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set only by ARouter.inject in initView, from the intent extra; stays null when the extra is
     * absent, and begin() then builds a header with no user data.
     */
    @Autowired(name = "mine_user")
    CommunityUser user;

    @BindView(R.id.mine_tv_personal_center_nickname)
    TextView mTvNickname;//昵称
    @BindView(R.id.mine_iv_personal_center_search)
    ImageView mIvSearch;// 搜索按钮
    @BindView(R.id.mine_iv_personal_center_more)
    ImageView mIvMore;//更多按钮
    @BindView(R.id.mine_cl_personal_center_tools)
    ConstraintLayout mClTools;//悬浮在顶部的操作栏

    /**
     * Held so each dialog listener can dismiss the dialog; replaced every time showMoreActions
     * runs.
     */
    private MoreActionsDialog moreActionsDialog;
    /**
     * Set by showCommunityItem just before it posts an attention event, so followStatus ignores
     * the next event it receives; followStatus clears it on every call.
     */
    private boolean skipFollowStatus = false;
    /**
     * The post-row delegate created in getAdapter; setSkipPicture(true) is called on it before
     * each like refresh.
     */
    private CommunityListAdapter communityAdapter;

    /**
     * 获取黑名单状态
     */
    private int getBlackStatus() {
        // Row 0 is the header once begin() has run; returns 0 (not blocked) when there is no
        // adapter or no row 0.
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                return item.getBlack_status();
            }
        }
        return 0;
    }

    /**
     * 获取邻居状态
     */
    private int getPasteStatus() {
        // Same lookup as getBlackStatus; 0 means not following and is also the fallback when no
        // header exists.
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                return item.getPaste_status();
            }
        }
        return 0;
    }

    /**
     * 设置黑名单状态
     * @param blackStatus 状态
     */
    private void setBlackStatus(int blackStatus) {
        // Only writes the header field; callers refresh row 0 themselves when the change must
        // show.
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                item.setBlack_status(blackStatus);
            }
        }
    }

    /**
     * 切换黑名单状态
     */
    private void toggleBlackStatus() {
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                // Flips 0 to 1, and any nonzero status becomes 0, e.g. 2 turns into 0.
                int blackStatus =  item.getBlack_status() == 0 ? 1 : 0;
                item.setBlack_status(blackStatus);
                if (presenter2 != null) {
                    // presenter2 gets the new block flag together with the follow flag as it still
                    // is, since the follow flag is only cleared below.
                    presenter2.reportCommunity(item.getId(), item.getBlack_status(), item.getPaste_status());
                }
                // Only blocking (0 to 1) clears the follow flag, broadcasts status 0 and takes one
                // fan off when it was following. Unblocking changes only the local flag.
                if (item.getBlack_status() == 1) {//点击拉黑按钮，就将其他状态切换为初始状态
                    setBlackStatus(1);
                    boolean wasFollowing = item.getPaste_status() != 0;
                    item.setPaste_status(0);
                    adapter.notifyItemChanged(0);
                    // showCommunityItem sets skipFollowStatus before posting, so this page skips
                    // the next attention event it receives and the fans count changes only here.
                    showCommunityItem(item.getId(), 0);
                    if (wasFollowing) {
                        updateStatusCount(1, false);
                    }
                }

            }
        }

    }

    /*** 切换邻居状态*/
    private void togglePasteStatus() {
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                // As with the block toggle, 0 becomes 1 and any other value becomes 0.
                int pasteStatus = item.getPaste_status() == 0 ? 1 : 0;
                item.setPaste_status(pasteStatus);
                // Fans move with the new flag: following with 10 fans gives 11, unfollowing with
                // 10 gives 9, and 0 stays 0.
                updateStatusCount(1, item.getPaste_status() != 0);
                adapter.notifyItemChanged(0);//刷新这项，如果关注成功，刷新头部
                if (presenter2 != null) {
                    // Sends the id, the new follow flag and the current block flag; the block flag
                    // is still the old one because it is only cleared afterwards.
                    presenter2.removeItem(item.getId(), item.getPaste_status(), getBlackStatus());
                }
                if (item.getPaste_status() == 1) {//关注了，就要取消拉黑状态
                    setBlackStatus(0);
                }
            }
        }
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {

    }

    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        // Rows are drawn by delegates added in this order: the PersonalInfo header provider, then
        // the post list adapter; row clicks go to CommunityItemClickListener and child-view clicks
        // to onItemChildClick.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.addDelegate(new PersonalInfoTopProvider());
        communityAdapter = new CommunityListAdapter(1, false, multiTypeAdapter);
        multiTypeAdapter.addDelegate(communityAdapter);
        multiTypeAdapter.setOnItemClickListener(new CommunityItemClickListener(this));
        multiTypeAdapter.setOnItemChildClickListener(this);
        return multiTypeAdapter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component and a module wrapping this page,
        // then injects into this page.
        PersonalCenterComponentImpl
                .builder()
                .appComponent(appComponent)
                .personalCenterModule(new PersonalCenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        //如果你需要 ARouter 注入参数
        ARouter.getInstance().inject(this);
        // The ARouter injection above fills user, which begin() reads, so it has to stay ahead of
        // any use of user; the return value is this page's layout.
        return R.layout.mine_activity_personal_center;
    }

    @Override
    public void begin() {
        // No item animator, so the frequent notifyItemChanged(0) calls redraw the header without
        // change animations.
        recyclerView.setItemAnimator(null);
        // Keeps row children from taking focus.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setEmptyEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the list uses a LinearLayoutManager; any other manager type makes this
                // cast fail.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //找到最上面一项
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                //找到顶部的view
                View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
                //获取控件的高度
                int height = mClTools.getHeight();
                int viewHeight = 0;
                int distance = 0;
                if (view != null) {
                    viewHeight = view.getHeight();
                    // Approximates scrolled distance as rows above times the first visible row's
                    // height, plus how far that row's top has moved up, plus the toolbar height.
                    // Example: row 0 with height 600, top -450 and toolbar 150 gives 0 + 450 + 150
                    // = 600, which shows the toolbar; top -300 gives 450 and hides it.
                    distance = firstVisibleItemPosition * viewHeight - view.getTop() + height;

                }

                // With no visible row both values stay 0, so 0 >= 0 holds and the toolbar is
                // shown.
                if (distance >= viewHeight) {//如果滚动顶部，就显示悬浮的操作栏
                    mClTools.setVisibility(View.VISIBLE);
                } else {
                    mClTools.setVisibility(View.GONE);
                }
            }
        });
        List<Object> list = new ArrayList<>();
        PersonalInfo info = new PersonalInfo();
        // Without a user the header is an empty PersonalInfo, and the nickname, search and more
        // views keep their layout state.
        if (user != null) {
            info.setId(user.getId());
            info.setHead(user.getHead());
            info.setNick_name(user.getNick_name());
            info.setSign(user.getSign());
            // Nicknames longer than 9 characters are cut to 9 plus "...", e.g. the 12 characters
            // "abcdefghijkl" show as "abcdefghi..."; an empty or null nickname shows "".
            mTvNickname.setText(!TextUtils.isEmpty(info.getNick_name())
                    ? (info.getNick_name().length() > 9
                    ? String.format("%s...", info.getNick_name().substring(0, 9)) : info.getNick_name()) : "");//长度大于9显示...
            boolean isSelf = false;//不是自己，这个时候才能拉黑
            // A logged-out viewer has no id, so isSelf stays false; on your own page the search
            // and more buttons are hidden.
            if (!TextUtils.isEmpty(UserManager.getUserId())){
                isSelf = UserManager.getUserId().equals(user.getId());
            }
            mIvSearch.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            mIvMore.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        }
        // Row 0 must be this PersonalInfo, since every header helper casts row 0 to it.
        list.add(info);//第一项是用户信息
        // Replaces any rows already present, so the list holds only the header until more data is
        // added.
        adapter.setNewData(list);
    }

    /**
     * Receives the new cover path posted under "on_cover_update" and redraws only the header row.
     */
    @Subscriber(tag = "on_cover_update")
    public void editCover(String cover){//上传封面之后，刷新封面
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                item.setCover(cover);
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * 刷新关注状态，同时更新PersonalInfo的关注状态
     *
     * @param attention 关注类实体
     */
    @Subscriber(tag = "update_attention_status")
    public void followStatus(AttentionStatus attention) {
        // Ignored when the skip flag is set, when there is no header, or when the event's user id
        // differs from the header's id; TextUtils.equals also treats two nulls as a match.
        if (attention != null && !skipFollowStatus && adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null && TextUtils.equals(attention.getUserId(), item.getId())) {
                item.setPaste_status(attention.getStatus());//刷新关注状态
                // Adds one fan for any nonzero status and removes one, not below 0, for status 0,
                // e.g. status 1 with 10 fans gives 11.
                updateStatusCount(1, attention.getStatus() != 0);
                if (item.getPaste_status() == 1) {//关注了，就要取消拉黑状态
                    setBlackStatus(0);
                }
                adapter.notifyItemChanged(0);
            }
        }
         // Reset after every event, matched or not, so at most one event is skipped per
         // showCommunityItem call.
         skipFollowStatus = false;
    }

    @Override
    public String getTargetUserId() {
        // Returns "" rather than null when no user or no id was passed.
        if (user == null || TextUtils.isEmpty(user.getId())) {
            return "";
        }
        return user.getId();
    }

    @OnClick({R.id.mine_iv_personal_center_back_black, R.id.mine_iv_personal_center_search, R.id.mine_iv_personal_center_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mine_iv_personal_center_back_black) {
            killMyself();
        } else if (id == R.id.mine_iv_personal_center_more) {
            // The more button opens the dialog for row 0, the header, which is not a post:
            // getCommunityItem gives a blank item and reporting is off.
            showMoreActions(adapter, 0, false);
        } else if (id == R.id.mine_iv_personal_center_search) {
            ManagerHolder.getInstance().getDialogManager().toSearch(getActivity());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Resolved once for all branches; for the header row it is a blank CommunityList, not
        // null.
        CommunityList item = getCommunityItem(quickAdapter, position);
        int id = view.getId();
        if (id == R.id.main_iv_community_more) {
            showMoreActions(quickAdapter, position, true);
        } else if (id == R.id.mine_iv_personal_center_back_white) {
            killMyself();
        } else if (id == R.id.mine_rtv_personal_center_edit) {
            getAppConfig().getMineNavigator().openProfileEditForResult(getActivity());
        } else if (id == R.id.mine_iv_personal_center_top_bg) {// 点击个人信息顶部图片，可以选择大图
            // Casts the tapped row to PersonalInfo, so this view id must belong to the header row.
            // Your own profile previews the logged-in user's stored cover as a one-image list;
            // anyone else's previews the header's cover.
            PersonalInfo personalInfo = (PersonalInfo) quickAdapter.getItem(position);
            User user = UserManager.getUser();
            if (personalInfo != null && !TextUtils.isEmpty(personalInfo.getId())) {
                if (TextUtils.equals(personalInfo.getId(), user.getId())) {
                    ArrayList<Image> imageList = new ArrayList<>();
                    Image image = new Image();
                    image.setPath(user.getCover());
                    imageList.add(image);
                    getAppConfig().getCommonNavigator().previewImages(imageList, 0, true);
                } else {
                    getAppConfig().getCommonNavigator().previewImage(personalInfo.getCover());
                }
            }
        } else if (id == R.id.mine_rtv_personal_center_add_friend) {
            getAppConfig().getMineRouter().openInviteUrl();
        } else if (id == R.id.main_fl_community_like) {//喜欢
            if (item != null) {
                int status = item.getIs_like();
                String articleId = item.getArticle_id();
                // Toggles locally before the server call: liking raises the count, e.g. 5 to 6;
                // unliking lowers it, e.g. 5 to 4, never below 0.
                status = status == 0 ? 1 : 0;
                item.setIs_like(status);
                int likeNum = item.getLike_num();
                likeNum = status == 0 ? (item.getLike_num() > 0 ? item.getLike_num() - 1 : 0) : likeNum + 1;
                item.setLike_num(likeNum);
                if (communityAdapter != null) {
                    // Called before every like refresh on this page.
                    communityAdapter.setSkipPicture(true);
                }
                quickAdapter.notifyItemChanged(position);//刷新
                // Keeps the header's like total in step with this one post.
                updateStatusCount(0, status != 0);
                if (presenter2 != null) {
                    // presenter2 gets the article id, the new like flag and the already updated
                    // item.
                    presenter2.updateCommunity(articleId, status, item);//更新的是点赞数量
                }
            }
        } else if (id == R.id.main_fl_community_comment) {
            if (item != null) {
                // The last flag is true only when the post has no comments.
                getAppConfig().getCommunityNavigator().toArticleDetails(getActivity(), item,
                        1, item.getComment_num() == 0);
            }
        } else if (id == R.id.main_fl_community_share) {
            if (item != null) {
                new ShareSheetDialog
                        .ConfigShareParams()
                        .setArticleId(item.getArticle_id())
                        .build()
                        .showIn(getSupportFragmentManager());
            }

        } else if (id == R.id.mine_tv_personal_center_fans_num) {
            // Fans and follow counts open lists for the header's user id; the instanceof check
            // skips rows that are not the header.
            if (quickAdapter.getItem(position) instanceof PersonalInfo) {
                PersonalInfo info = (PersonalInfo) quickAdapter.getItem(position);
                if (info != null) {
                    ManagerHolder.getInstance().getPayManager().openMyFans(this, info.getId());
                }
            }
        } else if (id == R.id.mine_tv_personal_center_follow_num) {
            if (quickAdapter.getItem(position) instanceof PersonalInfo) {
                PersonalInfo info = (PersonalInfo) quickAdapter.getItem(position);
                if (info != null) {
                    ManagerHolder.getInstance().getPayManager().openMyFollow(this, info.getId());
                }
            }
        } else if (id == R.id.mine_rtv_personal_center_follow) {
            // Same toggle as the dialog's follow action.
            togglePasteStatus();
        } else if (id == R.id.main_rtv_community_location) {//点击圈子地址
            if (item != null) {
                ManagerHolder.getInstance().getDialogManager().toSiteDetails(item.getLocation_id());
            }
        }

    }

    private CommunityList getCommunityItem(BaseQuickAdapter quickAdapter, int position) {
        CommunityList item = new CommunityList();
        // Never returns null: rows that are missing or are not posts, such as the header, yield a
        // fresh empty CommunityList.
        if (quickAdapter != null && quickAdapter.getItem(position) != null && quickAdapter.getItem(position) instanceof CommunityList) {
            item = (CommunityList) quickAdapter.getItem(position);
        }
        return item;
    }

    /**
     * 显示更多操作
     */
    private void showMoreActions(BaseQuickAdapter quickAdapter, int position, boolean isReportable) {
        CommunityList item = getCommunityItem(quickAdapter, position);
        if (item != null) {
            // Type is 1 only when the logged-in user's id equals the item's author id, and 0 when
            // logged out or for another author. Block and follow flags are read from the header
            // row, whichever row opened the dialog.
            moreActionsDialog = new MoreActionsDialog.MoreActionsBuilder()
                    .setType(TextUtils.isEmpty(UserManager.getUserId()) ? 0 : (UserManager.getUserId().equals(item.getUser_id()) ? 1 : 0 ))
                    .setSticky(item.getIs_top())
                    .setBlacklisted(getBlackStatus()) //黑名单
                    .setFollowed(getPasteStatus())
                    .setReportable(isReportable)
                    .setStickListener(v -> {
                        if (!TextUtils.isEmpty(item.getArticle_id())) {
                            // Asks presenter2 to flip the post's pinned flag, 0 to 1 and anything
                            // else to 0; nothing is sent when the item has no article id.
                            presenter2.confirmTask(item.getArticle_id(), item.getIs_top() == 0 ? 1 : 0);
                        }
                        moreActionsDialog.dismiss();
                    })
                    .setReportListener(v -> {
                        if (!TextUtils.isEmpty(item.getArticle_id())) {
                            ManagerHolder.getInstance().getPayManager().openComplain(this, item.getArticle_id(), "");
                        }
                        moreActionsDialog.dismiss();
                    }).setFollowListener(v -> {
                        togglePasteStatus();
                        moreActionsDialog.dismiss();
                    }).setBlacklistListener(v -> {
                toggleBlackStatus();
                moreActionsDialog.dismiss();
            }).setDeleteListener(v -> {
                if (!TextUtils.isEmpty(item.getArticle_id())) {
                    if (adapter != null) {
                        // Removes the row at once and lowers the header's post count by one, not
                        // below 0, before presenter2 is told.
                        adapter.remove(position);
                        updateStatusCount(2, false);
                    }

                    presenter2.blockUser(item.getArticle_id());
                }
                moreActionsDialog.dismiss();
            }).show(this);
        }

    }

    /**
     * 更新头部统计数
     * @param type 0为点赞，1为关注由和欢迎，2为消息，
     */
    private void updateStatusCount(int type, boolean add) {
        // type 0 changes the header's article like total, 1 the fans count and 2 the post count;
        // add raises by one, otherwise it lowers by one, never below 0. Any other type only
        // refreshes the header.
        if (adapter != null && adapter.getItem(0) != null) {
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                if (type == 0) {//点赞
                     item.setArticle_like_num(add ? item.getArticle_like_num() + 1 :
                             (item.getArticle_like_num() > 0 ? item.getArticle_like_num() - 1 : item.getArticle_like_num()));
                }else if (type == 1) {//关注和欢迎
                       item.setFans_num(add ? item.getFans_num() + 1 :
                               (item.getFans_num() > 0 ? (item.getFans_num() - 1) : item.getFans_num()));
                } else if (type == 2) {//删除信息
                       item.setArticle_num(add ? item.getArticle_num() + 1 :
                               (item.getArticle_num() > 0 ? item.getArticle_num() - 1 : item.getArticle_num()));
                }

                adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void refreshList() {
        // 刷新列表
        onRefresh();
    }

    // --------------------------------PersonalCenterPresenter相关接口-------------------------

    /**
     * 注意，头布局是一个，关注成功后，刷新状态
     * @param id 邻居id
     * @param pasteStatus 关注状态
     */
    @Override
    public void showCommunityItem(String id, int pasteStatus) {
        // Set before posting so followStatus, which this page also subscribes, skips the next
        // attention event instead of adjusting the fans count a second time.
        skipFollowStatus = true;
        AttentionStatus status = new AttentionStatus();
        status.setUserId(id);
        status.setStatus(pasteStatus);
        EventBus.post("update_attention_status", status);
    }

    @Override
    public void showCommunityCount(int type) {
        //将状态重置
        if (type == 1) {
            // type 1 marks the user blocked before the follow flip below; any other type leaves
            // the block flag alone.
            setBlackStatus(1);
        }
        if (adapter != null) {
            // Flips the follow flag whatever its current value and moves fans to match, e.g. not
            // following with 10 fans becomes following with 11.
            PersonalInfo item = (PersonalInfo) adapter.getItem(0);
            if (item != null) {
                item.setPaste_status(item.getPaste_status() == 0 ? 1 : 0);
                updateStatusCount(1, item.getPaste_status() != 0);
            }

            adapter.notifyItemChanged(0);
        }

    }

    @Override
    public void showCommunityResult(String articleId, int status) {//点赞数
        // Passes the like result to every subscriber of "update_like_status", this page's
        // LikeStatus included.
        AttentionStatus attentionStatus = new AttentionStatus();
        attentionStatus.setArticleId(articleId);
        attentionStatus.setStatus(status);
        EventBus.post("update_like_status", attentionStatus);
    }

    @Subscriber(tag = "update_like_status")
    public void LikeStatus(AttentionStatus like) {//更新点赞数
        if (like == null) {
            return;
        }
        if (adapter != null) {
            // Collects the post rows first, skipping the header and any other row types.
            List list = adapter.getData();
            List<CommunityList> communityLists = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i ++) {
                if (list.get(i) instanceof CommunityList) {
                    communityLists.add((CommunityList) list.get(i));
                }
            }
            if (!CollectionUtils.isEmpty(communityLists)) {
                int size1 = communityLists.size();
                String articleId = like.getArticleId();
                int status = like.getStatus();
                for (int i = 0; i < size1; i ++) {
                    // Only posts whose flag differs are changed, so a repeated event does nothing:
                    // status 1 for an already liked post with 5 likes leaves it at 5.
                    if (!TextUtils.isEmpty(articleId) && articleId.equals(communityLists.get(i).getArticle_id()) &&
                            communityLists.get(i).getIs_like() != status) {
                        communityLists.get(i).setIs_like(status);
                        communityLists.get(i).setLike_num(status == 0 ? (communityLists.get(i).getLike_num() > 0 ?
                                communityLists.get(i).getLike_num() - 1 : 0) : communityLists.get(i).getLike_num() + 1);
                    }
                }
                if (communityAdapter != null) {
                    communityAdapter.setSkipPicture(true);
                }

                // Redraws all rows even when nothing matched, as long as at least one post row
                // exists.
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void showCommunityList(CommunityList item) {//点赞成功
        if (adapter != null && item != null) {
            int status = item.getIs_like();//获取点赞状态
            // Inverts the item's current flag rather than setting a known value, then moves its
            // count: unliked with 3 likes becomes liked with 4.
            item.setIs_like(status == 0 ? 1 : 0);//取反，刷新点赞状态
            int likeNum = item.getLike_num();
            likeNum = item.getIs_like() == 0 ? (item.getLike_num() > 0 ? item.getLike_num() - 1 : 0) : likeNum + 1;
            item.setLike_num(likeNum);
            if (communityAdapter != null) {
                communityAdapter.setSkipPicture(true);
            }
            adapter.notifyDataSetChanged();

            // Also moves the header's like total by one in the same direction.
            updateStatusCount(0, item.getIs_like() != 0);

        }
    }

    @Override
    public void showCommunityItemCount(String id, int pasteStatus, int reportType) {
        // Only reportType 1 acts. showCommunityCount(0) flips the follow flag and fans first, then
        // the broadcast follows, and one fan is added back only when the flip unfollowed.
        if (reportType == 1) {//黑名单移除
            setBlackStatus(0);
            showCommunityCount(0);
            showCommunityItem(id, pasteStatus);//刷新列表状态
            // Example: following with 10 fans flips to not following with 9, so one fan is added
            // back to give 10; not following with 10 flips to following with 11 and nothing is
            // added.
            if (getPasteStatus() == 0) {
                updateStatusCount(1, true);
            }
        }
    }
}

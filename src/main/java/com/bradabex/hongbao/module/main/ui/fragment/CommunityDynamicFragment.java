/*
 * Shows one tab of community posts and appends KsAdSDK entry-element ads to the list for users who
 * are not VIP. The route arguments set the tab number and keyword, and initView injects them
 * before the base list fragment builds its view. After each non-empty page passes through setData
 * or addData, one ad with a random style id is requested and appended to the end of the list. A
 * like or follow tap flips the post's state locally, redraws the row and then calls the presenter.
 * The presenter's callbacks either toggle the post again or post EventBus events, and followStatus
 * and LikeStatus apply those events to every matching post that is loaded. Each in-place redraw
 * first calls setSkipPicture(true) on the post delegate.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.list.BaseListFragment;
import com.bradabex.hongbao.app.list.EmptyView;
import com.bradabex.hongbao.bean.AttentionStatus;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.KsVideoAd;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.adapter.AdapterViewHolder;
import com.bradabex.hongbao.adapter.MultiTypeAdapter;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.community.listener.CommunityItemClickListener;
import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.bradabex.hongbao.di.component.CommunityDynamicComponent;
import com.bradabex.hongbao.di.provider.CommunityDynamicModule;
import com.bradabex.hongbao.main.adapter.CommunityListAdapter;
import com.bradabex.hongbao.main.adapter.KsVideoAdAdapter;
import com.bradabex.hongbao.module.common.ui.dialog.ShareSheetDialog;
import com.bradabex.hongbao.module.main.presenter.CommunityDynamicPresenter;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.Subscriber;

/**
 * The item type is Object because the list holds both CommunityList posts and KsVideoAd entries,
 * and the fragment handles the child-view clicks of every row itself.
 */
@Route(path = "/main/community/list")
public class CommunityDynamicFragment extends BaseListFragment<Object, CommunityDynamicPresenter> implements CommunityUserContract.View2, BaseQuickAdapter.OnItemChildClickListener{

    /**
     * Route argument: tabs 1 and 2 are the only ones that load ads, only tab 3 accepts keyword
     * updates, and tabs 5 and 6 pass true to CommunityListAdapter. getType also returns this
     * value.
     */
    @Autowired(name = "main_select_tab")
    int selectTab;
    /**
     * The same string is returned as the user keyword, the search keyword and the source name.
     */
    @Autowired(name = "main_search_keyword")
    String searchKeyword;

    /**
     * Post row delegate, created in getAdapter and kept so that setSkipPicture(true) can be set
     * before each state-change redraw; it stays null until getAdapter runs, hence the null checks.
     */
    private CommunityListAdapter adAdapter;

    /**
     * Does nothing when the server config or its style-id list is missing or empty, or when the
     * tab is not 1 or 2. Example: three ids give nextInt(3), so index 0, 1 or 2 is picked.
     * parseLong throws if the trimmed id is not numeric.
     */
    private void loadRandomAd(){
        ServerConfig serverConfig = UserManager.getServerConfig();
        if(null != serverConfig){
            List<String> videoList = serverConfig.getVideo_style_ids();
            if(!CollectionUtils.isEmpty(videoList)){
                int size = videoList.size();
                String styleId = videoList.get(new Random().nextInt(size)).trim();
                if (selectTab == 1 || selectTab == 2) {
                    loadEntryAd(Long.parseLong(styleId));
                }
            }
        }
    }

    /**
     * Requests one entry element sized to the screen width. On success it is wrapped together with
     * its scene in a KsVideoAd and appended to the end of the current items. Errors are ignored,
     * and nothing is added to an empty list, so an empty tab stays empty.
     */
    private void loadEntryAd(final long ksAppdId) {
        final KsScene scene = new KsScene.Builder(ksAppdId).build();
        scene.setWidth(ScreenUtils.getScreenWidth());
        KsAdSDK.getLoadManager().loadEntryElement(scene, new KsLoadManager.EntryElementListener<KsEntryElement>() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onEntryLoad(@Nullable KsEntryElement ksEntryElement) {
                if (ksEntryElement == null) {
                    return;
                }
                attachListeners(ksEntryElement);
                if(ksEntryElement.getEntryViewType() == 5){
                    ksEntryElement.setEnableSlideAutoOpen(true);
                }
                if(adapter != null){
                    // getData is the adapter's own backing list, so the add below changes what is
                    // displayed once the adapter is notified.
                    List<Object> list = adapter.getData();
                    if(CollectionUtils.isEmpty(list)){
                        return;
                    }
                    KsVideoAd ksVideoAd = new KsVideoAd();
                    ksVideoAd.setKs_entry_element(ksEntryElement);
                    ksVideoAd.setKsScene(scene);
                    list.add(ksVideoAd);
                    if(null != adAdapter){
                        adAdapter.setSkipPicture(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        },true);
    }

    /**
     * Video, page and share listeners are all registered with empty callbacks.
     */
    private void attachListeners(KsEntryElement entryElement) {
        entryElement.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
            }
        });
        entryElement.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
            }
        });
        entryElement.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String s) {
            }
        });
    }



    /**
     * Any post on refresh_main_child reloads the list from the first page; the Bundle is not read.
     */
    @Subscriber(tag = "refresh_main_child")
    public void refresh(Bundle bundle) {
        onRefresh();
    }

    /**
     * The filtered list holds the same objects as the adapter, so setting paste_status here
     * changes the displayed rows. A post is updated only if it has a user and its user_id equals
     * the non-empty id in the event. Every post by that author is updated, not just the first.
     */
    @Subscriber(tag = "update_attention_status")
    public void followStatus(AttentionStatus bean){
        if(null != bean){
            if(null != adapter){
                List<Object> items = adapter.getData();
                List<CommunityList> communities = new ArrayList<>();
                int itemSize = items.size();
                for(int i = 0; i < itemSize; i++){
                    if(items.get(i) instanceof CommunityList){
                        communities.add((CommunityList) items.get(i));
                    }
                }
                if(CollectionUtils.isEmpty(communities)){
                    return;
                }
                int communitySize = communities.size();
                String userId = bean.getUserId();
                for(int i = 0; i < communitySize; i++){
                    if(null != communities.get(i).getUser() && !TextUtils.isEmpty(userId) && userId.equals(communities.get(i).getUser_id())){
                        communities.get(i).getUser().setPaste_status(bean.getStatus());
                    }
                }
                if(null != adAdapter){
                    adAdapter.setSkipPicture(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Updates every loaded post with the event's article id. Posts already at the event status are
     * skipped, so an event that arrives after a local tap does not count twice. Example: like_num
     * 5 with status 1 becomes 6, and like_num 0 with status 0 stays 0.
     */
    @Subscriber(tag = "update_like_status")
    public void LikeStatus(AttentionStatus bean){
        if(null != bean){
            if(null != adapter){
                List<Object> items = adapter.getData();
                List<CommunityList> communities = new ArrayList<>();
                int itemSize = items.size();
                for(int i = 0; i < itemSize; i++){
                    if(items.get(i) instanceof CommunityList){
                        communities.add((CommunityList) items.get(i));
                    }
                }
                if(CollectionUtils.isEmpty(communities)){
                    return;
                }
                int communitySize = communities.size();
                String articleId = bean.getArticleId();
                int status = bean.getStatus();
                for(int i = 0; i < communitySize; i++){
                    if(!TextUtils.isEmpty(articleId) && articleId.equals(communities.get(i).getArticle_id()) && communities.get(i).getIs_like() != status){
                        communities.get(i).setIs_like(status);
                        communities.get(i).setLike_num(status == 0 ? (communities.get(i).getLike_num() > 0 ? communities.get(i).getLike_num() - 1 : 0) : communities.get(i).getLike_num() + 1);
                    }
                }
                if(null != adAdapter){
                    adAdapter.setSkipPicture(true);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The tab number doubles as the list type.
     */
    @Override
    public int getType() {
        return selectTab;
    }

    @Override
    public String getUserKeyword() {
        return searchKeyword;
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }

    /**
     * Only tab 3 takes a new keyword and reloads; other tabs ignore the call and keep their route
     * keyword.
     */
    public void updateSearchKeyword(String searchKeyword) {
        if (selectTab == 3) {
            this.searchKeyword = searchKeyword;
            onRefresh();
        }
    }

    @Override
    public String getSourceName() {
        return searchKeyword;
    }

    /**
     * Turns off load-more, removes item animations and blocks focus from reaching row children.
     */
    @Override
    public void begin() {
        setLoadingMore(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Builds a multi-type adapter with a post delegate and a KsVideoAd delegate. Row taps go to
     * CommunityItemClickListener, and child-view taps come back to onItemChildClick.
     */
    @Override
    public BaseQuickAdapter<Object, AdapterViewHolder> getAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adAdapter = new CommunityListAdapter(0, selectTab==5||selectTab==6, adapter);
        adapter.addDelegate(adAdapter);
        adapter.addDelegate(new KsVideoAdAdapter(getActivity()));
        adapter.setOnItemClickListener(new CommunityItemClickListener(getActivity()));
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Route arguments are injected before super.initView so that selectTab and searchKeyword
     * already hold their values for anything the base class builds.
     */
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        ARouter.getInstance().inject(this);
        return super.initView(layoutInflater, viewGroup, bundle);
    }

    /**
     * A forced call always reloads. Otherwise the list reloads only when the adapter exists but
     * holds no items; with a null adapter and isForce false nothing happens.
     */
    public void update(boolean isForce) {
        if (isForce) {
            onRefresh();
            return;
        }
        if (adapter != null && CollectionUtils.isEmpty(adapter.getData())) {
            onRefresh();
        }
    }

    @Override
    public void setEmptyView(EmptyView emptyView) {
        emptyView.setDescription("暂无数据");
    }

    /**
     * An ad is requested only after a non-empty page and only for non-VIP users.
     */
    @Override
    public void setData(@Nullable List<Object> data, boolean goon) {
        super.setData(data, goon);
        if(!CollectionUtils.isEmpty(data) && !UserManager.isVip()){
            loadRandomAd();
        }
    }

    /**
     * From the new page, only CommunityList entries are passed through copyPasteStatus and then
     * added to the adapter; other item types in data are left out of that list. The loaded posts
     * are collected before the new ones are added.
     */
    @Override
    public void addData(List<Object> data, boolean goon) {
        super.addData(data, goon);
        if(!CollectionUtils.isEmpty(data)){
            List<CommunityList> communities = new ArrayList<>();
            int dataSize = data.size();
            for(int i = 0; i < dataSize; i++){
                if(data.get(i) instanceof CommunityList){
                    communities.add((CommunityList) data.get(i));
                }
            }
            if(null != adapter){
                List<Object> items = adapter.getData();
                List<CommunityList> origins = new ArrayList<>();
                int itemSize = items.size();
                for(int i = 0; i < itemSize; i++){
                    if(items.get(i) instanceof CommunityList){
                        origins.add((CommunityList) items.get(i));
                    }
                }
                adapter.addData(copyPasteStatus(origins, communities));
            }
            if(!UserManager.isVip()){
                loadRandomAd();
            }
        }
    }

    /**
     * Every child tap from a user who is not logged in goes to login instead. Items that are not
     * posts, such as ads, are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserManager.isLoggedIn()) {
            ManagerHolder.getInstance().getAdManager().toLoginDefault();
            return;
        }
        if (adapter.getItem(position) == null || !(adapter.getItem(position) instanceof CommunityList)) {
            return;
        }
        CommunityList communityList = (CommunityList)adapter.getItem(position);
        if (communityList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.main_fl_community_share:
                // 分享
                new ShareSheetDialog.ConfigShareParams()
                        .setArticleId(communityList.getArticle_id())
                        .build()
                        .showIn(getChildFragmentManager());
                break;
            case R.id.main_fl_community_comment:
                // 评论
                getAppConfig().getCommunityNavigator().toArticleDetails(getActivity(), communityList, 1, communityList.getComment_num() == 0);
                break;
            case R.id.main_fl_community_like:
                // 喜欢
                int currentStatus = communityList.getIs_like();
                final String articleId = communityList.getArticle_id();
                communityList.setIs_like(currentStatus == 0 ? 1 : 0);
                int status = communityList.getIs_like();
                communityList.setLike_num(status == 0 ? (communityList.getLike_num() > 0 ? communityList.getLike_num() - 1 : 0) : communityList.getLike_num() + 1);
                if(null != adAdapter){
                    adAdapter.setSkipPicture(true);
                }
                adapter.notifyItemChanged(position);
                if (mPresenter != null) {
                    mPresenter.likeDynamic(articleId, status, communityList);
                }
                break;
            case R.id.main_rtv_community_attention:
                // 关注
                if(null != communityList.getUser()){
                    int currentPaste = communityList.getUser().getPaste_status();
                    final String userId = communityList.getUser_id();
                    communityList.getUser().setPaste_status(currentPaste == 0 ? 1 : 0);
                    int paste = communityList.getUser().getPaste_status();
                    if(null != adAdapter){
                        adAdapter.setSkipPicture(true);
                    }
                    adapter.notifyItemChanged(position);
                    if (null != mPresenter) {
                        mPresenter.unlikeDynamic(userId,paste,communityList);
                    }
                }
                break;
            case R.id.main_rtv_community_location:
                // 位置
                ManagerHolder.getInstance().getDialogManager().toSiteDetails(communityList.getLocation_id());
                break;
            case R.id.main_riv_community_avatar:
                // 进入用户信息页
                if (communityList.getUser() != null){
                    String userId = communityList.getUser_id();
                    String head = communityList.getUser().getHead();
                    String nickName = communityList.getUser().getNick_name();
                    String sign = communityList.getUser().getSign();
                    // A CommunityUser is built from the post author's id, head, nickname and sign
                    // to open that author's personal center.
                    CommunityUser userBean = new CommunityUser();
                    userBean.setId(userId);
                    userBean.setHead(head);
                    userBean.setNick_name(nickName);
                    userBean.setSign(sign);
                    getAppConfig().getUserNavigator().openPersonalCenter(getActivity(),userBean);
                }
                break;
            default:
        }
    }

    /**
     * Presenter callback: toggles the post's like flag and count once more by the same rule as the
     * tap handler, then redraws the whole list. A null adapter or post is ignored.
     */
    @Override
    public void showCommunity(CommunityList community) {
        if (adapter == null || community == null) {
            return;
        }
        int currentStatus = community.getIs_like();
        community.setIs_like(currentStatus == 0 ? 1 : 0);
        int status = community.getIs_like();
        community.setLike_num(status == 0 ? (community.getLike_num() > 0 ? community.getLike_num() - 1 : 0) : community.getLike_num() + 1);
        if(null != adAdapter){
            adAdapter.setSkipPicture(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Presenter callback that broadcasts the like status, so subscribers to update_like_status,
     * such as LikeStatus, apply it to their own loaded posts.
     */
    @Override
    public void showUserPage(String articleId, int status) {
        AttentionStatus as = new AttentionStatus();
        as.setArticleId(articleId);
        as.setStatus(status);
        EventBus.post("update_like_status",as);
    }

    /**
     * Presenter callback: toggles the author's paste_status once more and redraws the list. A post
     * with no user is ignored.
     */
    @Override
    public void appendCommunity(CommunityList community) {
        if(adapter == null || community == null || community.getUser() == null){
            return;
        }
        int paste = community.getUser().getPaste_status();
        community.getUser().setPaste_status(paste == 0 ? 1 : 0);
        if(null != adAdapter){
            adAdapter.setSkipPicture(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Broadcasts the follow status for the user id on update_attention_status, where followStatus
     * applies it.
     */
    @Override
    public void showUserList(String userId, int status) {
        AttentionStatus bean = new AttentionStatus();
        bean.setUserId(userId);
        bean.setStatus(status);
        EventBus.post("update_attention_status",bean);
    }

    /**
     * For each new post, finds the first loaded post by the same author and copies that author's
     * paste_status, so a new page matches follows changed earlier. Posts with an empty user_id or
     * by the current user keep their own status. The cost is new posts times loaded posts in
     * comparisons, and the same list is returned after being edited in place.
     */
    private List<CommunityList> copyPasteStatus(List<CommunityList> origins, List<CommunityList> current){
        if(CollectionUtils.isEmpty(current)){
            return current;
        }
        for(int i = 0; i < current.size(); i++){
            for(int j = 0; j < origins.size(); j++){
                if(!TextUtils.isEmpty(current.get(i).getUser_id()) && !current.get(i).getUser_id().equals(UserManager.getUserId()) && current.get(i).getUser_id().equals(origins.get(j).getUser_id())){
                    if(null != current.get(i).getUser() && null != origins.get(j).getUser()){
                        current.get(i).getUser().setPaste_status(origins.get(j).getUser().getPaste_status());
                    }
                    break;
                }
            }
        }
        return current;
    }

    /**
     * Builds the Dagger component with this fragment as the module's view and injects this
     * fragment's dependencies into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        CommunityDynamicComponent
                .builder()
                .appComponent(appComponent)
                .module(new CommunityDynamicModule(this))
                .build()
                .inject(this);
    }
}

/*
 * Provides data for the article detail screen. Every method gets the MainApi Retrofit service from
 * the repository manager and passes the reply through ResponseTransformer. Two loaders build mixed
 * rows typed as Object: loadMoreCommunityList does so from comments, and loadCommunityList from
 * the like list. On page 1 both put the article and an ArticleDetailsSection ahead of the fetched
 * items. The remaining methods forward an id, and most also a page, to one endpoint each.
 * onDestroy clears the injected Gson and Application.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.ArticleDetailsSection;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ArticleDetailsModel extends BaseModel implements CommunityCommentContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ArticleDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Object>> loadMoreCommunityList(String id, int page, CommunityList communityList) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getArticleComments(id, page)
                .map(comments -> {
                    List<Object> data = new ArrayList<>();
                    // the first page starts with the article and its section header
                    if (1 == page) {
                        if (communityList != null) {
                            data.add(communityList);
                        }
                        // When the article is present, the section takes its like, comment and
                        // view counts plus 1. Without it, the section is built from the 1 alone.
                        // loadCommunityList passes 0 in this place instead.
                        ArticleDetailsSection articleDetailsSection = communityList != null ?
                                new ArticleDetailsSection(communityList.getLike_num(), communityList.getComment_num(),
                                        communityList.getView_num(), 1) : new ArticleDetailsSection(1);
                        data.add(articleDetailsSection);
                    }
                    // When CollectionUtils.isEmpty reports no comments, nothing is appended. A
                    // later page then maps to an empty list, while page 1 still holds its header
                    // rows.
                    if (!CollectionUtils.isEmpty(comments)) {
                        data.addAll(comments);
                    }
                    return data;
                })
                .compose(new ResponseTransformer<>());
    }

    /**
     * Each single-endpoint method from here on returns the service call's Observable through
     * ResponseTransformer, and no request goes out until someone subscribes.
     */
    @Override
    public Observable<Response> unlikeComment(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).likeArticle(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> followUser(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).deleteComment(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> reportComment(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).likeComment(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> loadReplies(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).setArticleTop(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<ArticleComment>> loadArticleComments(String id, int page) {
        // Uses the same endpoint as loadMoreCommunityList but returns only the comments, without
        // the header rows that method adds on page 1.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleComments(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommunityList> loadCommunityDetail(String id, int curPage) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleInfo(id, curPage)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> blockUser(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).treadArticle(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<CommunityUser>> loadCommunityUsers(String id, int page) {
        // getArticleLikeList also feeds loadCommunityList, which is the only one of the two that
        // adds header rows on page 1.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getArticleLikeList(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> deleteComment(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).deleteArticle(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadCommunityList(String id, int page, CommunityList communityList) {
        // Builds the same row layout as loadMoreCommunityList, but from getArticleLikeList, and
        // its section takes 0 where that method passes 1. Page 1 with a null article gives
        // [section, u1, u2, …].
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getArticleLikeList(id, page)
                .map(comments -> {
                    List<Object> data = new ArrayList<>();
                    // the first page starts with the article and its section header
                    if (1 == page) {
                        if (communityList != null) {
                            data.add(communityList);
                        }
                        ArticleDetailsSection articleDetailsSection = communityList != null ?
                                new ArticleDetailsSection(communityList.getLike_num(), communityList.getComment_num(),
                                        communityList.getView_num(), 0) : new ArticleDetailsSection(0);
                        data.add(articleDetailsSection);
                    }
                    if (!CollectionUtils.isEmpty(comments)) {
                        data.addAll(comments);
                    }
                    return data;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> loadComments(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickPaste(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> likeComment(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickBlack(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitComment(String articleId, String content, String parentId, String parentType) {
        // All four strings are passed to submitArticleComment as given and in the same order, and
        // nothing is checked or defaulted here.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).submitArticleComment(articleId, content, parentId, parentType)
                .compose(new ResponseTransformer<>());
    }

}

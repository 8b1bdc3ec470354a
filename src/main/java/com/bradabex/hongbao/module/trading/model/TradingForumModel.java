/*
 * Loads trading forum comments and sends posts, likes and treads through TradingApi, passing every
 * result through ResponseTransformer. loadComments works in one of two modes. With an empty id it
 * pages the top-level list by cursor and keeps the last comment's id in lastId for the next
 * request. With an id it fetches one comment's detail and flattens it into a single list whose
 * view types tell the adapter how to draw each row. Because lastId carries over between calls,
 * top-level pages must be requested in order, starting from the first page.
 */
package com.bradabex.hongbao.module.trading.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Comment;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TradingForumModel extends BaseModel implements TradingForumContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    /**
     * Cursor for the top-level list. It is ignored when the first page is requested and is
     * overwritten only by a non-empty response, so an empty page leaves the previous value in
     * place.
     */
    private String lastId;

    @Inject
    public TradingForumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Comment>> loadComments(String id, int page, String replyId) {
        // isEmpty treats both null and "" as no id, which selects the top-level list.
        if (TextUtils.isEmpty(id)) {
            return requestCommentsByPage(page);
        } else {
            return requestCommentDetail(id, page, replyId);
        }
    }

    private Observable<List<Comment>> requestCommentsByPage(int page) {
        // The first page sends a null cursor, and later pages send lastId.
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getComments(page == PageCounter.FIRST_PAGE ? null : lastId)
                .map(commentList -> {
                    if (!CollectionUtils.isEmpty(commentList)) {
                        // If a page ends with a comment whose id is "57", the next non-first
                        // request sends last_id=57.
                        lastId = commentList.get(commentList.size() - 1).getId();
                    }
                    return commentList;
                })
                .compose(new ResponseTransformer<>());
    }

    private Observable<List<Comment>> requestCommentDetail(String id, int page, String replyId) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .getCommentDetail(id, page, replyId)
                .map(detail -> {
                    // View types: 0 for the main comment, 1 for top-list items and ordinary
                    // replies, 2 for the first reply on the first page, and 3 for a no-replies
                    // placeholder. For example, a first page with 2 top items and 3 replies yields
                    // types [0,1,1,2,1,1], and a later page with 3 replies yields [1,1,1].
                    List<Comment> comments = new ArrayList<>();
                    if (page == PageCounter.FIRST_PAGE) {
                        // The main comment and the top list are added only on the first page, so
                        // later pages carry replies alone.
                        Comment comment = detail.getComment();
                        comment.setViewType(0);
                        comments.add(comment);

                        if (!CollectionUtils.isEmpty(detail.getTop_list())) {
                            for (Comment item : detail.getTop_list()) {
                                item.setViewType(1);
                                comments.add(item);
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(detail.getList())) {
                        List<Comment> commentList = detail.getList();
                        for (int i = 0; i < commentList.size(); i++) {
                            Comment item = commentList.get(i);
                            if (i == 0 && page == PageCounter.FIRST_PAGE) {
                                item.setViewType(2);
                            } else {
                                item.setViewType(1);
                            }
                            comments.add(item);
                        }
                    } else {
                        // An empty later page returns an empty list, but an empty first page gets
                        // a placeholder row after the main comment.
                        if (page == PageCounter.FIRST_PAGE) {
                            Comment comment = new Comment();
                            // A blank Comment whose only set value is the view type serves as the
                            // adapter's no-replies row.
                            comment.setViewType(3);
                            comments.add(comment);
                        }
                    }
                    return comments;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitComment(String commentId, String content, String replyCommentId) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .postComment(commentId, content, replyCommentId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> likeComment(String commentId, int isLike) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .likeComment(commentId, isLike)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> treadComment(String commentId, int isTread) {
        return mRepositoryManager.obtainRetrofitService(TradingApi.class)
                .treadComment(commentId, isTread)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursor in lastId is not cleared here; only the two injected references are.
        this.gson = null;
        this.application = null;
    }
}

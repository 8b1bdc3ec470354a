/*
 * Reads and changes a comment thread through MainApi, passing every request through
 * ResponseTransformer. The reply-detail load also maps the raw CommentDetails through
 * attachAuthorUserId before ResponseTransformer sees it. As a result, the info block and every
 * listed reply carry the article author's user id when they reach the presenter. The other methods
 * are single pass-through calls with no shared state. onDestroy only clears the injected Gson and
 * Application.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.CommentDetails;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CommentDetailsModel extends BaseModel implements CommentDetailContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response> deleteReply(String replyId) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .deleteComment(replyId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> reportReply(String replyId, int action) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .likeComment(replyId, action)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<CommentDetails> loadReplyDetail(String id, int page) {
        // The map comes before ResponseTransformer, so the author id is copied onto the object
        // exactly as Retrofit delivered it. A method reference fits here because
        // attachAuthorUserId declares throws Exception, as RxJava's Function does.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getCommentInfo(id, page)
                .map(CommentDetailsModel::attachAuthorUserId)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> loadCommentDetail(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .clickPaste(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> submitReply(String id, String eventUrl, String contentId, String content) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .submitArticleComment(id, eventUrl, contentId, content)
                .compose(new ResponseTransformer<>());
    }

    // Copies the article author's user id onto the info and every reply in the list
    static CommentDetails attachAuthorUserId(CommentDetails details) throws Exception {
        // A null details is returned unchanged. The author id is read from the top-level object
        // for each write, so every target gets the same value. For example, with an author id of
        // 42 and three replies, info and replies 0, 1 and 2 are all set to 42.
        if (details != null) {
            if (details.getInfo() != null) {
                details.getInfo().setArticle_author_user_id(details.getArticle_author_user_id());
            }
            if (!CollectionUtils.isEmpty(details.getList())) {
                // The size is read once before the loop. The list must not change size during the
                // loop, and no element may be null, because each element's setter is called
                // directly.
                int size = details.getList().size();
                for (int i = 0; i < size; i++) {
                    details.getList().get(i)
                            .setArticle_author_user_id(details.getArticle_author_user_id());
                }
            }
        }
        // The same instance is returned after being changed in place, and loadReplyDetail's map
        // emits that instance.
        return details;
    }

}

/*
 * Activity-scoped list presenter for a post or article detail screen and its comments, built on
 * CommunityCommentContract. createObservable feeds the paged list: the view's getCommentType picks
 * between two model list calls, and page 1 first fetches the detail and chains it into the list
 * request. Each other public method makes one model call that is bound until the activity's
 * DESTROY event. Each reports its outcome through view callbacks, some only on success and some
 * only on failure, and one also posts the EventBus key "update_attention_status".
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.ArticleComment;
import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.bradabex.hongbao.util.EventBus;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ArticleDetailsPresenter extends BaseListPresenter<Object, CommunityCommentContract.Model, CommunityCommentContract.CommunityCommentView> {

    /**
     * Dagger fills these fields after the constructor runs, and onDestroy sets them to null, so
     * they cannot be used after teardown.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public ArticleDetailsPresenter(CommunityCommentContract.Model model, CommunityCommentContract.CommunityCommentView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }



    /**
     * Overrides the list base's page hook. For type 0, page 1 gives loadCommunityDetail(id, 0)
     * followed by loadCommunityList(id, 1, detail), and page 2 gives loadCommunityList(id, 2,
     * null). Any nonzero type uses loadMoreCommunityList in the same way.
     */
    @Override
    protected Observable<List<Object>> createObservable(int page) {
        // With no view attached, an empty Observable is returned, which completes without emitting
        // a page.
        if (mRootView != null) {
            // The first page loads the detail first and passes it on to the list request
            if (mRootView.getCommentType() == 0) {
                if (1 == page) {
                    // flatMap starts the list request only after the detail emits. A detail error
                    // reaches the subscriber instead of any list.
                    return mModel.loadCommunityDetail(mRootView.getCommunityId(),0)
                            .flatMap(objectList -> mModel.loadCommunityList(mRootView.getCommunityId(), page, objectList));
                } else {
                    // Later pages pass null where page 1 passes the detail result.
                    return mModel.loadCommunityList(mRootView.getCommunityId(), page, null);
                }
            } else {
                if (1 == page) {
                    return mModel.loadCommunityDetail(mRootView.getCommunityId(),0)
                            .flatMap(objectList -> mModel.loadMoreCommunityList(mRootView.getCommunityId(), page, objectList));
                } else {
                    return mModel.loadMoreCommunityList(mRootView.getCommunityId(), page, null);
                }
            }
        }
        return Observable.empty();
    }

    public void deleteComment(final String userId,final int pos,final int index) {
        // bindUntilEvent disposes the subscription on the activity's DESTROY event, so neither
        // callback runs after that. Every request below uses the same binding.
        mModel.blockUser(userId, pos)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // Success always reports 0 here, whatever pos was sent to blockUser.
                        mRootView.showLike(userId,0);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure hands the original pos and index back to the view.
                        mRootView.showPosition(pos,index);
                    }
                });
    }
    /**
     * Success adds nothing further. Failure calls showReply with index before pos, the reverse of
     * this method's parameter order, and pos (the block state sent) turned back to the old one.
     */
    public void likeArticle(final String replyId, final int pos,final int index) {
        mModel.likeComment(replyId, pos)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // For example, a failed request sent with pos 1 gives showReply(replyId,
                        // index, 0). Any pos other than 0 maps to 0.
                        mRootView.showReply(replyId,index,pos == 0 ? 1 : 0);

                    }
                });
    }
    /**
     * status goes to unlikeComment and is echoed to the view in both outcomes: showLike(userId,
     * status) on success and notifyItem(status, pos) on failure.
     */
    public void setCollectStatus(final String userId, final int status, final int pos) {
        mModel.unlikeComment(userId, status)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showLike(userId,status);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.notifyItem(status,pos);
                    }
                });
    }
    /**
     * refreshList runs only on success; nothing happens on error.
     */
    public void submitFeedback(String id, int finalI) {
        mModel.loadReplies(id,finalI)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.refreshList();

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });

    }
    public void removeArticle(String id) {
        // Both callbacks are empty, so the outcome of followUser never reaches the view.
        mModel.followUser(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }
    public void changeAttention(String id) {
        mModel.deleteComment(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        // The key is posted through the app EventBus before this view updates
                        // itself. The string must match the key that listeners subscribe to.
                        EventBus.post("update_attention_status");
                        mRootView.updateAttention();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadCommentList(String Id) {
        // mRootView is used here without the null check that createObservable makes, so the view
        // must be attached. Both branches always request page 1. Type 0 loads CommunityUser items
        // into the first showCommentList argument; any other type loads ArticleComment items into
        // the second, and the other argument is null.
        if (mRootView.getCommentType() == 0){
            mModel.loadCommunityUsers(Id,1)
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<List<CommunityUser>>(this) {
                        @Override
                        public void onNext(List<CommunityUser> list) {
                            mRootView.showCommentList(list,null);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }else {
            mModel.loadArticleComments(Id,1)
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<List<ArticleComment>>(this) {

                        @Override
                        public void onNext(List<ArticleComment> list) {
                            mRootView.showCommentList(null,list);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }
    }
    public void praiseComment(String id, int position,ArticleComment item,int pos) {
        // Only failure reaches the view, which then receives position, item and pos. The same
        // position is also sent to reportComment.
        mModel.reportComment(id,position)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.updateComment(position,item,pos);
                    }
                });
    }
    /**
     * The four arguments go to submitComment unchanged. Success calls showEmpty, and failure is
     * not reported.
     */
    public void publishArticle(String communityId, String content, String at, String atUserId) {
        mModel.submitComment(communityId,content,at,atUserId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * pin goes to loadComments and comes back to the view in both outcomes:
     * showToast(community_id, pin) on success and updateCount(pin, position) on failure.
     */
    public void toggleLike(String community_id, int pin, final int position) {
        mModel.loadComments(community_id,pin)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showToast(community_id,pin);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mRootView.updateCount(pin,position);

                    }
                });
    }
}

/*
 * Builds the item list for a user's profile page. The first page combines the user record with the
 * first page of feeds; later pages hold feeds only. The list base requests each page through
 * createObservable, and the profile user id is read from the view each time.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract2.UserProfile;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ProfileMainPresenter extends BaseListPresenter<Object, UserProfile.UserProfileModel, UserProfile.UserProfileView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public ProfileMainPresenter(UserProfile.UserProfileModel model, UserProfile.UserProfileView rootView)
    {
        super(model, rootView);
    }

    @Override
    protected Observable<List<Object>> createObservable(int pageIndex) {
        // If the first feed page holds 10 items, the first page becomes 11 items with the user at
        // index 0. Later pages return their feeds alone, so the user entry is added only once.
        if (pageIndex == PageCounter.FIRST_PAGE) {
            return loadProfileList(mRootView.getProfileUserId(), pageIndex);
        } else {
            return mModel.getUserFeeds(mRootView.getProfileUserId(), pageIndex)
                    .map(new Function<List<?>, List<Object>>() {
                        @Override
                        public List<Object> apply(List<?> feeds) throws Exception {
                            // Copying into a new ArrayList turns the List<?> into the List<Object>
                            // the base class expects; the items themselves are not changed.
                            List<Object> list = new ArrayList<>(feeds);
                            return list;
                        }
                    });
        }
    }

    private Observable<List<Object>> loadProfileList(String userId, int pageIndex) {
        // zip waits for both requests and pairs their results. If either request fails, the whole
        // page fails and no partial list is emitted. The view's setUserId receives the user's
        // nick_name before the list is built.
        return Observable.zip(mModel.getUserInfo(userId),
                mModel.getUserFeeds(userId, pageIndex),
                new BiFunction<User, List<?>, List<Object>>() {
                    @Override
                    public List<Object> apply(User user, List<?> feeds) throws Exception {
                        mRootView.setUserId(user.getNick_name());
                        List<Object> list = new ArrayList<>();
                        list.add(user);
                        list.addAll(feeds);
                        return list;
                    }
                });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}

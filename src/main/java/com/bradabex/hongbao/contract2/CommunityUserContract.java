/*
 * Backs user and community listings. The model offers paged loaders for several user, feed,
 * community, comment, like and gambit lists, most of them emitting mixed Object rows. The view is
 * a ListView of those rows. It supplies the keyword, source name and type that choose what to
 * load, and it receives the results through its show and append methods.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.CommunityList;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityUserContract {
    public interface Model extends IModel {

        Observable<Response> loadUserByName(String follows, int page);

        Observable<List<Object>> loadHotUsers(int page);

        Observable<List<Object>> loadRecommendUsers(int page);

        /**
         * Most loaders here emit List<Object>, but loadFollowing and loadUserByName return a bare
         * Response instead.
         */
        Observable<Response> loadFollowing(String follows, int page);

        Observable<List<Object>> loadFollowers(String fans, int page);

        Observable<List<Object>> loadUserFeeds(String feeds, int page);

        Observable<List<Object>> loadUserCommunities(String articleId, int page);

        Observable<List<Object>> loadUserComments(String comment, int page);

        /**
         * Unlike the other loaders here, the second argument is named type, not page.
         */
        Observable<List<Object>> loadUserLikes(String like, int type);

        /**
         * This one takes only a page, with no string filter.
         */
        Observable<List<Object>> loadUserGambits(int page);
    }

    public interface View2 extends ListView<Object> {

        String getSearchKeyword();

        void showUserList(String type, int status);

        void showCommunity(CommunityList item);

        void appendCommunity(CommunityList item);

        String getSourceName();

        int getType();

        void showUserPage(String type, int status);

        String getUserKeyword();
    }
}

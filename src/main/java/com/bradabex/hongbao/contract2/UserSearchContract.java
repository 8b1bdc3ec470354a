/*
 * Declares user search on the model, either a paged search emitting Response or a keyword, region
 * and page search emitting SearchUser. The view replaces or extends its CommunityUser list, shows
 * a user action and updates one row's like count by position.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.CommunityUser;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SearchUser;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserSearchContract {
    public interface Model extends IModel {

        Observable<Response> loadUserSearch(String keyword, int page);

        Observable<SearchUser> searchUsers(String keyword, String region, int page);
    }

    public interface View2 extends IView {

        void showUsers(List<CommunityUser> users);

        void appendUsers(List<CommunityUser> users);

        void showUserAction(String communityId, int action);

        void updateUserItem(int position, int likeCount);
    }
}

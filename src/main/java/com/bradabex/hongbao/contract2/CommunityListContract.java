/*
 * Declares a paged community details loader on the model, and a view that either replaces its
 * community list through showCommunities or extends it through appendCommunities.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.CommunityList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CommunityListContract {
    public interface Model extends IModel {

        Observable<CommunityDetails> loadCommunityDetails(String type, String view, int page);
    }

    public interface View2 extends IView {

        void showCommunities(List<CommunityList> communities);

        void appendCommunities(List<CommunityList> communities);
    }
}

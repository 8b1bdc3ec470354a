/*
 * The model fetches SiteDetails from a URL and posts an arrive count for a site id. The view shows
 * the details and sets a count.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SiteDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SiteInfo {

    interface SiteInfoView extends IView {

        void showSiteInfo(SiteDetails arrivedBean);

        void setSiteCount(int count);

    }

    interface SiteInfoModel extends IModel {
        Observable<SiteDetails> getSiteDetailsByUrl(String url);
        Observable<Response> getSiteResponse(String id, int arriveCount);
    }

}

/*
 * The model fetches SiteDetails by id and sends an int type for an id, getting a Response back.
 * The view shows the details and receives an int status through onSiteAction.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SiteDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 站点详情
 */
public interface SiteDetail {

    interface SiteDetailView extends IView {

        void showSiteDetails(SiteDetails details);

        void onSiteAction(int status);

    }

    interface SiteDetailModel extends IModel {

        Observable<SiteDetails> getSiteDetails(String id);

        Observable<Response> getSiteResponse(String id, int type);

    }

}

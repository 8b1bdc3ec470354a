/*
 * Supplies pages of nearby places. Each page comes from MapModel, searched around the view's
 * current latitude and longitude with an empty keyword, so the results depend only on position and
 * page number.
 */
package com.bradabex.hongbao.module.feed.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenter;
import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.module.main.model.MapModel;
import com.bradabex.hongbao.contract.AddLocationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddLocationPresenter extends BaseListPresenter<Place, AddLocationContract.Model, AddLocationContract.View2> {

	@Inject
	RxErrorHandler errorHandler;
	@Inject
	Application application;
	@Inject
	AppManager appManager;
	@Inject
	MapModel mapModel;

    @Inject
    public AddLocationPresenter(AddLocationContract.Model model, AddLocationContract.View2 view) {
        super(model, view);
    }

    /**
     * Reads the coordinates on every page request, so if the view's position changes between
     * pages, later pages come from the new point.
     */
    @Override
    protected Observable<List<Place>> createObservable(int page) {
        return mapModel.searchPlacesByKeyword(mRootView.getLatitude(), mRootView.getLongitude(), page, "");
    }

    /**
     * Base cleanup runs first, then the injected helpers are released.
     */
    @Override
    public void onDestroy() {
		super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

}

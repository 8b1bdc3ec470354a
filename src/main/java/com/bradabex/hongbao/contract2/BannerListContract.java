/*
 * Declares banner loading for a position: the model emits a full list, one page of a list or a
 * single banner as RxJava Observables, and the view declares no callbacks of its own.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerPosition;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BannerListContract {
    public interface Model extends IModel {

        /**
         * position must be one of the values the BannerPosition.Val annotation allows.
         */
        Observable<List<Banner>> loadBannersByPosition(@BannerPosition.Val int position);

        Observable<List<Banner>> loadBannersPage(@BannerPosition.Val int position, int page);

        Observable<Banner> loadBanner(@BannerPosition.Val int position);
    }

    public interface View2 extends IView {
    }
}

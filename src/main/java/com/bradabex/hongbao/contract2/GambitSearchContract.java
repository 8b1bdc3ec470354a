/*
 * Declares a model that searches gambits by keyword, region and page or loads them by page alone,
 * emitting SearchGambit. The view replaces or extends its PublishGambit list with the results.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.bean.SearchGambit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GambitSearchContract {
    public interface Model extends IModel {

        Observable<SearchGambit> searchGambits(String keyword, String region, int page);

        Observable<SearchGambit> loadSearchGambits(int page);
    }

    public interface View2 extends IView {

        void showGambits(List<PublishGambit> gambits);

        void appendGambits(List<PublishGambit> gambits);
    }
}

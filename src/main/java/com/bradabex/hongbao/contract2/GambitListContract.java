/*
 * Declares two gambit loaders, one by type string, keyword and page and one by an int type alone,
 * and a ListView of PublishGambit rows that supplies the keyword and type used as arguments.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.PublishGambit;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface GambitListContract {
    public interface Model extends IModel {

        Observable<List<PublishGambit>> loadGambits(String type, String keyword, int page);

        Observable<List<PublishGambit>> loadGambitsByType(int type);
    }

    public interface View2 extends ListView<PublishGambit> {

        String getKeyword();

        int getType();
    }
}

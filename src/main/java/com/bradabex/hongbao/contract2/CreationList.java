/*
 * Contract for a paged list of CreationEvent items. The model fetches one page per index as an
 * Observable list, and the view is a ListView of the same type.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.CreationEvent;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CreationList {
    interface CreationListModel extends IModel {
        Observable<List<CreationEvent>> getCreations(int pageIndex);
    }

    interface CreationListView extends ListView<CreationEvent> {
    }
}

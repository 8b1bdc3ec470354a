/*
 * Declares a purchase record list screen whose view adds nothing to ListView and whose model
 * returns one list of records per page number.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.PurchaseRecord;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 购买记录合约
 * </pre>
 */
public interface PurchaseRecordContract {

    interface View2 extends ListView<PurchaseRecord> {
        
    }

    interface Model extends IModel {
        
        Observable<List<PurchaseRecord>> getPurchaseRecords(int page);
    }
}

/*
 * Declares a withdrawal record list whose view adds nothing to ListView and whose model returns
 * Withdraw items for a position.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Withdraw;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 提现记录
 * </pre>
 */
public interface WithdrawContract {

    interface View2 extends ListView<Withdraw> {}

    interface Model extends IModel {

        Observable<List<Withdraw>> getWithdraws(int position);
    }
}

/*
 * Declares a message list screen whose model fetches MsgContent by position with a refresh flag,
 * and whose view reports whether it is empty.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.MsgContent;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 消息中心合约
 * </pre>
 */
public interface MessageContract {

    interface View2 extends ListView<MsgContent> {

        boolean isEmpty();
    }

    interface Model extends IModel {

        Observable<List<MsgContent>> getMessages(int position, boolean refresh);
    }

}

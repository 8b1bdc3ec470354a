/*
 * Declares a video list screen with no view methods beyond ListView, whose model returns
 * SmallVideoList items for a position.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 视频列表合约
 * </pre>
 */
public interface SmallVideoListContract {

    interface View2 extends ListView<SmallVideoList> {
    }

    interface Model extends IModel {

        Observable<List<SmallVideoList>> getSmallVideos(int position);
    }
}

/*
 * Declares a video list screen. The view reports its video type as a String, matching the String
 * type parameter of getSmallVideos. The model also returns a Response for an int video id.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SmallVideoList;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 视频列表合约
 * </pre>
 */
public interface SmallVideoContract {

    interface View2 extends ListView<SmallVideoList> {
        String getVideoType();
    }

    interface Model extends IModel {

        Observable<List<SmallVideoList>> getSmallVideos(String type, int position);

        Observable<Response> getVideoResult(int id, String smallVideoResult);
    }
}

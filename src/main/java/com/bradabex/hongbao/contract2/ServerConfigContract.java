/*
 * Declares a model that loads a ServerConfig as an RxJava Observable; the view declares no
 * callbacks.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.ServerConfig;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ServerConfigContract {
    public interface Model extends IModel {

        Observable<ServerConfig> loadServerConfig();
    }

    public interface View2 extends IView {
    }
}

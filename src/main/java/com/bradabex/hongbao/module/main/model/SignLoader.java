/*
 * Turns a token string into a sign-in request and adjusts the returned Sign before passing it on;
 * TaskModel uses it as the flatMap step after a token arrives.
 */
package com.bradabex.hongbao.module.main.model;

import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.main.model.bean.Sign;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class SignLoader implements Function<String, ObservableSource<Sign>> {

    final TaskModel taskModel;

    SignLoader(TaskModel taskModel) {
        this.taskModel = taskModel;
    }

    @Override
    public ObservableSource<Sign> apply(String s) throws Exception {
        return taskModel.mRepositoryManager.obtainRetrofitService(MainApi.class).signIn(s)
                .map(sign  -> {
                    // day_num counts from one here, so with day_num 3 and day_watch_v 0 the entry
                    // at index 2 of day_list gets its video flag; day_num 0 skips the step and
                    // avoids index -1.
                    if (sign.getDay_num() > 0 && sign.getDay_watch_v() == 0) {
                        sign.getDay_list().get(sign.getDay_num() - 1).setVideo(true);
                    }

                    return sign;
                });
    }
}

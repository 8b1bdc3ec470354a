/*
 * Declares a feedback form: the model loads feedback types and submits a question, contact and int
 * id, while the view shows the type list and exposes its Activity.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.bean.FeedbackType;
import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 意见反馈合约
 * </pre>
 */
public interface FeedbackTypeContract {

    interface View2 extends IView {

        void showFeedbackTypes(List<FeedbackType> list);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<List<FeedbackType>> getFeedbackTypes();

        Observable<Response> submitFeedback(String question, String contact,int id);
    }
}

/*
 * Contract for an idiom guessing screen. The model fetches a subject, checks an answer against an
 * idiom id and loads the next idiom, each as an Observable. The view shows idioms, subjects,
 * results and ads, and exposes its Activity.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.IdiomSubject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GuessIdiomContract {
    interface IdiomView extends IView {

        void showIdiomResult(int score, int addScore, String changeValue);
        void showIdiom(Idiom idiom);
        void showIdiomSubject(IdiomSubject subject);
        /**
         * Each ad arrives paired with a response code string.
         */
        void showIdiomAd(String responseCode, UnionAd ad);
        void showIdiomSubjectList(IdiomSubject subject);

        Activity getActivity();
    }

    interface IdiomModel extends IModel {
        Observable<IdiomSubject> getIdiomSubject();
        Observable<Idiom> getIdiom(String id, String answer);
        Observable<Idiom> getNextIdiom();
    }
}

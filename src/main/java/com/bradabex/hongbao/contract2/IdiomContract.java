/*
 * Declares a model that searches one idiom by text or loads idioms, each call emitting one Idiom,
 * and a view that supplies its Activity and shows an Idiom.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IdiomContract {
    public interface Model extends IModel {

        Observable<Idiom> searchIdiom(String idiom);

        Observable<Idiom> loadIdioms();
    }

    public interface View2 extends IView {

        Activity getActivity();

        void showIdiom(Idiom idiom);
    }
}

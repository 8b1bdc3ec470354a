/*
 * Fragment-scoped presenter that keeps a single article red-dot flag in SharedPreferences through
 * SPUtils under "key_article_dot". isArticleDotShown reads the flag, and clearArticleDot turns it
 * off.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.contract2.DialogContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ArticleListPresenter extends BasePresenter<DialogContract.Model, DialogContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager imageLoader;

    @Inject
    public ArticleListPresenter(DialogContract.Model model, DialogContract.View2 view) {
        super(model, view);
    }

    public void clearArticleDot() {
        // Writes to the default SPUtils store, which is the same store isArticleDotShown reads.
        SPUtils.getInstance().put("key_article_dot", false);
    }

    public boolean isArticleDotShown() {
        // The default of true means the dot counts as shown until it is cleared. With the key
        // absent, as on a fresh install, this returns true; after clearArticleDot it returns
        // false.
        return SPUtils.getInstance().getBoolean("key_article_dot", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.application = null;
    }
}

/*
 * Dagger module that supplies the UserSearchContract.View2 from its constructor and binds
 * SearchUserModel to UserSearchContract.Model. SearchUserPresenterFactory calls that binding
 * directly.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserSearchContract;
import com.bradabex.hongbao.module.main.model.SearchUserModel;

@dagger.Module
public class SearchUserModule {

    private UserSearchContract.View2 view;

    public SearchUserModule(UserSearchContract.View2  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    UserSearchContract.View2  getView(){
        return this.view;
    }

    /**
     * Returns its argument unchanged, only widening the type.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    UserSearchContract.Model bindModel(SearchUserModel model) {
        return model;
    }
}

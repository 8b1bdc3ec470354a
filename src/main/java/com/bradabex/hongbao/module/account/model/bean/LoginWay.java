package com.bradabex.hongbao.module.account.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is a login way, the "login_way" extra of the login page (the default is 2,
 * see AccountNavigator.toLoginDefault).
 */
public interface LoginWay {

    @Retention(RetentionPolicy.SOURCE)
    @interface Val {
    }
}

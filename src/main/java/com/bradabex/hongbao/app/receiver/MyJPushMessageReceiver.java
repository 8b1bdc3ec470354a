/*
 * Reacts to JPush alias results. A success re-checks the reported alias against the logged-in
 * user's id and resets the tags. For two listed error codes the same step runs once after a
 * 60-second delay, and other failures are only passed on.
 */
package com.bradabex.hongbao.app.receiver;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;

import io.reactivex.Observable;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * The alias is set only for a logged-in user whose id differs from the reported one; the
     * single fixed tag is set whether or not anyone is logged in.
     */
    private void refreshAliasAndTags(Context context, int sequence, String parameter) {
        User user = UserManager.getUser();
        if (UserManager.isLoggedIn() && user != null) {
            // For example, a reported alias of "42" and a user id of "42" skip the alias call, so
            // only the tags are sent.
            if (TextUtils.isEmpty(parameter) || !parameter.equals(user.getId())) {
                // 调用JPush API设置Alias
                JPushInterface.setAlias(context, sequence, user.getId());
            }
        }
        Set<String> tags = new LinkedHashSet<>();
        tags.add("production");
        // The sequence number of the result is reused for the tag request; invalid tags are
        // filtered out first.
        JPushInterface.setTags(context, sequence, JPushInterface.filterValidTags(tags));
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        String alias = jPushMessage.getAlias();
        if (jPushMessage.getErrorCode() == 0) {
            refreshAliasAndTags(context, jPushMessage.getSequence(), alias);
        } else if (jPushMessage.getErrorCode() == 6002 || jPushMessage.getErrorCode() == 6014) {
            retryAliasAfterDelay(context, jPushMessage.getSequence(), alias);
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag results are only passed on; they trigger no retry.
        super.onTagOperatorResult(context, jPushMessage);
    }

    private void retryAliasAfterDelay(final Context context, final int sequence, final String alias) {
        // just emits a single item, so onNext runs once, after 60 seconds and on RxJava's
        // computation scheduler; failures during the wait are ignored.
        Observable.just("").delay(60L, TimeUnit.SECONDS).subscribe(new ResponseSubscriber<String>(null, false) {
            @Override
            public void onNext(String aLong) {
                refreshAliasAndTags(context, sequence, alias);
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}

/*
 * An RxJava mapping step that runs CommentDetailsModel.attachAuthorUserId on each CommentDetails
 * and passes the same object on. The private constructor leaves INSTANCE as its only instance.
 */
package com.bradabex.hongbao.module.main.model;

import com.bradabex.hongbao.bean.CommentDetails;

import io.reactivex.functions.Function;

public final class CommentDetailsMapper implements Function<CommentDetails, CommentDetails> {
    public static final CommentDetailsMapper INSTANCE = new CommentDetailsMapper();

    private CommentDetailsMapper() {
    }

    @Override
    public final CommentDetails apply(CommentDetails data) throws Exception {
        CommentDetailsModel.attachAuthorUserId(data);
        return data;
    }
}

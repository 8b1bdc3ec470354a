/*
 * Groups the string values sent as the upload type, such as the type query parameter of
 * getUploadPath. UploadTypeDef is an empty marker annotation for parameters that take these
 * values.
 */
package com.bradabex.hongbao.module.common.model.upload;

/**
 * Describe: 上传类型
 */
public interface UploadType {
    String HEAD = "head";
    String ALBUM = "album";
    /**
     * 用户反馈图片
     */
    String FEEDBACK = "feedback";
    String ARTICLE_VIDEO = "article_video";
    String ARTICLE_IMAGE = "article_image";
    String ARTICLE_IMAGE_GIF = "article_image_gif";

    /**
     * Holds the same string as FEEDBACK, so either constant sends the same type.
     */
    String FEEDBACK_ALIAS = "feedback";

    @interface UploadTypeDef {}
}

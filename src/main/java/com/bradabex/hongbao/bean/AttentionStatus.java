package com.bradabex.hongbao.bean;

/**
 * A follow or like change, posted as an event so other screens update the user or post.
 */
public class AttentionStatus {

    private String userId;
    private String articleId;
    private int status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}

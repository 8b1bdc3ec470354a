/*
 * Holds like, comment and watch counts together with a tab_type for a section of an
 * article-details view. The one-argument constructor sets only tab_type and leaves the counts at
 * 0, and the four-argument one fills every field. No value is checked or derived, so any int is
 * accepted.
 */
package com.bradabex.hongbao.bean;

public class ArticleDetailsSection {

    private int like_num;
    private int comment_num;
    private int watch_num;
    private int tab_type;

    public ArticleDetailsSection() {
    }

    public ArticleDetailsSection(int tab_type) {
        this.tab_type = tab_type;
    }

    public ArticleDetailsSection(int like_num, int comment_num, int watch_num, int tab_type) {
        this.like_num = like_num;
        this.comment_num = comment_num;
        this.watch_num = watch_num;
        this.tab_type = tab_type;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getTab_type() {
        return tab_type;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setTab_type(int tab_type) {
        this.tab_type = tab_type;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }
}

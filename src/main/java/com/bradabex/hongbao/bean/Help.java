/*
 * A mutable holder whose click flag is changed in place, so a list can keep each category's
 * expansion on the item itself.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

/**
 * A help category with its questions; click is 1 when the item is expanded.
 */
public class Help {

    private String name;
    private List<HelpQuestion> question_list;
    /**
     * Starts at 0, the collapsed state, for a newly created object.
     */
    private int click;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HelpQuestion> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<HelpQuestion> question_list) {
        this.question_list = question_list;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

}

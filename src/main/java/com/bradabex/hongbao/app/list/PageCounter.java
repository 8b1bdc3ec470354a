/*
 * Tracks the current page number, starting at FIRST_PAGE (1): reset returns it to 1 and nextPage
 * adds one, so two nextPage calls after reset give 3.
 */
package com.bradabex.hongbao.app.list;

public class PageCounter {

    public static final int PAGE_SIZE = 30;
    public static final int FIRST_PAGE = 1;

    private int page;

    PageCounter() {
        reset();
    }

    void reset() {
        page = FIRST_PAGE;
    }

    int getPage() {
        return page;
    }

    void nextPage() {
        ++page;
    }
}

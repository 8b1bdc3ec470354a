/*
 * Combines five values into one HomeFeeds. It casts each argument to its expected type, hands them
 * to HomeMapModel.combineHomeFeeds, and returns the same HomeFeeds object it received.
 */
package com.bradabex.hongbao.module.main.model;

import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.HomeFeeds;

import io.reactivex.functions.Function5;

import java.util.List;

public final class HomeFeedsCombiner implements Function5 {

    /**
     * This is a shared single instance, and the class holds no fields; the private constructor
     * prevents other copies.
     */
    public static final HomeFeedsCombiner INSTANCE = new HomeFeedsCombiner();

    private HomeFeedsCombiner() {}

    @Override
    public final Object apply(Object feedsArg, Object detailsArg, Object firstListArg, Object secondListArg, Object thirdListArg) throws Exception {
        HomeFeeds feeds = (HomeFeeds)feedsArg;
        // The arguments must arrive as feeds, details, then three lists; an argument of another
        // type throws ClassCastException.
        HomeMapModel.combineHomeFeeds(feeds, (CommunityDetails)detailsArg,(List)firstListArg, (List)secondListArg, (List)thirdListArg);
        return feeds;
    }
}

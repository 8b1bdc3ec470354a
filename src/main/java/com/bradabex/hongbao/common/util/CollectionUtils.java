/*
 * Static checks that treat a null collection, map or array as empty and a null collection as size
 * zero, so callers need no separate null test.
 */
package com.bradabex.hongbao.common.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe size checks for lists, maps and arrays.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Only the length counts, so an array holding nulls such as new String[2] is not empty.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}

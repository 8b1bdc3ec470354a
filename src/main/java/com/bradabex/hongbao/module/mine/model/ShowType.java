/*
 * An empty annotation nested in an interface; it declares no elements and sets no retention.
 */
package com.bradabex.hongbao.module.mine.model;

public interface ShowType {

    @interface ShowTypeDef {}
}

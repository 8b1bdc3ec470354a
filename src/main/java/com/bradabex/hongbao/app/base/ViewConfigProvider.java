/*
 * Gives callers the ViewConfig of whatever type implements it.
 */
package com.bradabex.hongbao.app.base;

public interface ViewConfigProvider {

    ViewConfig getViewConfig();
}

/*
 * Groups the integer constants zero through four with an empty annotation type.
 */
package com.bradabex.hongbao.module.main.model;

public interface ModelConstants {
	int ZERO = 0;
	int ONE = 1;
	int TWO = 2;
	int THREE = 3;
	int FOUR = 4;

	@interface ValueDef {}

}

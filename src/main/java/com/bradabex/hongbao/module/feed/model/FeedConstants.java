/*
 * Holds two int type codes, 0 and 1, and an empty FeedScope annotation type.
 */
package com.bradabex.hongbao.module.feed.model;

public interface FeedConstants {
  int TYPE_ZERO = 0;
  int TYPE_ONE = 1;

  @interface FeedScope {}
}

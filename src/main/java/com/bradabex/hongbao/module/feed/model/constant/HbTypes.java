/*
 * Three int constants, 0 to 2, and an empty marker annotation.
 */
package com.bradabex.hongbao.module.feed.model.constant;

// 发红包接口 type 字段的取值
public interface HbTypes {

    int TYPE_FIRST = 0;
    int TYPE_SECOND = 1;
    int TYPE_THIRD = 2;

    @interface HbTypeDef {}

}

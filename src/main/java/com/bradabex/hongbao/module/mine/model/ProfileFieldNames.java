/*
 * String keys for the editable profile fields, matching the field names ProfileEditModel sends,
 * plus an empty marker annotation type.
 */
package com.bradabex.hongbao.module.mine.model;

public interface ProfileFieldNames {

    String NICK_NAME = "nick_name";
    String HEAD = "head";
    String SEX = "sex";
    String PROVINCE = "province";
    String AREA = "area";
    String SIGN = "sign";
    String BIRTHDAY = "birthday";
    String COVER = "cover";

    @interface ProfileFieldQualifier {}
}

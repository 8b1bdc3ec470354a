package com.bradabex.hongbao.bean;

/**
 * A record row of an account flow (gold, cash, gems): title, description, signed amount text and
 * time, and whether it is an outgoing amount.
 */
public interface Turnover {

    String getTitle();

    String getDesc();

    String getAmount();

    String getCreateTime();

    boolean isMinus();
}

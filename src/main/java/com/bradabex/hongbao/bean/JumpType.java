/*
 * Gathers integer jump codes as implicitly static final interface constants: 1 to 9, 11 to 15, and
 * 100, with no 10.
 */
package com.bradabex.hongbao.bean;

public interface JumpType {
    int JUMP_TYPE_HOME = 1;
    int JUMP_TYPE_TASK = 2;
    int JUMP_TYPE_NEWS = 3;
    int JUMP_TYPE_MINE = 4;
    int JUMP_XIQU_GAME = 5;
    int JUMP_TYPE_WALK = 6;
    int JUMP_TYPE_URL = 7;
    int JUMP_TYPE_DANDAN = 8;
    int JUMP_TYPE_MINI_GAME = 9;
    int JUMP_TYPE_DOWNLOAD = 11;
    int JUMP_TYPE_BXM = 12;
    int JUMP_TYPE_DUO_YOU = 13;
    int JUMP_TYPE_SHAN_HU = 14;
    int JUMP_TYPE_TASK_BTN = 15;
    int JUMP_TYPE_TASK_VOICE_AD = 100;

    /**
     * Nested annotation that declares no members.
     */
    @interface Val {}

}

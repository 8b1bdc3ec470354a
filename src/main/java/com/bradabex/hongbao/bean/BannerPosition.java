package com.bradabex.hongbao.bean;

/**
 * 广告位
 */
public interface BannerPosition {

    //浮动层广告  首页
    int POSITION_FLOAT_HOME = 8;
    //浮动层广告  步数信息流广告
    int POSITION_FLOAT_WALK = 9;
    // 浮动层广告  任务信息流广告
    int POSITION_FLOAT_TASK = 10;
    //浮动层广告  头条信息流广告
    int POSITION_FLOAT_ARTICLE = 11;
    //浮动层广告  个人中心信息流广告
    int POSITION_FLOAT_MINE = 12;
    //对话框 首页
    int POSITION_DIALOG_HOME = 13;
    //对话框 提现页
    int POSITION_DIALOG_WALK = 14;
    //对话框 任务
    int POSITION_DIALOG_TASK = 15;
    //对话框 头条
    int POSITION_DIALOG_ARTICLE = 16;
    //对话框 我的
    int POSITION_DIALOG_MINE = 17;
    //点赞页面积分广告位
    int POSITION_TASK_TOP = 18;
    //首页功能广告
    int POSITION_HOME_ICON = 19;
    //首页热门广告
    int POSITION_HOME_HOT = 20;
    //步数广告
    int POSITION_WALK_BANNER = 21;
    //游戏中心
    int POSITION_GAME_CENTER = 22;
    //股票列表
    int POSITION_STOCKS_LIST = 23;
    //福袋页面
    int POSITION_BLIND_BOX = 24;
    //金币乐园游戏广告
    int POSITION_GOLD_PARADISE = 25;
    //盲盒红钻广告
    int POSITION_BLIND_BOX_SCRIP = 27;
    //任务中心广告
    int POSITION_TASK_ICON = 28;
    //领券中心广告
    int POSITION_STORE = 29;
    //我的
    int POSITION_MY_WALLET = 7;
    //签到
    @Deprecated
    int POSITION_SIGN = 6;
    //任务
    int POSITION_MISSION = 5;
    //金刚
    int POSITION_MINE_JINGANG = 3;
    //列表
    int POSITION_MINE_LIEBIAO = 4;
    //轮播
    int POSITION_MINE_LUNBO = 2;
    //钱包
    int POSITION_MINE_WALLET = 1;

    /**
     * Being declared inside an interface, this annotation type is implicitly public and static. It
     * has no elements and no meta-annotations, so the compiler checks nothing about which position
     * ints carry it.
     */
    @interface Val {

    }

}

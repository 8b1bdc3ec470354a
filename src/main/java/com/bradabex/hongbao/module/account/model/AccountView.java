/*
 * View callbacks for showing a UnionAd and for being told a bind finished.
 */
package com.bradabex.hongbao.module.account.model;

import com.bradabex.hongbao.bean.UnionAd;

public interface AccountView {

    /**
     * 展示广告
     * @param unionAd 广告信息
     */
    void showUnionAd(UnionAd unionAd);

    void onBindFinished();

}

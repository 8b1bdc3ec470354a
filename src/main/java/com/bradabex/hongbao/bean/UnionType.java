package com.bradabex.hongbao.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface UnionType {

    // 穿山甲
    int OCEAN_ENGINE    = 1;
    // 广点通
    int GDT             = 2;
    // M(穿山甲)
    int M               = 5;
    // 快手
    int KS              = 6;
    // 铠甲
    int KA_JIA          = 4;

    String[] UNION_TEXTS = {"穿山甲", "优量汇", "Vivo", "铠甲", "穿山甲M", "快手"};

    @IntDef({OCEAN_ENGINE, GDT, M, KS, KA_JIA})
    @Retention(RetentionPolicy.SOURCE)
    @interface Val {
    }
}

/*
 * Combines two PackageList values into one, through the single shared INSTANCE.
 */
package com.bradabex.hongbao.module.mine.model;

import com.bradabex.hongbao.bean.PackageList;

import io.reactivex.functions.BiFunction;

public final class PackageListCombiner implements BiFunction<PackageList, PackageList, PackageList> {
    public static final PackageListCombiner INSTANCE = new PackageListCombiner();

    private PackageListCombiner() {
    }

    @Override
    public PackageList apply(PackageList packageList, PackageList packageList2) throws Exception {
        // Returns the second argument after WithdrawModel.merge has run on both; the first
        // argument is never returned.
        WithdrawModel.merge(packageList, packageList2);
        return packageList2;
    }
}

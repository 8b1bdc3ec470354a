/*
 * Supplies a PurchaseRecordContract view by calling provideView on the MyPurchaseModule it was
 * built with, each time get() runs. A null from the module is rejected. The static create and
 * provideView helpers perform the same lookup for callers that have no instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.PurchaseRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFansViewFactory2 implements Factory<PurchaseRecordContract.View2> {

    private final MyPurchaseModule module;

    public MyFansViewFactory2(MyPurchaseModule module) {
        this.module = module;
    }

    public static MyFansViewFactory2 create(MyPurchaseModule myPurchaseModule) {
        return new MyFansViewFactory2(myPurchaseModule);
    }

    public static PurchaseRecordContract.View2 proxyProvide(MyPurchaseModule myPurchaseModule) {
        return provideView(myPurchaseModule);
    }

    public static PurchaseRecordContract.View2 provideView(MyPurchaseModule purchaseModule) {
        // A null result raises a NullPointerException carrying this message.
        return Preconditions.checkNotNull(purchaseModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PurchaseRecordContract.View2 get() {
        return proxyProvide(module);
    }
}

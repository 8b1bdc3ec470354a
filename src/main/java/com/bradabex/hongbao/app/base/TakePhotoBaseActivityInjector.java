/*
 * Dagger members injector for TakePhotoBaseActivity. Each injectMembers call takes one presenter
 * from the provider and passes it to BaseActivityMembersInjector.injectPresenter, so the base
 * activity's own injection sets the presenter.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TakePhotoBaseActivityInjector<P extends IPresenter>
    implements MembersInjector<TakePhotoBaseActivity<P>> {
  private final Provider<P> provider;

  public TakePhotoBaseActivityInjector(Provider<P> provider) {
    this.provider = provider;
  }

  public static <P extends IPresenter> MembersInjector<TakePhotoBaseActivity<P>> create(
      Provider<P> provider) {
    return new TakePhotoBaseActivityInjector<>(provider);
  }

  @Override
  public void injectMembers(TakePhotoBaseActivity<P> instance) {
    BaseActivityMembersInjector.injectPresenter(instance, provider.get());
  }
}

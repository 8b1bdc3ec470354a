/*
 * Builds three separate presenter chains for ProfileMainActivity from one AppComponent and three
 * modules: profile, follow and like. The profile and like chains run from app component pieces to
 * a model, then to a module-supplied contract model and view, then to a presenter. The follow
 * chain skips the module for its model. Each step is cached per component instance. The
 * constructor reads all four builder fields, so build() checks them first, and inject then writes
 * the three presenters into the activity.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.CheckInContract;
import com.bradabex.hongbao.contract2.UserProfile;
import com.bradabex.hongbao.di.provider.FirstContractFactory;
import com.bradabex.hongbao.di.provider.LikeContractFactory;
import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.di.provider.ProfileMainModule;
import com.bradabex.hongbao.di.provider.ProfileModelFactory;
import com.bradabex.hongbao.di.provider.ProfileViewFactory;
import com.bradabex.hongbao.feature.user.contract.FollowContract;
import com.bradabex.hongbao.feature.user.di.module.FollowModule;
import com.bradabex.hongbao.feature.user.di.module.FollowViewFactory;
import com.bradabex.hongbao.module.main.model.LikeModel;
import com.bradabex.hongbao.module.main.model.LikeModelFactory;
import com.bradabex.hongbao.module.main.model.ProfileMainModel;
import com.bradabex.hongbao.module.main.model.ProfileMainModelFactory;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenterFactory;
import com.bradabex.hongbao.module.main.presenter.ProfileMainPresenter;
import com.bradabex.hongbao.module.main.presenter.ProfileMainPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.ProfileMainActivity;
import com.bradabex.hongbao.module.main.ui.activity.ProfileMainActivityMembersInjector;
import com.bradabex.hongbao.module.user.model.FollowModelFactory;
import com.bradabex.hongbao.module.user.presenter.FollowPresenter;
import com.bradabex.hongbao.module.user.presenter.FollowPresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component of ProfileMainActivity, written like the tree's other screen components: the profile
 * list presenter, the follow presenter and the like presenter, one of each per component instance.
 */
public final class DaggerProfileMainComponent implements ProfileMainComponent {
  /**
   * Each of the three presenter providers is assigned once in the constructor and read only by
   * inject.
   */
  private Provider<ProfileMainPresenter> profileMainPresenterProvider;

  private Provider<FollowPresenter> followPresenterProvider;

  private Provider<LikePresenter> likePresenterProvider;

  private DaggerProfileMainComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Cached per component, so the profile contract model always wraps the same ProfileMainModel.
    Provider<ProfileMainModel> profileMainModelProvider =
        DoubleCheck.provider(ProfileMainModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // ProfileMainModule adapts the cached ProfileMainModel to the UserProfileModel contract, and
    // ProfileViewFactory below takes the view from the same module.
    Provider<UserProfile.UserProfileModel> profileModelProvider =
        DoubleCheck.provider(ProfileModelFactory.create(builder.profileMainModule, profileMainModelProvider));
    Provider<UserProfile.UserProfileView> profileViewProvider =
        DoubleCheck.provider(ProfileViewFactory.create(builder.profileMainModule));
    this.profileMainPresenterProvider =
        DoubleCheck.provider(ProfileMainPresenterFactory.create(profileModelProvider, profileViewProvider,
            appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
    // The FollowModelFactory result is cached and then wrapped with ::get as a Provider of the
    // contract type. The cache still holds because the reference is bound to the one DoubleCheck
    // instance. followModule supplies only the view.
    Provider<FollowContract.FollowContractModel> followModelProvider =
        DoubleCheck.provider(FollowModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application))::get;
    Provider<FollowContract.FollowContractView> followViewProvider =
        DoubleCheck.provider(FollowViewFactory.create(builder.followModule));
    this.followPresenterProvider =
        DoubleCheck.provider(FollowPresenterFactory.create(followModelProvider, followViewProvider,
            appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
    Provider<LikeModel> likeModelProvider =
        DoubleCheck.provider(LikeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // likeModule turns the cached LikeModel into a CheckInContract.Model, and FirstContractFactory
    // below takes the View2 from the same module.
    Provider<CheckInContract.Model> likeContractProvider =
        DoubleCheck.provider(LikeContractFactory.create(builder.likeModule, likeModelProvider));
    Provider<CheckInContract.View2> likeViewProvider =
        DoubleCheck.provider(FirstContractFactory.create(builder.likeModule));
    // Like the other two presenters, this one takes rxErrorHandler, Application and AppManager
    // from the app component, but through its own chain, so none of the three presenters shares a
    // model.
    this.likePresenterProvider =
        DoubleCheck.provider(LikePresenterFactory.create(likeContractProvider, likeViewProvider,
            appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProfileMainActivity instance) {
    // The profile presenter goes into the base activity's presenter field, and the follow and like
    // presenters go into ProfileMainActivity's own fields. Repeated inject calls on one component
    // hand over the same three instances.
    com.bradabex.hongbao.app.base.BaseActivityMembersInjector.injectPresenter(instance, profileMainPresenterProvider.get());
    ProfileMainActivityMembersInjector.injectFollowPresenter(instance, followPresenterProvider.get());
    ProfileMainActivityMembersInjector.injectLikePresenter(instance, likePresenterProvider.get());
  }

  public static final class Builder {
    private ProfileMainModule profileMainModule;

    private FollowModule followModule;

    private LikeModule likeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is refused at once with NullPointerException, and a second call overwrites the earlier
     * module.
     */
    public Builder profileMainModule(ProfileMainModule profileMainModule) {
      this.profileMainModule = Preconditions.checkNotNull(profileMainModule);
      return this;
    }

    public Builder followModule(FollowModule followModule) {
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }

    public Builder likeModule(LikeModule likeModule) {
      this.likeModule = Preconditions.checkNotNull(likeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The checks run in the order profile, follow, like, app component, so the first unset input
     * is the one reported.
     */
    public ProfileMainComponent build() {
      Preconditions.checkBuilderRequirement(profileMainModule, ProfileMainModule.class);
      Preconditions.checkBuilderRequirement(followModule, FollowModule.class);
      Preconditions.checkBuilderRequirement(likeModule, LikeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor reads the builder's values during construction, so changing or reusing the
      // builder afterwards does not alter this component.
      return new DaggerProfileMainComponent(this);
    }
  }
}

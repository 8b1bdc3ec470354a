/*
 * Builds PreviewImagePresenter objects for Dagger: the factory keeps four providers, and each
 * get() pulls a model and a view to run the constructor. It then pulls a ProfileEditModel and an
 * ArticleDetailsModel and hands them to PreviewImagePresenterMembersInjector's static setters.
 * Field injection runs only after construction, so neither injected model is set while the
 * presenter's constructor runs.
 */
package com.bradabex.hongbao.module.common.presenter;

import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;
import com.bradabex.hongbao.web.contract.ActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewImagePresenterFactory implements Factory<PreviewImagePresenter> {
  private final Provider<ActivityContract.ActivityModel> modelProvider;

  private final Provider<ActivityContract.ActivityView> viewProvider;

  private final Provider<ProfileEditModel> profileEditModelProvider;

  private final Provider<ArticleDetailsModel> articleDetailsModelProvider;

  /**
   * The four providers are only kept here; nothing is fetched from them until get() runs.
   */
  public PreviewImagePresenterFactory(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider,
      Provider<ProfileEditModel> profileEditModelProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.profileEditModelProvider = profileEditModelProvider;
    this.articleDetailsModelProvider = articleDetailsModelProvider;
  }

  public static PreviewImagePresenterFactory create(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider,
      Provider<ProfileEditModel> profileEditModelProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    return new PreviewImagePresenterFactory(
        modelProvider, viewProvider, profileEditModelProvider, articleDetailsModelProvider);
  }

  /**
   * Calls each provider's get() once per presenter, so a provider that returns fresh objects gives
   * every presenter its own models.
   */
  public static PreviewImagePresenter provideInstance(
      Provider<ActivityContract.ActivityModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider,
      Provider<ProfileEditModel> profileEditModelProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    PreviewImagePresenter instance =
        new PreviewImagePresenter(modelProvider.get(), viewProvider.get());
    PreviewImagePresenterMembersInjector.injectProfileEditModel(
        instance, profileEditModelProvider.get());
    PreviewImagePresenterMembersInjector.injectArticleDetailsModel(
        instance, articleDetailsModelProvider.get());
    return instance;
  }

  /**
   * Runs only the constructor; the two model fields stay unset unless the caller injects them, for
   * example through PreviewImagePresenterMembersInjector.
   */
  public static PreviewImagePresenter newInstance(
      ActivityContract.ActivityModel model, ActivityContract.ActivityView view) {
    return new PreviewImagePresenter(model, view);
  }

  @Override
  public PreviewImagePresenter get() {
    return provideInstance(
        modelProvider, viewProvider, profileEditModelProvider, articleDetailsModelProvider);
  }
}

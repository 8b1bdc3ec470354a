/*
 * Sets the two model fields of a PreviewImagePresenter that is already built. injectMembers draws
 * one value from each stored provider and passes it to the matching static setter, and the factory
 * also calls these setters directly after construction.
 */
package com.bradabex.hongbao.module.common.presenter;

import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.bradabex.hongbao.module.mine.model.ProfileEditModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewImagePresenterMembersInjector implements MembersInjector<PreviewImagePresenter> {
  private final Provider<ProfileEditModel> profileEditModelProvider;

  private final Provider<ArticleDetailsModel> articleDetailsModelProvider;

  public PreviewImagePresenterMembersInjector(
      Provider<ProfileEditModel> profileEditModelProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    this.profileEditModelProvider = profileEditModelProvider;
    this.articleDetailsModelProvider = articleDetailsModelProvider;
  }

  public static MembersInjector<PreviewImagePresenter> create(
      Provider<ProfileEditModel> profileEditModelProvider,
      Provider<ArticleDetailsModel> articleDetailsModelProvider) {
    return new PreviewImagePresenterMembersInjector(
        profileEditModelProvider, articleDetailsModelProvider);
  }

  @Override
  public void injectMembers(PreviewImagePresenter instance) {
    injectProfileEditModel(instance, profileEditModelProvider.get());
    injectArticleDetailsModel(instance, articleDetailsModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible within this package; a null argument
   * is stored as is.
   */
  public static void injectProfileEditModel(
      PreviewImagePresenter instance, ProfileEditModel profileEditModel) {
    instance.profileEditModel = profileEditModel;
  }

  public static void injectArticleDetailsModel(
      PreviewImagePresenter instance, ArticleDetailsModel articleDetailsModel) {
    instance.articleDetailsModel = articleDetailsModel;
  }
}

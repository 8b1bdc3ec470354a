/*
 * Dagger factory for SiteDetail.SiteDetailView that returns, on every get(), the view
 * SiteDetailsModule stored in its constructor, read through provideRepository.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SiteDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSiteDetailsViewFactory implements Factory<SiteDetail.SiteDetailView> {
	/**
	 * Held for the factory's lifetime; each get() queries it again.
	 */
	private final SiteDetailsModule module;

	public ProvideSiteDetailsViewFactory(SiteDetailsModule module) {
		this.module = module;
	}

	public static ProvideSiteDetailsViewFactory create(SiteDetailsModule module) {
		return new ProvideSiteDetailsViewFactory(module);
	}

	public static SiteDetail.SiteDetailView provideProxy(SiteDetailsModule instance) {
		return provideChecked(instance);
	}

	public static SiteDetail.SiteDetailView provideChecked(SiteDetailsModule instance) {
		// A SiteDetailsModule constructed with a null view passes construction but fails here with
		// NullPointerException on the first lookup.
		return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public SiteDetail.SiteDetailView get() {
		return provideProxy(module);
	}
}

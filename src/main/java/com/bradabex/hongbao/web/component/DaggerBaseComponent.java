/*
 * Implements BaseComponent through a builder, where setAppComponent must be called before build or
 * build throws IllegalStateException. The built component keeps no state, since the interface asks
 * for nothing to be injected.
 */
package com.bradabex.hongbao.web.component;

import com.bradabex.hongbao.di.module.UploadModule;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent implements BaseComponent {

    private DaggerBaseComponent(BaseComponentBuilder builder) {
    }

    public static BaseComponentBuilder builder() {
        return new BaseComponentBuilder();
    }

    public static final class BaseComponentBuilder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private BaseComponentBuilder() {
        }

        @Deprecated
        public BaseComponentBuilder setModule(UploadModule module) {
            // The module is checked for null but not stored, and build never reads it.
            Preconditions.checkNotNull(module);
            return this;
        }

        public BaseComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BaseComponent build() {
            // Fails fast when the dependency was never supplied, and the message names the missing
            // type.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerBaseComponent(this);
        }
    }
}

package com.bradabex.hongbao.web.component;

import com.bradabex.hongbao.di.module.UploadModule;

import dagger.Component;

/**
 * Declares no inject targets, yet its builder still requires the dependency.
 */
@com.jess.arms.b.c.a
@Component(modules = UploadModule.class, dependencies = com.jess.arms.b.a.a.class)
public interface BaseComponent {

}

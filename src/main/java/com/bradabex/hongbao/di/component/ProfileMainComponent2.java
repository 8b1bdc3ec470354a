package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.LikeModule;
import com.bradabex.hongbao.di.provider.ProfileMainModule;
import com.bradabex.hongbao.feature.user.di.provider.UserModule;
import com.bradabex.hongbao.module.main.ui.activity.ProfileMainActivity;

import dagger.Component;

@com.jess.arms.b.c.a
@Component(
        dependencies = {com.jess.arms.b.a.a.class},
        modules = {ProfileMainModule.class, UserModule.class, LikeModule.class}
)
public interface ProfileMainComponent2 {

    void inject(ProfileMainActivity activity);
}

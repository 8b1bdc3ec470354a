/*
 * Copies three intent extras into SleepMakeMoneyActivity's fields: the music id string, the music
 * index int and the play flag boolean. A missing int or boolean extra leaves that field's current
 * value in place. A missing string extra sets the id to null.
 */
package com.bradabex.hongbao.module.sleep.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SleepMakeMoneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SleepMakeMoneyActivity, or this cast throws ClassCastException.
    SleepMakeMoneyActivity substitute = (SleepMakeMoneyActivity)target;
    substitute.musicId = substitute.getIntent().getStringExtra("music_id");
    // Passing the field itself as the default means an absent extra keeps the field's current
    // value, 0 for a fresh activity.
    substitute.musicIndex = substitute.getIntent().getIntExtra("sleep_music_index", substitute.musicIndex);
    substitute.musicPlay = substitute.getIntent().getBooleanExtra("sleep_music_play", substitute.musicPlay);
  }
}

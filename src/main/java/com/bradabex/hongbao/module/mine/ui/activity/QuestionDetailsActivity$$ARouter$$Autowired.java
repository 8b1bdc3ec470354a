/*
 * Fills a QuestionDetailsActivity's question and answer fields from string extras of its launching
 * intent, under the same keys the activity declares; a missing extra sets the field to null.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    QuestionDetailsActivity substitute = (QuestionDetailsActivity)target;
    substitute.question = substitute.getIntent().getStringExtra("mine_question_details_question");
    substitute.answer = substitute.getIntent().getStringExtra("mine_question_details_answer");
  }
}

/*
 * Fills RankingPraiseFragment's ranking and like fields from the Parcelables stored under
 * main_ranking and main_like in its arguments bundle. This runs when the fragment calls
 * ARouter.getInstance().inject(this), and the fragment must already have an arguments bundle.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradabex.hongbao.bean.Like;
import com.bradabex.hongbao.bean.Ranking;

public class RankingPraiseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankingPraiseFragment substitute = (RankingPraiseFragment)target;
    substitute.ranking = (Ranking)substitute.getArguments().getParcelable("main_ranking");
    substitute.like = (Like)substitute.getArguments().getParcelable("main_like");
  }
}

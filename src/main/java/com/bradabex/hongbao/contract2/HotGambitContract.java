/*
 * Declares a model that loads a CommunityGambit, a top Banner and a CreationReward. The view has
 * one show method for each of these: a list of HotGambit, a banner and a creation reward. The
 * model's gambit type differs from the list the view takes, so a caller has to turn one into the
 * other.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.CommunityGambit;
import com.bradabex.hongbao.bean.CreationReward;
import com.bradabex.hongbao.bean.HotGambit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HotGambitContract {
    public interface Model extends IModel {

        Observable<CommunityGambit> loadCommunityGambit();

        Observable<Banner> loadTopBanner();

        Observable<CreationReward> loadCreationReward();
    }

    public interface View2 extends IView {

        void showHotGambits(List<HotGambit> hotGambits);

        void showBanner(Banner banner);

        void showCreationReward(CreationReward creationReward);
    }
}

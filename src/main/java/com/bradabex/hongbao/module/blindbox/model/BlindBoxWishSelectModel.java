/*
 * Feeds a fragment that picks a wish target, either from a list of blind boxes or from a goods
 * search. getHistory chooses between getDetailList and getGoodsList by whether a name is given. It
 * widens the typed result into a List<Object> so one list can hold either kind. Both underlying
 * calls use the BlindBoxApi service from the repository manager and ResponseTransformer, and
 * onDestroy releases gson and application.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BlindBoxWishSelectModel extends BaseModel implements BlindBoxDetailContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxWishSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Object>> getHistory(int state, String name, int offset) {
        // without a keyword the blind box list is shown, otherwise the goods search result
        if (TextUtils.isEmpty(name)) {
            // A null or empty result becomes a new empty list; otherwise the elements are copied
            // into a fresh List<Object>. For example, three BlindBoxDetail items come out as a
            // three-element List<Object>.
            return getDetailList(state).map(list -> {
                List<Object> objectList = new ArrayList<>();
                if (CollectionUtils.isEmpty(list)) {
                    return objectList;
                }
                objectList.addAll(list);
                return objectList;
            });
        } else {
            // The goods branch copies its results the same way, with state passed as goods_type,
            // name as keyword and offset unchanged.
            return getGoodsList(state, name, offset).map(list -> {
                List<Object> goodsList = new ArrayList<>();
                if (CollectionUtils.isEmpty(list)) {
                    return goodsList;
                }
                goodsList.addAll(list);
                return goodsList;
            });
        }
    }

    @Override
    public Observable<List<BlindBoxDetail>> getDetailList(int type) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getWishBlindBoxList(type)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<BlindBoxGoods>> getGoodsList(int goods_type, String keyword, int offset) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getWishGoodsList(goods_type, keyword, offset)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}

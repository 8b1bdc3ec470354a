/*
 * Assembles the store feed. On page 1 it zips banners, goods categories and the first goods page
 * into one list that starts with a header, and later pages return only goods rows. Goods arrive as
 * a flat list and are folded into rows of two. A null, empty or "0" category has no pages past the
 * first. Banners come from the injected BannerModel.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;
import android.text.TextUtils;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.StoreHeader;
import com.bradabex.hongbao.bean.StoreList;
import com.bradabex.hongbao.bean.StoreTab;
import com.bradabex.hongbao.contract2.Store;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StoreModel extends BaseModel implements Store.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    BannerModel bannerModel;

    @Inject
    public StoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns the raw category list, to which getStoreObjects prepends a fixed first tab.
     */
    @Override
    public Observable<List<StoreTab>> getStoreTabs() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getGoodsCategories()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Returns goods grouped two per StoreList row, with type selecting the category.
     */
    @Override
    public Observable<List<StoreList>> getStoreLists(int page, String type) {
        // A null, empty or "0" type only has a first page, so any later page emits one empty list
        // and makes no request. For example, page 2 with type "0" returns an empty list at once.
        if ((TextUtils.isEmpty(type) && page > 1) || ("0".equals(type) && page > 1)) {
            return Observable.create(emitter -> emitter.onNext(new ArrayList<>()));
        }
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getGoodsList(page, type)
                .map(list -> {
                    // two goods per row; an odd last item is marked as having no partner
                    List<StoreList> resultList = new ArrayList<>();
                    // With 5 items the rows are (0,1), (2,3) and then item 4 alone with no_data
                    // set, three rows in all. With 4 items there are two full rows, and an empty
                    // list gives none.
                    if (!CollectionUtils.isEmpty(list)) {
                        int listSize = list.size();
                        for (int i = 0; i < listSize; i++) {
                            StoreList bean = new StoreList();
                            bean.setId(list.get(i).getId());
                            bean.setTitle(list.get(i).getTitle());
                            bean.setImages(list.get(i).getImages());
                            bean.setPrice(list.get(i).getPrice());
                            bean.setInfo_img(list.get(i).getInfo_img());
                            bean.setLike_num(list.get(i).getLike_num());
                            bean.setIs_like(list.get(i).getIs_like());
                            bean.setBean_price(list.get(i).getBean_price());
                            // Only the last item of an odd-sized list reaches this branch without
                            // a partner. On even sizes i stays even, so i + 1 is always in range.
                            if ((i + 1 >= listSize) && listSize % 2 != 0) {
                                bean.setNo_data(true);
                            } else {
                                bean.setId_two(list.get(i + 1).getId());
                                bean.setTitle_two(list.get(i + 1).getTitle());
                                bean.setImages_two(list.get(i + 1).getImages());
                                bean.setPrice_two(list.get(i + 1).getPrice());
                                bean.setInfo_img_two(list.get(i + 1).getInfo_img());
                                bean.setLike_num_two(list.get(i + 1).getLike_num());
                                bean.setIs_like_two(list.get(i + 1).getIs_like());
                                bean.setBean_price_two(list.get(i + 1).getBean_price());
                                // Skips the partner just copied, so the loop's own increment lands
                                // on the next unpaired item.
                                i++;
                            }
                            resultList.add(bean);
                        }
                    }
                    return resultList;
                }).compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> getStoreObjects(int page, String type) {
        // Page 1 needs the header, so three requests are zipped. zip emits once all three have
        // emitted, and an error from any of them fails the whole result.
        if (1 == page) {
            return Observable.zip(getBannerList(),
                    getStoreTabs(),
                    getStoreLists(page, type), (banners, tabs, lists) -> {

                        List<Object> items = new ArrayList<>();
                        StoreHeader header = new StoreHeader();
                        if (!CollectionUtils.isEmpty(banners)) {
                            header.setBanner(banners);
                        } else {
                            header.setBanner(new ArrayList<>());
                        }
                        // Builds a fixed first tab with id "0", selected by default. That id
                        // matches the case in getStoreLists that yields nothing past page 1.
                        StoreTab tab = new StoreTab();
                        tab.setId("0");
                        tab.setTitle("新上架");
                        tab.setSelected(true);
                        if (!CollectionUtils.isEmpty(tabs)) {
                            // Inserts into the list received from getStoreTabs, so that list must
                            // accept additions.
                            tabs.add(0, tab);
                            header.setTab_list(tabs);
                        } else {
                            List<StoreTab> list = new ArrayList<>();
                            list.add(tab);
                            header.setTab_list(list);
                        }
                        // The header is always the first item, even when banners, tabs and goods
                        // are all empty.
                        items.add(header);
                        if (!CollectionUtils.isEmpty(lists)) {
                            items.addAll(lists);
                        }
                        return items;
                    });
        } else {
            // Later pages carry no header, only the goods rows as plain objects.
            return getStoreLists(page, type)
                    .map(list -> {
                        List<Object> items = new ArrayList<>();
                        if (!CollectionUtils.isEmpty(list)) {
                            items.addAll(list);
                        }
                        return items;
                    })
                    .compose(new ResponseTransformer<>());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Loads the banners for position 29 from bannerModel, which fill the header on page 1.
     */
    private Observable<List<Banner>> getBannerList() {
        return bannerModel.loadBannersByPosition(29);
    }
}

package com.bradabex.hongbao.app.list;

/**
 * A paged list screen. The activity list base of this package is ListFragment (it extends
 * BaseActivity); this name is the one its screens use.
 */
public abstract class BaseListActivity<T, P extends BaseListPresenter> extends ListFragment<T, P> {
}

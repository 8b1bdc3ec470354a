/*
 * Binds one item class in MultiTypeAdapter. The constructor reads the concrete type argument from
 * the subclass declaration, and that type's hash serves as both the view type and the registry
 * key, matching the adapter's lookup by the item's class.
 */
package com.bradabex.hongbao.adapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ItemDelegate<T> {
    private Type type;

    /**
     * Subclasses must name a concrete type argument; a raw subclass reaches the exception branch.
     */
    public ItemDelegate() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof Class) { // sanity check
            throw new RuntimeException("ParameterizedType objects must be instantiated with a type parameter. Ex: "
                    + "new ParameterizedType<MyModel<MyOtherModel>>() { }");
        }
        // Retrieve the generic parameter type.
        type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }

    /**
     * 获取@LayoutId
     */
    public abstract int getLayoutId();

    public int getViewType() {
        return type.hashCode();
    }

    public Type getType() {
        return type;
    }

    public abstract void convert(AdapterViewHolder holder, T item);

    /**
     * Empty by default, so payload updates change nothing unless overridden.
     */
    public void convertWithPayloads(AdapterViewHolder holder, T item, List<Object> payloads) {
    }

    public void onViewDetached(AdapterViewHolder holder) {

    }
}

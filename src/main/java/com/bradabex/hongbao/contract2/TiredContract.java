/*
 * The view accepts a click callback typed only as Object, and the model declares no methods.
 */
package com.bradabex.hongbao.contract2;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TiredContract {

    interface HelpView extends IView {

        void setClickCallback(Object callback);

    }

    interface Model extends IModel {


    }
}

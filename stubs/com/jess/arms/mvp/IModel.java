/* Stand-in for MVPArms (me.jessyan:arms, not served): the model side of a screen's MVP triple. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

/* Stand-in for MVPArms (me.jessyan:arms, not served): a fragment that publishes FragmentEvents. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}

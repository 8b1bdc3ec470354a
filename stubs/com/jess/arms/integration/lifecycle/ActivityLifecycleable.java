/* Stand-in for MVPArms (me.jessyan:arms, not served): an activity that publishes ActivityEvents. */
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}

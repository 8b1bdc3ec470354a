/* Stand-in for MVPArms (me.jessyan:arms, not served): a view that publishes its lifecycle events
 * for RxLifecycle. */
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}

/* Stand-in for MVPArms (me.jessyan:arms, not served): the framework's own fragment callbacks. Sets up
 * each IFragment (event bus, setupFragmentComponent, ButterKnife on its view, initData) and publishes
 * FragmentEvents to FragmentLifecycleable fragments. */
package com.jess.arms.integration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;
import java.util.WeakHashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Unlike MVPArms, one callback does both jobs here and keeps ButterKnife unbinders in its own weak
 * map. MVPArms splits the work: its FragmentLifecycle goes through a FragmentDelegate kept in each
 * fragment's cache, and a separate FragmentLifecycleForRxLifecycle publishes the events.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final Map<Fragment, Unbinder> mUnbinders = new WeakHashMap<>();

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        publish(f, FragmentEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment iFragment = (IFragment) f;
            if (iFragment.useEventBus()) {
                EventBusManager.getInstance().register(f);
            }
            iFragment.setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(f.getActivity()));
        }
        publish(f, FragmentEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            mUnbinders.put(f, ButterKnife.bind(f, v));
        }
        publish(f, FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Unbinder unbinder = mUnbinders.remove(f);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        publish(f, FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBusManager.getInstance().unregister(f);
        }
        publish(f, FragmentEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        publish(f, FragmentEvent.DETACH);
    }

    private static void publish(Fragment fragment, FragmentEvent event) {
        if (fragment instanceof FragmentLifecycleable) {
            ((FragmentLifecycleable) fragment).provideLifecycleSubject().onNext(event);
        }
    }
}

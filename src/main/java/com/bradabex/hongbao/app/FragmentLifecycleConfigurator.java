package com.bradabex.hongbao.app;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment lifecycle callbacks GlobalConfiguration hands to the framework. The app adds no
 * work of its own to fragment lifecycles.
 */
public class FragmentLifecycleConfigurator extends FragmentManager.FragmentLifecycleCallbacks {
}

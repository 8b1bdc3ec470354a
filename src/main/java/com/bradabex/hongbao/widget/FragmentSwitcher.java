/*
 * Keeps a fixed list of fragments attached to one container and switches between them by showing
 * one and hiding the rest, so switching never adds or removes fragments. The constructor adds and
 * hides every fragment, then selects index 0. Later selectFragment calls show the chosen fragment
 * and record its index, which getCurrentIndex and getCurrentFragment read back.
 */
package com.bradabex.hongbao.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {

    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<Fragment> fragments;
    private int currentIndex;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    private void initFragments() {
        for (Fragment fragment : fragments) {
            fragmentManager
                    .beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }
        // With an empty list the loop in selectFragment does nothing, yet currentIndex is still
        // set to 0.
        selectFragment(0);
    }

    public void selectFragment(int index) {
        // Each fragment gets its own transaction, committed with state loss allowed so a switch
        // still goes through after the host has saved its state. An index outside the list hides
        // every fragment but is still stored.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        currentIndex = index;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Throws if the list is empty or the stored index lies outside it.
     */
    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }
}

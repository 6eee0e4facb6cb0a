/*
 * Supplies tab fragments to a ViewPager: positions 0, 1 and 2 map to OneFragmaent, TwoFragment and
 * ThreeFragment, and the page count is the tab count the caller passed in.
 */
package com.FENRARIO.saloons.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.FENRARIO.saloons.Fragment.OneFragmaent;
import com.FENRARIO.saloons.Fragment.ThreeFragment;
import com.FENRARIO.saloons.Fragment.TwoFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on every call; any position past 2 returns null, so a count
        // above 3 would yield null pages.
        switch (position) {
            case 0:
                Fragment tab1 = new OneFragmaent();
                return tab1;
            case 1:
                Fragment tab2 = new TwoFragment();
                return tab2;
            case 2:
                Fragment tab3 = new ThreeFragment();
                return tab3;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}

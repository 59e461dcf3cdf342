package com.brabenia.gmelectrical.Common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of fragments, one per addFragment call, in the order they were added. The titles are the
 * tab labels that TabLayout.setupWithViewPager shows.
 */
public class AdapterViewPager extends FragmentPagerAdapter {

    private final ArrayList<Fragment> arrFragments = new ArrayList<>();
    private final ArrayList<String> arrTitles = new ArrayList<>();

    public AdapterViewPager(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        arrFragments.add(fragment);
        arrTitles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return arrFragments.get(position);
    }

    @Override
    public int getCount() {
        return arrFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arrTitles.get(position);
    }
}

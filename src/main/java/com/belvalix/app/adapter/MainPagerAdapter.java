package com.belvalix.app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belvalix.app.R;
import com.belvalix.app.fragment.Home1Fragment;
import com.belvalix.app.fragment.Home2Fragment;
import com.belvalix.app.fragment.Home3Fragment;

/**
 * The three tabs of MainActivity: home (favourites), tools, discover.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {R.string.tab_home, R.string.tab_tools, R.string.tab_discover};
    private final Context context;
    private final int count;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager, int count) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Home1Fragment();
            case 1:
                return new Home2Fragment();
            default:
                return new Home3Fragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TITLES[position]);
    }
}

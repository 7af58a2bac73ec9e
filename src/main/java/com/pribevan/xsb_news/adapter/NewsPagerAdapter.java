/*
 * Serves one NewsTabFragment per tab to a ViewPager and keeps a map from page position to the
 * fragment the pager holds there. The map is filled in instantiateItem, which runs when a fragment
 * is made and when an existing one is reattached. It is emptied in destroyItem, so getFragment
 * gives null for pages outside the pager's kept range.
 */
package com.pribevan.xsb_news.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.List;

/**
 * One {@link NewsTabFragment} a news tab, and the fragment that lives at each page.
 */
public class NewsPagerAdapter extends FragmentPagerAdapter {
    private final List<NewsTab> tabs;
    private final SparseArray<NewsTabFragment> fragments = new SparseArray<>();

    public NewsPagerAdapter(FragmentManager fm, List<NewsTab> tabs) {
        // Only the current page's fragment is resumed; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager has no fragment for this page; the tab travels in
        // the fragment's arguments.
        return NewsTabFragment.newInstance(tabs.get(position));
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns either the fragment already held for this page or a new one from getItem.
        NewsTabFragment fragment = (NewsTabFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment of that page, or null while the pager holds none there.
     */
    public NewsTabFragment getFragment(int position) {
        return fragments.get(position);
    }
}

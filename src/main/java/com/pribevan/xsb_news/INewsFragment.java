package com.pribevan.xsb_news;

import com.pribevan.xsb_news.adapter.NewsPagerAdapter;

/**
 * The news screen, as its tab pager listener sees it.
 */
public interface INewsFragment {
    /**
     * The adapter of the tab pager, or null before the tabs are set.
     */
    NewsPagerAdapter getPagerAdapter();

    /**
     * The page that was selected before the current one.
     */
    int getBeforeIndex();
}

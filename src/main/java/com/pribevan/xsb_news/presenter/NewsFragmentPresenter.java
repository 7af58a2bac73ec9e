/*
 * Builds the tab's news URL as the server URL followed by the URL-encoded tab id. It fetches that
 * URL under REQUEST_NEWS through the base presenter.
 */
package com.pribevan.xsb_news.presenter;

import android.net.Uri;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news_common.bean.NewsTab;

public class NewsFragmentPresenter extends IBasePresenter<IBaseView> {
    public static final int REQUEST_NEWS = 1;

    /**
     * Fetches the news of the tab's channel from the news server.
     */
    public void getNews(String serverUrl, NewsTab tab, LoadType loadType) {
        getHttpData(serverUrl + Uri.encode(tab.id), loadType, REQUEST_NEWS);
    }
}

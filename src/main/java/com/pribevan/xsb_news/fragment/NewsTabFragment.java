/*
 * Shows a tab's news titles in a ListView and serves as the presenter's view. onCreateView sets up
 * the list and sets presenter.v, and onDestroyView clears it, so results arriving after the view
 * is gone are dropped. loadData starts a fetch for the tab. onSuccess replaces the rows with
 * titles read from a JSON array and sends parse errors to onError, which logs them.
 * onCreateAnalytics keeps at most one pending stay event.
 */
package com.pribevan.xsb_news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.LogUtils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.NewsTab;

import org.json.JSONArray;
import org.json.JSONException;

import cn.daily.news.analytics.Analytics;

/**
 * One news tab: the titles of its channel's news in a list. The presenter's view is this tab while
 * its view exists.
 */
public class NewsTabFragment extends Fragment implements IBaseView {
    /**
     * Key under which newInstance stores the tab in the arguments.
     */
    private static final String ARG_TAB = "tab";

    public NewsFragmentPresenter presenter = new NewsFragmentPresenter();
    private ArrayAdapter<String> adapter;
    private Analytics.AnalyticsBuilder stayAnalytics;

    /**
     * The tab goes in the arguments so it is restored when the fragment manager recreates the
     * fragment.
     */
    public static NewsTabFragment newInstance(NewsTab tab) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TAB, tab);
        NewsTabFragment fragment = new NewsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public NewsTab getTab() {
        return getArguments() == null ? null : (NewsTab) getArguments().getSerializable(ARG_TAB);
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // Set only once the adapter exists, because onSuccess writes into it.
        presenter.v = this;
        return list;
    }

    @Override public void onDestroyView() {
        presenter.v = null;
        super.onDestroyView();
    }

    public void loadData(LoadType loadType) {
        // Needs an attached context for getString and a tab in the arguments, since the presenter
        // reads tab.id.
        presenter.getNews(getString(R.string.news_server_url), getTab(), loadType);
    }

    @Override public void onSuccess(String data, LoadType loadType, int requestCode) {
        try {
            // Expects a top-level array of objects, each with a string "title". For example,
            // [{"title":"A"},{"title":"B"}] gives rows A and B.
            JSONArray news = new JSONArray(data);
            // Clearing first makes a reload replace the rows. Titles added before a malformed
            // entry stay in the list.
            adapter.clear();
            for (int i = 0; i < news.length(); i++) {
                adapter.add(news.getJSONObject(i).getString("title"));
            }
        } catch (JSONException e) {
            onError(e.toString(), loadType, requestCode);
        }
    }

    @Override public void onError(String message, LoadType loadType, int requestCode) {
        // getTab must not be null here, as its id is read.
        LogUtils.log("news of tab " + getTab().id + " failed: " + message);
    }

    /**
     * The tab is shown: the time it stays in front starts now.
     */
    public void onTabResume() {
        onCreateAnalytics(false, true);
    }

    /**
     * @param send   sends the stay of this tab that was started, if any
     * @param create starts a new stay
     */
    public void onCreateAnalytics(boolean send, boolean create) {
        // Sends only a stay that was started, then drops it so it cannot be sent twice.
        if (send && stayAnalytics != null) {
            stayAnalytics.build().send();
            stayAnalytics = null;
        }
        // Replaces any pending stay. With send false, as onTabResume passes, the old stay is
        // dropped unsent.
        if (create) {
            NewsTab tab = getTab();
            // The stay is timed from this call until build is called on send.
            stayAnalytics = Analytics.create(getContext(), "A0010", "首页", true)
                    .setObjectId(tab.id)
                    .setActionName("页面停留时长")
                    .setObjectName(tab.name);
        }
    }
}

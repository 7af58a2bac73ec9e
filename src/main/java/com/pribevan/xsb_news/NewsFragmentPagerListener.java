/*
 * Reacts to page changes in a ViewPager of news tabs, fetched through the host's pager adapter.
 * When a page is selected, it releases the shared video player. It then starts the tab's data load
 * at once if the fragment is ready, or after 300 ms otherwise. Finally it records the tab switch
 * in two analytics channels and notifies the previous and current tab fragments.
 * onPageSelectedInvoke repeats the player release and load without the analytics and tab
 * callbacks.
 */
package com.pribevan.xsb_news;

import android.os.Handler;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import cn.daily.news.analytics.Analytics;

import com.pribevan.utils.LogUtils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_statistics.SWUtil;

public class NewsFragmentPagerListener extends ViewPager.SimpleOnPageChangeListener{
    INewsFragment host;
    public NewsFragmentPagerListener(INewsFragment host) {
        this.host = host;
    }
    private void loadFragmentDelayed(NewsTabFragment fragment){
        loadFragmentData(fragment);
    }
    public void onPageSelectedInvoke(int position) {
        VideoPlayerViewManager.getInstance().release();
        // A null adapter, or a null fragment from getFragment, leaves nothing to do after the
        // player release.
        NewsTabFragment fragment = host.getPagerAdapter()==null? null : host.getPagerAdapter().getFragment(position);
        if(fragment!=null){
            LogUtils.log("-------------onPageSelectedInvoke-----1111--->");
            //页面未就绪时延迟300ms加载
            if(fragment.isAdded() && fragment.presenter!=null && fragment.presenter.v!=null) {
                loadFragmentData(fragment);
            }else{
                // new Handler() uses the looper of the thread that delivers the call, and the
                // delayed run loads without checking readiness again.
                new Handler().postDelayed(() -> loadFragmentDelayed(fragment),300);
            }
        }
    }
    public void loadFragmentData(NewsTabFragment fragment){
        fragment.loadData(LoadType.LOAD);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
    @Override
    public void onPageSelected(final int position) {
        VideoPlayerViewManager.getInstance().release();
        NewsTabFragment currentFragment = host.getPagerAdapter()==null? null : host.getPagerAdapter().getFragment(position);
        if(currentFragment!=null){
            LogUtils.log("-------------onPageSelected-----22222--->");
            //页面未就绪时延迟300ms加载
            if(currentFragment.isAdded() && currentFragment.presenter!=null&& currentFragment.presenter.v!=null) {
                loadFragmentData(currentFragment);
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFragmentData(currentFragment);
                    }
                },300);
            }
            NewsTab newsTab = currentFragment.getTab();
            if (newsTab != null) {
                // The object id is the tab's nav_parameter when it is non-empty, otherwise its id.
                Analytics.create(currentFragment.getContext(), "20001", "\u9996\u9875", false)
                        .setObjectId(TextUtils.isEmpty(newsTab.nav_parameter) ? newsTab.id : newsTab.nav_parameter)
                        .setActionName("\u9891\u9053\u5207\u6362")
                        .setObjectName(newsTab.name)
                        .build().send();
                SWUtil.track(SWUtil.newEvent("tab_click").put("top_tab_name", newsTab.name));
                // The previous fragment is looked up through the host's getBeforeIndex at this
                // point, so that index must still name the page that was left when onPageSelected
                // runs.
                NewsTabFragment beforeFragment = host.getPagerAdapter() == null ? null : host.getPagerAdapter().getFragment(host.getBeforeIndex());
                if (beforeFragment != null) {
                    beforeFragment.onCreateAnalytics(true, false);
                }
                // Runs only when getTab returns non-null, and after the previous tab's analytics
                // call.
                currentFragment.onTabResume();
            }
        }
    }
}

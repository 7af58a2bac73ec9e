/*
 * Runs a local news server on the port of the app's news_server_url and puts three tabs in a
 * ViewPager with NewsPagerAdapter. It checks the page-change listener in three cases. Selecting a
 * tab loads its titles and logs switch analytics and a tracking event. A tab selected through
 * onPageSelectedInvoke before it is ready loads after 300 ms with no analytics. A failed load is
 * logged and leaves the list empty. HTTP results come from a worker thread and are posted to the
 * main looper, so the helpers poll in real time and idle the looper.
 */
package com.pribevan.xsb_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pribevan.xsb_news.adapter.NewsPagerAdapter;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentPagerListenerTest {
    private HttpServer server;
    private ViewPager pager;
    private NewsPagerAdapter adapter;
    private NewsFragmentPagerListener listener;
    /**
     * The value the fake INewsFragment reports as the previous page; select sets it before each
     * move.
     */
    private int beforeIndex;

    private static NewsTab tab(String id, String name, String navParameter) {
        NewsTab tab = new NewsTab();
        tab.id = id;
        tab.name = name;
        tab.nav_parameter = navParameter;
        return tab;
    }

    @Before
    public void setUp() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.news_server_url);
        // Uses the port from the app's own URL, so the fragments fetch from this server without
        // any change to the URL.
        server = NewsServer.start(Uri.parse(url).getPort());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pager = new ViewPager(activity);
        // FragmentPagerAdapter builds fragment tags from the container id, so the pager needs one.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        adapter = new NewsPagerAdapter(activity.getSupportFragmentManager(),
                List.of(tab("1001", "推荐", "recommend"), tab("1002", "本地", ""), tab("1003", "健康", "health")));
        listener = new NewsFragmentPagerListener(new INewsFragment() {
            @Override public NewsPagerAdapter getPagerAdapter() {
                return adapter;
            }

            @Override public int getBeforeIndex() {
                return beforeIndex;
            }
        });
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(listener);
        // Lets the pager create page 0 and its neighbour before any test runs.
        idle();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the rows through the ListView's adapter; requireView throws if the fragment has no
     * view.
     */
    private static List<String> titles(NewsTabFragment fragment) {
        ListAdapter list = ((ListView) fragment.requireView()).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add((String) list.getItem(i));
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for up to 5 real seconds, running posted main-looper work on each
        // pass. Real time is used because the looper clock does not move on its own while the
        // server answers.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
        }
    }

    private static List<String> waitForTitles(NewsTabFragment fragment) throws InterruptedException {
        // A non-empty list is the only readiness sign, so the empty-result case waits on the log
        // instead.
        waitFor(() -> !titles(fragment).isEmpty());
        return titles(fragment);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(item -> messages.add(item.msg));
        return messages;
    }

    private void select(int position) {
        // Recorded before the move, as the listener reads it while the page changes.
        beforeIndex = pager.getCurrentItem();
        // Without smooth scrolling the selection completes within the following idle.
        pager.setCurrentItem(position, false);
        idle();
    }

    @Test
    public void selectingATabLoadsItsNewsAndReportsTheSwitch() throws Exception {
        select(1);
        assertEquals(List.of("本地地铁新线路年底试运营", "老旧小区改造完成过半"), waitForTitles(adapter.getFragment(1)));
        // An empty nav_parameter reports the tab id.
        assertEquals(List.of("event=20001 page=首页 objectId=1002 action=频道切换 objectName=本地"), logs("Analytics"));
        assertEquals(List.of("tab_click {top_tab_name=本地}"), logs("SWUtil"));

        // After this move the Analytics log holds, in order: the switch to 本地, the switch to 健康
        // and the stay of 本地.
        select(2);
        assertEquals(List.of("冬季流感高发，专家提醒做好防护"), waitForTitles(adapter.getFragment(2)));
        List<String> analytics = logs("Analytics");
        assertEquals(3, analytics.size());
        // A non-empty nav_parameter is reported as the objectId instead of the tab id.
        assertEquals("event=20001 page=首页 objectId=health action=频道切换 objectName=健康", analytics.get(1));
        // The tab that was left sends the stay that its onTabResume started.
        assertTrue(analytics.get(2), analytics.get(2).startsWith("event=A0010 page=首页 objectId=1002 action=页面停留时长 objectName=本地 stay="));
    }

    @Test
    public void aTabThatIsNotReadyLoadsAfter300msAndInvokeSendsNoAnalytics() throws Exception {
        // As the pager populates a page: the fragment is made, then committed.
        NewsTabFragment fragment = (NewsTabFragment) adapter.instantiateItem(pager, 2);
        long selected = SystemClock.uptimeMillis();
        // Called before finishUpdate commits the fragment, so the fragment has no view yet.
        listener.onPageSelectedInvoke(2);
        adapter.finishUpdate(pager);
        idle();
        // Sleeping in real time does not advance the looper clock, so the delayed load has not
        // run; the next assertion confirms less than 300 ms of looper time passed.
        Thread.sleep(300);
        idle();
        assertTrue(SystemClock.uptimeMillis() < selected + 300);
        assertEquals(List.of(), titles(fragment));

        // Advancing the looper clock by 300 ms runs the delayed load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of("冬季流感高发，专家提醒做好防护"), waitForTitles(fragment));
        // onPageSelectedInvoke loads the tab but sends neither analytics nor a tracking event.
        assertEquals(List.of(), logs("Analytics"));
        assertEquals(List.of(), logs("SWUtil"));
    }

    @Test
    public void aFailedLoadIsLoggedAndShowsNothing() throws Exception {
        // With the server stopped the fetch fails with an IOException, which reaches onError and
        // is logged with the tab id.
        server.stop(0);
        select(1);
        // Waits on the log, because an empty list is also the state before the load finishes.
        waitFor(() -> logs("LogUtils").stream().anyMatch(message -> message.startsWith("news of tab 1002 failed")));
        assertEquals(List.of(), titles(adapter.getFragment(1)));
    }
}

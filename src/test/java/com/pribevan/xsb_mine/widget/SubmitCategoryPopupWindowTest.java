/*
 * Checks that clicking the anchor opens SubmitCategoryPopupWindow with one row per child tag name.
 * A row click must pick that child, write its name to the bound text view, set the selector's
 * arrow background and close the popup. Null categories must open nothing. A second test checks
 * that the height is cut to the space below the anchor when the rows do not fit, and left as
 * wrap-content when they do.
 */
package com.pribevan.xsb_mine.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse.TagsBean.ChildrenBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * At mdpi one dp is one pixel, so the 640dp screen and the row sizes below read directly in
 * pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h640dp-mdpi")
public class SubmitCategoryPopupWindowTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        // A plain activity with a FrameLayout root lets each view be placed by its top margin
        // alone.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    /**
     * Each view is 100 by 50 pixels, so a view placed at top t ends at t + 50 within the root.
     */
    private TextView addView(int top) {
        TextView view = new TextView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    /**
     * Builds children in the given order with only tagName set.
     */
    private static List<ChildrenBean> children(String... names) {
        List<ChildrenBean> children = new ArrayList<>();
        for (String name : names) {
            ChildrenBean child = new ChildrenBean();
            child.tagName = name;
            children.add(child);
        }
        return children;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anchorClickListsTheChildrenAndARowClickPicksOne() {
        TextView anchor = addView(0);
        View selector = addView(60);
        TextView selected = addView(120);
        List<ChildrenBean> children = children("时政", "民生", "文旅");
        SubmitCategoryPopupWindow popup = new SubmitCategoryPopupWindow(activity);
        popup.setCategories(children);
        popup.bindSelector(selector, selected);
        popup.bindAnchorView(anchor);

        // The anchor click opens the popup; idle runs the show and the list layout posted to the
        // looper.
        anchor.performClick();
        idle();
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.folder_list);
        // All three rows are laid out, since at a top of 0 there is room for them.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(children.get(i).tagName, ((TextView) list.getChildAt(i)).getText().toString());
        }

        // Row index 1 is the child named 民生.
        list.getChildAt(1).performClick();
        idle();
        assertSame(children.get(1), popup.getSelectedChild());
        assertEquals("民生", selected.getText().toString());
        // getCreatedFromResId shows which drawable resource the selector's background was loaded
        // from.
        assertEquals(R.mipmap.newsinformantspage_album_picture_icon_arrow, shadowOf(selector.getBackground()).getCreatedFromResId());
        assertFalse(popup.isShowing());

        // With no categories the anchor opens nothing.
        TextView emptyAnchor = addView(200);
        SubmitCategoryPopupWindow empty = new SubmitCategoryPopupWindow(activity);
        // null categories must leave the anchor click without effect.
        empty.setCategories(null);
        empty.bindAnchorView(emptyAnchor);
        emptyAnchor.performClick();
        idle();
        assertFalse(empty.isShowing());
    }

    @Test
    public void heightIsClampedToTheSpaceBelowTheAnchor() {
        // Screen 640, anchor bottom 600: 40 pixels below it, less than three 44-pixel rows.
        idle();
        // Read after the first idle, so the root has been laid out under any window decor above
        // it.
        int[] rootOnScreen = new int[2];
        root.getLocationOnScreen(rootOnScreen);
        // Subtracting the root's own screen top puts the view's top at screen y 550, so its
        // 50-pixel height ends at 600.
        TextView low = addView(550 - rootOnScreen[1]);
        TextView high = addView(0);
        // Lays out the new views so showAsDropDown reads their real positions.
        idle();
        SubmitCategoryPopupWindow clamped = new SubmitCategoryPopupWindow(activity);
        clamped.setCategories(children("时政", "民生", "文旅"));
        clamped.showAsDropDown(low);
        assertEquals(40, clamped.getHeight());
        clamped.dismiss();

        // The high anchor ends near the top of the screen, leaving far more than three rows of
        // space.
        SubmitCategoryPopupWindow roomy = new SubmitCategoryPopupWindow(activity);
        roomy.setCategories(children("时政", "民生", "文旅"));
        roomy.showAsDropDown(high);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, roomy.getHeight());
    }
}

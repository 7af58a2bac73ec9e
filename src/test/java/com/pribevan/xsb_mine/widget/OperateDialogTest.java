/*
 * Checks that OperateDialog shows as a full-width, bottom-aligned sheet with a transparent
 * background and a copy button labelled 复制. It also checks that copy and delete each call their
 * listener method once and close the dialog. Cancel, and either button with a null listener, must
 * call nothing and still close it. The helpers show a fresh dialog for every click so each case
 * starts from a closed state.
 */
package com.pribevan.xsb_mine.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pribevan.xsb_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OperateDialogTest {
    /**
     * Records listener calls in order; click clears it before each case.
     */
    private final List<String> calls = new ArrayList<>();
    private final OperateDialog.OperateListener listener = new OperateDialog.OperateListener() {
        @Override public void clickCopy() {
            calls.add("copy");
        }

        @Override public void clickDelete() {
            calls.add("delete");
        }
    };

    /**
     * showDialog commits asynchronously. Running the pending transactions lets the fragment be
     * found at once under the class's simple name.
     */
    private DialogFragment show(FragmentManager manager, OperateDialog.OperateListener listener) {
        OperateDialog.showDialog(manager, listener);
        manager.executePendingTransactions();
        return (DialogFragment) manager.findFragmentByTag(OperateDialog.class.getSimpleName());
    }

    /**
     * expectedCalls may be empty, which asserts that nothing was called.
     */
    private void click(FragmentManager manager, OperateDialog.OperateListener listener, int button, String... expectedCalls) {
        calls.clear();
        DialogFragment dialog = show(manager, listener);
        assertTrue(dialog.getDialog().isShowing());
        dialog.requireView().findViewById(button).performClick();
        // Runs the work the click and the dismissal posted to the main looper before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // List.of with no arguments is an empty list, so the cancel and null-listener cases
        // require zero calls.
        assertEquals(List.of(expectedCalls), calls);
        assertNull("the dialog is closed", manager.findFragmentByTag(OperateDialog.class.getSimpleName()));
        // getDialog may be null once the fragment is gone, and that counts as closed.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }

    @Test
    public void sheetShowsAtTheBottomAndEachButtonDoesItsAction() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();

        DialogFragment dialog = show(manager, listener);
        WindowManager.LayoutParams lp = dialog.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, lp.height);
        // A ColorDrawable of color 0 is fully transparent.
        assertEquals(0, ((ColorDrawable) shadowOf(dialog.getDialog().getWindow()).getBackgroundDrawable()).getColor());
        assertEquals("复制", ((TextView) dialog.requireView().findViewById(R.id.operate_item_copy)).getText().toString());
        // Closing and flushing frees the tag, so the first click case finds only its own dialog.
        dialog.dismiss();
        manager.executePendingTransactions();

        click(manager, listener, R.id.operate_item_copy, "copy");
        click(manager, listener, R.id.operate_item_delete, "delete");
        click(manager, listener, R.id.operate_item_cancel);
        click(manager, null, R.id.operate_item_copy);
        click(manager, null, R.id.operate_item_delete);
    }
}

/*
 * Shows a bottom-anchored dialog with copy, delete and cancel items, and reports the first two to
 * a listener the caller supplies. showDialog creates the fragment, stores the listener and shows
 * it under the class's simple name as tag. onCreateView wires each item to call the listener, if
 * there is one, and then dismiss. onStart then pins the dialog window to the bottom edge at full
 * width.
 */
package com.pribevan.xsb_mine.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pribevan.xsb_mine.R;

public class OperateDialog extends DialogFragment {

    /**
     * Set only through showDialog and not kept in the fragment's arguments, so it is null when the
     * fragment is created any other way, for example when the system recreates it; clicks then
     * just dismiss.
     */
    private OperateListener listener;

    private void setListener(OperateListener listener) {
        this.listener = listener;
    }

    public static void showDialog(FragmentManager manager, OperateListener listener) {
        OperateDialog dialog = new OperateDialog();
        dialog.setListener(listener);
        dialog.show(manager,OperateDialog.class.getSimpleName());
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_operate, container, false);
        view.findViewById(R.id.operate_item_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCopy();
                }
                // Dismiss runs after the callback, so the listener acts while the dialog is still
                // attached.
                dismiss();
            }
        });
        view.findViewById(R.id.operate_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickDelete();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.operate_item_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override public void onStart() {
        super.onStart();
        // Window changes wait for onStart because the dialog and its window are created after
        // onCreateView. The transparent background replaces the default dialog frame, so only the
        // inflated layout is visible.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // Writing the attributes back is what makes the window apply the bottom gravity,
                // full width and wrapped height.
                window.setAttributes(lp);
            }
        }
    }

    public interface OperateListener {
        void clickCopy();

        void clickDelete();
    }
}

/*
 * Drops a list of child categories below an anchor view and remembers the one the user taps. The
 * constructor inflates the content and calls initViews, which builds the adapter and a click
 * handler. That handler stores the choice, writes its tagName into the bound text view, swaps the
 * arrow view's background and dismisses. Callers fill the list with setCategories, attach the
 * trigger with bindAnchorView, and attach the arrow and label with bindSelector. A tap on the
 * anchor opens the popup only once the list has items, and getSelectedChild returns the last pick.
 */
package com.pribevan.xsb_mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.multitype.BaseViewHolder;
import com.pribevan.multitype.ItemBinder;
import com.pribevan.multitype.Items;
import com.pribevan.multitype.MultiTypeAdapter;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse;
import com.pribevan.xsb_mine.viewbinder.TextItemBinder;

import java.util.List;

public class SubmitCategoryPopupWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private MultiTypeAdapter adapter;
    private Items items;
    private RecyclerView recyclerView;
    private View selectorView;
    private TextView selectedText;
    private View anchorView;
    /**
     * Null until an item is tapped; each tap replaces it.
     */
    private TagsAndChannelsResponse.TagsBean.ChildrenBean selectedChild;
    private Drawable arrowUpDrawable;
    private Drawable arrowDownDrawable;
    private Drawable arrowDrawable;

    public SubmitCategoryPopupWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.xsb_mine_submit_category, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);//PopupWindow可点击
        setOutsideTouchable(true);
        // 点击空白处时，隐藏掉pop窗口
        // Outside-touch dismissal depends on a background being set. A fully transparent one keeps
        // it invisible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initViews() {
        arrowDrawable = context.getResources().getDrawable(R.mipmap.personalpage_icon_arrow);
        arrowDownDrawable = context.getResources().getDrawable(R.mipmap.newsinformantspage_album_picture_icon_arrow);
        arrowUpDrawable = context.getResources().getDrawable(R.mipmap.newsinformantspage_album_picture_icon_arrowup);
        recyclerView = contentView.findViewById(R.id.folder_list);
        items = new Items();
        adapter = new MultiTypeAdapter();
        ItemBinder itemBinder = new TextItemBinder();
        itemBinder.setOnItemClickListener(new ItemBinder.OnItemClickListener<TagsAndChannelsResponse.TagsBean.ChildrenBean>() {
            @Override
            public void onItemClick(BaseViewHolder viewHolder, TagsAndChannelsResponse.TagsBean.ChildrenBean data) {
                selectedChild = data;
                if (selectedText != null) {
                    selectedText.setText(data.tagName);
                }
                // selectorView is used without a null check, so bindSelector must have been called
                // before any item can be tapped.
                selectorView.setBackground(arrowDownDrawable);
                dismiss();
            }
        });
        adapter.register(TagsAndChannelsResponse.TagsBean.ChildrenBean.class, itemBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void dismiss() {
        // Only a showing window is passed to the platform dismiss; on a closed one this call does
        // nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    public TagsAndChannelsResponse.TagsBean.ChildrenBean getSelectedChild() {
        return selectedChild;
    }

    public void setCategories(List<TagsAndChannelsResponse.TagsBean.ChildrenBean> categories) {
        // The same Items instance is cleared and refilled, so a null or empty list leaves the
        // popup empty, and the anchor click then opens nothing.
        items.clear();
        if (categories != null && categories.size() > 0) {
            items.addAll(categories);
        }
        if (adapter != null) {
            adapter.setItems(items);
            // The adapter is attached here rather than in initViews, so the RecyclerView has no
            // adapter until the first setCategories call.
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public void bindAnchorView(View anchorView) {
        this.anchorView = anchorView;
        this.anchorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item count is checked on every click, so categories set after binding still
                // take effect.
                if (items != null && items.size() > 0) {
                    showAsDropDown(SubmitCategoryPopupWindow.this.anchorView);
                }
            }
        });
    }

    /**
     * 绑定选择器，使得可以更换背景图，显示选中文字
     *
     * @param selectorView 小箭头的View
     * @param selectedText 选中文案
     */
    public void bindSelector(View selectorView, TextView selectedText) {
        this.selectorView = selectorView;
        this.selectedText = selectedText;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Unspecified specs give the full content height as the measured height.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The measured height is compared with the room between the anchor's bottom on screen and
        // the screen height. For example, on a 1920 px screen with the anchor ending at 400, the
        // room is 1520. An 1600 px list caps the height at 1520, while an 800 px list keeps
        // WRAP_CONTENT.
        int popupHeight =getContentView().getMeasuredHeight();
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        if (popupHeight == ViewGroup.LayoutParams.MATCH_PARENT || DensityUtil.getScreenHeight(context) - rect.bottom <= popupHeight) {
            // The capped height stays set for later shows, since nothing resets it to
            // WRAP_CONTENT.
            setHeight(DensityUtil.getScreenHeight(context) - rect.bottom);
        }
        // Rather than using the platform drop-down, the popup is placed at absolute screen
        // coordinates: x 0, and y just under the anchor's visible bottom.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, rect.bottom);
        update();
    }
}

/*
 * Makes one text row per category child and shows its tagName. Click handling is added by
 * ItemBinder.bind after this fill.
 */
package com.pribevan.xsb_mine.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pribevan.multitype.BaseViewHolder;
import com.pribevan.multitype.ItemBinder;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse;

/**
 * One text row per category child, showing its tagName.
 */
public class TextItemBinder extends ItemBinder<TagsAndChannelsResponse.TagsBean.ChildrenBean> {
    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BaseViewHolder(inflater.inflate(R.layout.xsb_mine_item_text, parent, false));
    }

    /**
     * The cast requires the layout's root view to be a TextView.
     */
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull TagsAndChannelsResponse.TagsBean.ChildrenBean item) {
        ((TextView) holder.itemView).setText(item.tagName);
    }
}

package com.pribevan.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Makes and fills the rows of one item type. A click on a row goes to the listener, if one is set.
 */
public abstract class ItemBinder<T> {
    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    protected abstract BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull T item);

    void bind(final BaseViewHolder holder, final T item) {
        onBindViewHolder(holder, item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, item);
            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseViewHolder viewHolder, T data);
    }
}

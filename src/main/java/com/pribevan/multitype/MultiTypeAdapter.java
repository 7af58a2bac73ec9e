/*
 * Shows a list of mixed objects in a RecyclerView. The exact class of each item is looked up among
 * the registered classes, and its index serves as both the view type and the index of the binder
 * that makes and fills the row. Every class shown must be registered first. setItems only swaps
 * the list, so callers notify the adapter themselves.
 */
package com.pribevan.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over items of several types: each item class is registered with the
 * {@link ItemBinder} that makes and fills its rows.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Kept parallel to binders: the class at index i is drawn by the binder at index i.
     */
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemBinder<?>> binders = new ArrayList<>();
    private List<?> items = Collections.emptyList();

    public <T> void register(Class<? extends T> clazz, ItemBinder<T> binder) {
        classes.add(clazz);
        binders.add(binder);
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The match is on the exact class, so subclasses are not matched, and the first
        // registration of a duplicate class wins. Example: with String and Integer registered, an
        // Integer item gets type 1. An unregistered class gives -1, which binders.get rejects.
        return classes.indexOf(items.get(position).getClass());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    /**
     * The cast holds because the view type picked the binder that was registered for this item's
     * class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ((ItemBinder<Object>) binders.get(holder.getItemViewType())).bind(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

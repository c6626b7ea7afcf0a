package com.ralbeno.efikhynms.ui.zCustom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * A ListAdapter that inflates the layout each model names and hands the view to the subclass's
 * view holder. The layout id doubles as the view type.
 */
public abstract class BindingAdapter<T> extends ListAdapter<T, BaseViewHolder<T>> {
    protected BindingAdapter(DiffUtil.ItemCallback<T> callback) {
        super(callback);
    }

    public abstract BaseViewHolder<T> getViewHolder(View view, BindingAdapter<T> recyclerViewAdapter);

    public abstract int getLayoutRes(T model);

    @Override
    public int getItemViewType(int position) {
        return getLayoutRes(getItem(position));
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return getViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(getItem(position));
    }
}

/*
 * Declares the typed binding for a like item layout exposing an edit ImageView and a delete
 * TextView, with two bindable values, a click listener and a LikeBean. Static bind and inflate
 * overloads reach ViewDataBinding.bind or inflateInternal with one fixed layout id and cast the
 * result, defaulting the component when none is given. The setters are abstract; in
 * ItemLikeBindingImpl each one stores its value, sets a dirty bit and requests a rebind, and
 * executeBindings then applies the listener to both views and fills the texts from the bean.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import entity.LikeBean;

public abstract class ItemLikeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvDel;
    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    @Bindable
    protected LikeBean mViewModel;

    /**
     * ivEdit and tvDel come from the resolved tree; ItemLikeBindingImpl attaches the same listener
     * to both.
     */
    public ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEdit, TextView tvDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.tvDel = tvDel;
    }

    public static ItemLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout for the cast to hold.
        return (ItemLikeBinding) ViewDataBinding.bind(component, view, 2131493117);
    }

    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and, with attachToRoot true, also receives
        // the inflated tree.
        return (ItemLikeBinding) ViewDataBinding.inflateInternal(inflater, 2131493117, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLikeBinding) ViewDataBinding.inflateInternal(inflater, 2131493117, null, false, component);
    }

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        // Null until setOnItemClickListener runs; ItemLikeBindingImpl passes this value to both
        // ivEdit and tvDel on the next binding pass.
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public LikeBean getViewModel() {
        // Returns the last stored bean, or null if none was set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LikeBean viewModel);

}

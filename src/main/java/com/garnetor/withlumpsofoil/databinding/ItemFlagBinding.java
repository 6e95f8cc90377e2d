/*
 * Declares the typed binding for an item layout that exposes no views and one bindable DialogBean.
 * Its static bind and inflate overloads all resolve to ViewDataBinding.bind or inflateInternal
 * with the same fixed layout id and cast the result, and the overloads without a component fill in
 * the default. setViewModel is abstract, while getViewModel returns the stored field, which is
 * null until set.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnetor.withlumpsofoil.data.bean.DialogBean;

public abstract class ItemFlagBinding extends ViewDataBinding {

    @Bindable
    protected DialogBean mViewModel;

    public ItemFlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemFlagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFlagBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout for the cast to hold.
        return (ItemFlagBinding) ViewDataBinding.bind(component, view, 2131493115);
    }

    @NonNull
    public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and, with attachToRoot true, also receives
        // the inflated tree.
        return (ItemFlagBinding) ViewDataBinding.inflateInternal(inflater, 2131493115, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving attachment to the caller.
        return (ItemFlagBinding) ViewDataBinding.inflateInternal(inflater, 2131493115, null, false, component);
    }

    @Nullable
    public DialogBean getViewModel() {
        // Returns the last stored bean, or null if none was set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DialogBean viewModel);

}

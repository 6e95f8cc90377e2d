/*
 * Declares the typed binding for an item layout that exposes no views and one bindable
 * GoodInfoWrap. Every static bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with the same fixed layout id and casts the result, and the overloads without a
 * component fill in the default one. setViewModel is abstract, while getViewModel returns the
 * stored field, which is null until set.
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

import com.welsalia.common.data.bean.GoodInfoWrap;

public abstract class ItemGoodBinding extends ViewDataBinding {

    @Bindable
    protected GoodInfoWrap mViewModel;

    public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout for the cast to hold.
        return (ItemGoodBinding) ViewDataBinding.bind(component, view, 2131493116);
    }

    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and, with attachToRoot true, also receives
        // the inflated tree.
        return (ItemGoodBinding) ViewDataBinding.inflateInternal(inflater, 2131493116, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving attachment to the caller.
        return (ItemGoodBinding) ViewDataBinding.inflateInternal(inflater, 2131493116, null, false, component);
    }

    @Nullable
    public GoodInfoWrap getViewModel() {
        // Returns the last stored value, or null if none was set.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GoodInfoWrap viewModel);

}

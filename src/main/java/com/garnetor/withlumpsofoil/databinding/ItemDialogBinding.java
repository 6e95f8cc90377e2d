/*
 * Declares the typed binding for an item layout that exposes no view fields, only two bindable
 * values: a click listener and a DialogBean. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with one fixed layout id and casts the result to this
 * type, and the overloads without a component pass the default one. The setters are abstract,
 * while the getters return the protected fields directly, which are null before anything is
 * stored.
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

public abstract class ItemDialogBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnItemClickListener;
    @Bindable
    protected DialogBean mViewModel;

    /**
     * Takes no view arguments because the layout exposes no views as fields.
     */
    public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, so binding an existing tree and
        // inflating a new one yield the same type.
        return (ItemDialogBinding) ViewDataBinding.bind(component, view, 2131493113);
    }

    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument inflate overload ends here with the default component filled in.
        return (ItemDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131493113, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131493113, null, false, component);
    }

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        // Returns whatever listener was last stored, possibly null.
        return mOnItemClickListener;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public DialogBean getViewModel() {
        // Null until setViewModel has stored a bean.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DialogBean viewModel);

}

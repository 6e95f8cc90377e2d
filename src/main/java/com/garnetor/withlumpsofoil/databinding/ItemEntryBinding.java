/*
 * Declares the typed binding for an item layout with a single exposed TextView, tvName, and no
 * bindable values. Its static bind and inflate overloads route to ViewDataBinding.bind or
 * inflateInternal with one fixed layout id and cast the result, the shorter forms supplying the
 * default component.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEntryBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * tvName is final and set once from the resolved view tree.
     */
    public ItemEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    public static ItemEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a tree inflated from this layout for the cast to this type to
        // hold.
        return (ItemEntryBinding) ViewDataBinding.bind(component, view, 2131493114);
    }

    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters and, with attachToRoot true, also receives
        // the inflated tree.
        return (ItemEntryBinding) ViewDataBinding.inflateInternal(inflater, 2131493114, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so attaching the tree is left to the caller.
        return (ItemEntryBinding) ViewDataBinding.inflateInternal(inflater, 2131493114, null, false, component);
    }

}

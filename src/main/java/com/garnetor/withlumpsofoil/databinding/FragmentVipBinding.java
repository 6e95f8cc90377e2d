/*
 * Declares the typed binding for a layout exposing a RecyclerView and two TextViews, plus two
 * bindable values, a VipFragment page and a VipViewModel. The static bind and inflate overloads
 * all funnel into ViewDataBinding.bind or inflateInternal with the same fixed layout id and cast
 * the result, and the shorter overloads fill in the default binding component. The setters for the
 * two values are abstract, so a concrete subclass decides how storing them leads to a rebind; the
 * getters return the stored fields, which stay null until set.
 */
package com.garnetor.withlumpsofoil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnetor.withlumpsofoil.module.mine.vip.VipFragment;
import com.garnetor.withlumpsofoil.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView priceRecyclerView;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final TextView reCheckVip;
    @Bindable
    protected VipFragment mPage;
    @Bindable
    protected VipViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated tree, and the final fields keep pointing
     * at those same views for the binding's lifetime.
     */
    public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceRecyclerView = priceRecyclerView;
        this.protocol = protocol;
        this.reCheckVip = reCheckVip;
    }

    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a tree inflated from this layout, since the result is
        // cast to this type.
        return (FragmentVipBinding) ViewDataBinding.bind(component, view, 2131493108);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also becomes the parent
        // of the inflated tree.
        return (FragmentVipBinding) ViewDataBinding.inflateInternal(inflater, 2131493108, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no container layout parameters until the
        // caller adds it somewhere.
        return (FragmentVipBinding) ViewDataBinding.inflateInternal(inflater, 2131493108, null, false, component);
    }

    @Nullable
    public VipFragment getPage() {
        // Null until setPage has stored a page.
        return mPage;
    }

    public abstract void setPage(@Nullable VipFragment page);

    @Nullable
    public VipViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VipViewModel viewModel);

}

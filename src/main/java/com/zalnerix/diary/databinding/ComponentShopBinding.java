/*
 * Binds component_shop. The header, error card and empty state are wrapped in their own bindings,
 * while recyclerView and loading are children found directly by id. The header, error-card and
 * empty-state bindings are the same types the other diary card bindings in this package use.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of component_shop.xml. Shop card of the diary: header with its button, recommended
 * products, loading indicator and error card.
 */
public final class ComponentShopBinding implements ViewBinding {
    private final View rootView;

    public final DiaryComponentHeaderBinding header;
    /**
     * Must be a RecyclerView or a subclass; any other class under that id makes bind throw
     * ClassCastException.
     */
    public final RecyclerView recyclerView;
    public final View loading;
    public final DiaryErrorCardBinding layoutError;
    /**
     * Bound like header and layoutError. DiaryEmptyStateBinding.bind calls findViewById on the
     * view it receives, so an absent emptyState id ends in NullPointerException.
     */
    public final DiaryEmptyStateBinding emptyState;

    private ComponentShopBinding(View rootView, DiaryComponentHeaderBinding header, RecyclerView recyclerView, View loading, DiaryErrorCardBinding layoutError, DiaryEmptyStateBinding emptyState) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.loading = loading;
        this.layoutError = layoutError;
        this.emptyState = emptyState;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    public static ComponentShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentShopBinding bind(View rootView) {
        return new ComponentShopBinding(rootView,
                DiaryComponentHeaderBinding.bind(rootView.findViewById(R.id.header)),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.loading),
                DiaryErrorCardBinding.bind(rootView.findViewById(R.id.layoutError)),
                DiaryEmptyStateBinding.bind(rootView.findViewById(R.id.emptyState)));
    }
}

/*
 * Provides the data-binding lookup for the charts module, with two dependency mappers: the base
 * adapters one and com.zaltalin.common's. layoutIds starts empty, so both binder lookups return
 * null.
 */
package com.zalnerix.charts;

import bindingbase.DataBinderMapperBase;
import bindingbase.DataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(2);

        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.zaltalin.common.DataBinderMapperImpl());

        return list;
    }

    @Override
    public final DataBinding getDataBinder(View view, int layoutId) {
        // Throws only for a registered layout whose view has no tag; otherwise it returns null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final DataBinding getDataBinderForViews(View[] views, int layoutId) {
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

}

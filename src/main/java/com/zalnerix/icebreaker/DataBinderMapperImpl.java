/*
 * Has the same layout-to-binding mapper shape for a module with no layouts of its own. The lookup
 * table gets no entries here, so get yields 0 for every layout id and both getDataBinder overloads
 * return null. collectDependencies returns four mappers for the modules this one builds on.
 */
package com.zalnerix.icebreaker;

import databinding.BindingBase;
import databinding.DataBinderMapperBase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final BindingBase getDataBinder(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag check runs only for ids found in the table; a mapped view without a tag throws
        // RuntimeException instead of returning null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final BindingBase getDataBinder(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapperBase> collectDependencies() {
        // A new list is built on each call, with capacity 4 matching the four mappers added.
        ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }
}

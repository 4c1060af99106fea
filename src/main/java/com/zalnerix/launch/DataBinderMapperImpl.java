/*
 * Mapper for a module that owns no binding layouts. Nothing here adds to the lookup table, so
 * getDataBinder finds no local index and returns null. collectDependencies lists the five mappers
 * of the modules this one builds on.
 */
package com.zalnerix.launch;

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
        // Reached only for ids present in the table; for such an id, a view without a tag is an
        // error rather than a null result.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final BindingBase getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before views[0] is touched.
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
        // Each call returns a new list of five new mapper instances, with the capacity sized to
        // that count.
        ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }
}

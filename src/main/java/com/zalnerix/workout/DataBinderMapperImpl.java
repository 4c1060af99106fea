/*
 * Tells the data-binding runtime which other mappers to consult for this module, including charts,
 * and handles binding lookups for its own layouts. createDataBinders supplies the mapper list.
 * Each getter maps the layout id through INTERNAL_LAYOUT_ID_LOOKUP and returns null when that
 * gives no entry.
 */
package com.zalnerix.workout;

import databinding.DataBinderMapperBase;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
    }

    @Override
    public final List createDataBinders() {
        // The capacity of 5 matches the five mappers added, kept in the order listed.
        ArrayList<DataBinderMapperBase> arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.charts.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // The table is built empty. SparseIntArray.get returns 0 for a missing key, so an unmapped
        // layout id returns null on the next check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // Returning null here before views[0] is read keeps an empty array from throwing
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

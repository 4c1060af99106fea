/*
 * Maps layout ids to binding objects for this module and lists the mappers of the modules it
 * depends on. The lookup table is created empty and nothing in this class adds to it.
 * SparseIntArray.get therefore returns its default 0 for every id, and both getDataBinder
 * overloads end at null without building a binding. collectDependencies is the only method here
 * that produces anything: a list of seventeen other mappers.
 */
package com.zalnerix.home;

import databinding.BindingBase;
import databinding.DataBinderMapperBase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {

    /**
     * Layout resource id to local layout index; 0 is the not-found result of get, so any real
     * entry would need an index of 1 or more to pass the > 0 tests below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public final BindingBase getDataBinder(View view, int layoutId) {
        // A value above 0 would mark the layout as one of this module's; no entries are put here,
        // so this branch is only reached if other code fills the public table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final BindingBase getDataBinder(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so no
        // ArrayIndexOutOfBoundsException can come from the tag check.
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
        // A new list of new mapper instances is built on each call; the initial capacity 17 equals
        // the number of add calls, so the list never grows while being filled.
        ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.activity.DataBinderMapperImpl());
        result.add(new com.zalnerix.center.DataBinderMapperImpl());
        result.add(new com.zalnerix.chat.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.diary.DataBinderMapperImpl());
        result.add(new com.zalnerix.health.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.notifications.DataBinderMapperImpl());
        result.add(new com.zalnerix.profile.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.rewards.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        result.add(new com.zalnerix.shop.DataBinderMapperImpl());
        result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        result.add(new com.zalnerix.workout.DataBinderMapperImpl());
        return result;
    }
}

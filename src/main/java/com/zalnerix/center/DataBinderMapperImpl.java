/*
 * Provides this module's data-binding lookup: collectDependencies returns one mapper for each
 * module it depends on, and the two binder lookups only check view tags, because layoutIds starts
 * empty and nothing here adds to it.
 */
package com.zalnerix.center;

import bindingbase.DataBinderMapperBase;
import bindingbase.DataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {

    /**
     * SparseIntArray.get returns 0 for a missing key, so while this map is empty every layoutId
     * counts as unregistered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // A capacity of 15 matches the fifteen mappers added below.
        ArrayList list = new ArrayList(15);

        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.zaltalin.common.DataBinderMapperImpl());
        list.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
        list.add(new com.zalnerix.booking.DataBinderMapperImpl());
        list.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        list.add(new com.zalnerix.diet.DataBinderMapperImpl());
        list.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        list.add(new com.zalnerix.notifications.DataBinderMapperImpl());
        list.add(new com.zalnerix.qr.DataBinderMapperImpl());
        list.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
        list.add(new com.zalnerix.rewards.DataBinderMapperImpl());
        list.add(new com.zalnerix.services.DataBinderMapperImpl());
        list.add(new com.zalnerix.dalvotix.DataBinderMapperImpl());
        list.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        list.add(new com.zalnerix.workout.DataBinderMapperImpl());

        return list;
    }

    @Override
    public final DataBinding getDataBinder(View view, int layoutId) {
        // A registered layout (value above 0) whose view has no tag is an error; every other case
        // returns null, so no binding is created here.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final DataBinding getDataBinderForViews(View[] views, int layoutId) {
        // Returns null for an empty array, an unregistered layout or a tagged first view; only the
        // first view's tag is checked.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

}

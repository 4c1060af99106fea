/*
 * Top-level data-binding mapper. getMappers lists one DataBinderMapperImpl per feature package
 * plus the base-adapters library mapper, which lets binding lookups be delegated across them. Both
 * binder methods look up the layout id in the static layoutIdLookup table, and a missing entry
 * reads as 0 and yields null. A positive entry on a tagged view also yields null, so only a
 * positive entry on an untagged view throws.
 */
package com.Zaltalin.App;

import app.databinding.DataBinderMapperBase;
import app.databinding.DataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    /**
     * Created with initial capacity 0. SparseIntArray.get returns 0 for an absent key, which the
     * binder methods treat as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapperBase> getMappers() {
        // Capacity 32 matches the 32 mappers added below, so the list never has to grow.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.activity.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.booking.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.center.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.chat.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.diary.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.diet.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.facerecognition.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.health.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.healthtest.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.home.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.launch.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.login.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.notifications.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.profile.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.qr.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.rewards.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.services.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.settings.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.shop.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.training.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.dalvotix.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.workout.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBinding getDataBinder(View view, int i) {
        int i2 = layoutIdLookup.get(i);
        // A positive id reaches the throw only when the view has no tag; a tagged view or a
        // missing id returns null.
        if (i2 <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final DataBinding getDataBinderForViews(View[] viewArr, int i) {
        // An empty array has no root view to inspect, so null is returned before the table lookup.
        if (viewArr.length == 0) {
            return null;
        }
        int i2 = layoutIdLookup.get(i);
        // Only the first view's tag is checked; the remaining views in the array are never
        // examined.
        if (i2 <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}

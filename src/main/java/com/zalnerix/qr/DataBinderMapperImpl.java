/*
 * Maps the qr module's one bound layout, snackbar_permission, to SnackbarPermissionBinding and
 * lists four dependency mappers for all other layouts. b looks up the global layout id, requires a
 * non-null tag on the view and returns the binding only when the tag matches the expected string.
 * c checks the first view's tag but returns null in every case.
 */
package com.zalnerix.qr;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import qrbinding.SnackbarPermissionBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        // This literal 1 must match the case label in b. If one changes without the other, the
        // layout falls through to return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.qr.R.layout.snackbar_permission, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // A missing id yields 0, so unrelated layouts skip the tag checks and return null, and the
        // other mappers can answer.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/snackbar_permission_0".equals(tag)) {
                        return new SnackbarPermissionBinding(view);
                    }
                    // Reached when the layout id matches but the tag does not. The message
                    // includes the tag received.
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for snackbar_permission is invalid. Received: ",
                            tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // Returning here avoids reading views[0] from an empty array.
        if (views.length == 0) {
            return  null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}

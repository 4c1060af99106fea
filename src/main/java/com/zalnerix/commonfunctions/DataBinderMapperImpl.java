/*
 * Maps the data-binding layouts of this module to their binding classes. The data-binding runtime
 * gets the mappers of dependent modules through createDataBinders. It resolves a layout through
 * getDataBinder, which turns a layout resource id into a small branch index through layoutIds. It
 * then checks the root view's tag before building a binding.
 */
package com.zalnerix.commonfunctions;

import databinding.DataBinderMapperBase;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

import bindings.EditPhotoProfileBinding;
import bindings.MyCentersBinding;
import bindings.NotificationPushBinding;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    /**
     * Maps layout resource ids to indexes 1 to 3; any id not in the table reads back as 0, which
     * means "not handled here".
     */
    public static final SparseIntArray layoutIds;

    @Override
    public final List createDataBinders() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBindingUtil getDataBinder(View view, int i) {
        // An unknown layout id gives 0, so it skips every branch and the method returns null.
        int index = layoutIds.get(i);
        if (index > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (index == 1) {
                // The tag must match the layout's name plus the "_0" suffix exactly; any other
                // non-null tag throws instead of returning null.
                if ("layout/fragment_edit_photo_profile_0".equals(tag)) {
                    return new EditPhotoProfileBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_edit_photo_profile is invalid. Received: ", tag));
            } else if (index == 2) {
                if ("layout/fragment_my_centers_0".equals(tag)) {
                    return new MyCentersBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_my_centers is invalid. Received: ", tag));
            } else if (index == 3) {
                if ("layout/fragment_notification_push_0".equals(tag)) {
                    return new NotificationPushBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_notification_push is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final DataBindingUtil getDataBinderForViews(View[] views, int i) {
        // This returns null for an empty array, an unknown layout, or a tagged first view. It
        // throws only when a known layout's first view has no tag. It never builds a binding from
        // a view array.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Only indexes 1 to 3 are used, and each one selects the matching branch in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(2131558589, 1);
        sparseIntArray.put(2131558610, 2);
        sparseIntArray.put(2131558619, 3);
    }
}

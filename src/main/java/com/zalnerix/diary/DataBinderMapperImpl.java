/*
 * Maps this module's poll-related layouts to their binding classes and lists the mappers of every
 * feature module it depends on, so the data-binding runtime can look through all of them.
 * getDataBinder turns a layout resource id into a branch index through layoutIds. It then requires
 * the root view's tag to match that layout's name before building the binding. Unknown ids return
 * null so other mappers can answer. A known id with a missing or mismatched tag throws.
 */
package com.zalnerix.diary;

import polls.FooterCustomPollBinding;
import polls.PollFaceBlockWithDetailsBinding;
import filterbinding.ShopFilterItemBinding;

import databinding.DataBinderMapperBase;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    public static final SparseIntArray layoutIds;

    @Override
    public final List createDataBinders() {
        // The capacity of 23 matches the 23 mappers added below.
        ArrayList arrayList = new ArrayList(23);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.booking.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.chat.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.diet.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.facerecognition.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.health.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.notifications.DataBinderMapperImpl());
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
    public final DataBindingUtil getDataBinder(View view, int i) {
        // SparseIntArray.get returns 0 for ids not in the table, so only the four registered
        // layouts get past this check.
        int index = layoutIds.get(i);
        if (index > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag is rejected before the index branch, so every known layout fails the
                // same way when its root is untagged.
                throw new RuntimeException("view must have a tag");
            } else if (index == 1) {
                if ("layout/dialog_layout_poll_face_block_0".equals(tag)) {
                    // Index 1 accepts only the tag for dialog_layout_poll_face_block; a tag from a
                    // different layout throws an IllegalArgumentException that includes the
                    // received value.
                    return new polls.PollFaceBlockBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for dialog_layout_poll_face_block is invalid. Received: ", tag));
            } else if (index == 2) {
                if ("layout/dialog_layout_poll_face_block_with_details_0".equals(tag)) {
                    return new PollFaceBlockWithDetailsBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for dialog_layout_poll_face_block_with_details is invalid. Received: ", tag));
            } else if (index == 3) {
                if ("layout/footer_custom_poll_0".equals(tag)) {
                    return new FooterCustomPollBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for footer_custom_poll is invalid. Received: ", tag));
            } else if (index == 4) {
                if ("layout/item_poll_radio_button_0".equals(tag)) {
                    // Index 4 accepts the item_poll_radio_button tag and builds a
                    // ShopFilterItemBinding from it.
                    return new ShopFilterItemBinding(view);
                }
                throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_poll_radio_button is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final DataBindingUtil getDataBinderForViews(View[] views, int i) {
        // When the first view is tagged or the layout is unknown, this returns null. It throws
        // only for a registered layout whose first view has no tag, and it never builds a binding
        // from a view array.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        // Four layout ids map to branch indexes 1 to 4, one per layout handled in getDataBinder;
        // the index 0 is left free to mean "not found".
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIds = sparseIntArray;
        sparseIntArray.put(2131558545, 1);
        sparseIntArray.put(2131558546, 2);
        sparseIntArray.put(2131558568, 3);
        sparseIntArray.put(2131558738, 4);
    }
}

/*
 * Maps this module's layout resource ids to data binding classes. getDataBinder turns a layout id
 * into a small case number through layoutIdMap, checks that the view's tag names the expected
 * layout, and then builds the matching binding; an id not in the map yields null. getBinderMappers
 * returns the mappers of the other module packages, and getDataBinderForViews only checks tags,
 * because no layout here is bound from several root views.
 */
package com.zalnerix.booking;

import K8.BookingDetailButtonItemBinding;
import K8.BookingDetailItemBinding;
import K8.CalendarSearchBinding;
import K8.CompactSwitchBinding;
import K8.MainTimetableBookingFragmentBinding;
import K8.MyReservationsFragmentBinding;
import K8.ScheduleDescriptionDialogBinding;
import K8.TextInputFormBinding;
import K8.TextLabelBinding;
import K8.TimetableBookingFragmentBinding;
import K8.WaitingListOptionsDialogBinding;

import N1.DataBinderMapperBase;
import androidx.databinding.DataBindingUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Data bindings mapper
 */
public class DataBinderMapperImpl extends DataBinderMapperBase {

    /**
     * The key is a layout resource id and the value is a case number from 1 to 11 that picks a
     * branch of the switch in getDataBinder. SparseIntArray.get returns 0 for any id not put here,
     * and that 0 marks the id as not handled by this mapper.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

    static {
        // Each number picks a case whose tag check accepts exactly one layout, so two ids sharing
        // a number would make one of them always throw. Adding a layout needs both an entry here
        // and a new case.
        layoutIdMap.put(2131558541, 1);
        layoutIdMap.put(2131558554, 2);
        layoutIdMap.put(2131558606, 3);
        layoutIdMap.put(2131558612, 4);
        layoutIdMap.put(2131558650, 5);
        layoutIdMap.put(2131558680, 6);
        layoutIdMap.put(2131558681, 7);
        layoutIdMap.put(2131558683, 8);
        layoutIdMap.put(2131558697, 9);
        layoutIdMap.put(2131558752, 10);
        layoutIdMap.put(2131558782, 11);
    }

    /**
     * Builds a new list on every call holding ten mappers: the data binding library's base
     * adapters plus one mapper for each other module package. The initial capacity of 10 matches
     * that count.
     */
    @Override
    public final List<DataBinderMapperBase> getBinderMappers() {
        ArrayList<DataBinderMapperBase> mapperList = new ArrayList<DataBinderMapperBase>(10);
        mapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mapperList.add(new com.zaltalin.common.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.qr.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.services.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        mapperList.add(new com.zalnerix.workout.DataBinderMapperImpl());
        return mapperList;
    }

    /**
     * Returns a binding for a single-root layout, or null when layoutIdMapInt is not in
     * layoutIdMap. For example, 2131558541 maps to 1, so the view's tag must equal
     * layout/dialog_fragment_schedule_description_0 and a ScheduleDescriptionDialogBinding is
     * returned; any other tag throws IllegalArgumentException.
     */
    @Override
    public final DataBindingUtil getDataBinder(View view, int layoutIdMapInt) {
        int localVariable = layoutIdMap.get(layoutIdMapInt);
        // A value of 0 means the id belongs to no layout here, so the method skips straight to
        // returning null without reading the tag.
        if (localVariable > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this throws
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localVariable) {
                    case 1:
                        // The comparison calls equals on the string constant, so a tag that is not
                        // a String fails the check the same way a wrong string does. The exception
                        // carries the received tag.
                        if (!"layout/dialog_fragment_schedule_description_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for dialog_fragment_schedule_description is " +
                                                    "invalid. Received: ", tag)
                            );
                        }
                        return new ScheduleDescriptionDialogBinding(view);
                    case 2:
                        if (!"layout/dialog_waiting_list_options_fragment_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for dialog_waiting_list_options_fragment " +
                                                    "is invalid. Received: ", tag)
                            );
                        }
                        return new WaitingListOptionsDialogBinding(view);
                    case 3:
                        if (!"layout/fragment_main_timetable_booking_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for fragment_main_timetable_booking is " +
                                                    "invalid. Received: ", tag)
                            );
                        }
                        return new MainTimetableBookingFragmentBinding(view);
                    case 4:
                        if (!"layout/fragment_my_reservations_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for fragment_my_reservations is invalid. " +
                                                    "Received: ", tag)
                            );
                        }
                        return new MyReservationsFragmentBinding(view);
                    case 5:
                        if (!"layout/fragment_timetable_booking_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for fragment_timetable_booking is invalid. " +
                                                    "Received: ", tag)
                            );
                        }
                        return new TimetableBookingFragmentBinding(view);
                    case 6:
                        if (!"layout/item_booking_detail_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for item_booking_detail is invalid. " +
                                                    "Received: ", tag)
                            );
                        }
                        Object includedLayouts = BookingDetailItemBinding.includedLayouts;
                        // bindChildren fills an array of 14 slots, one for each bound view of this
                        // layout, using the binding's includedLayouts table. Unlike the other
                        // cases, which pass only the view to a constructor, case 6 builds its
                        // binding from this array.
                        Object[] bindings = DataBindingUtil.bindChildren(
                                view,
                                14,
                                null,
                                BookingDetailItemBinding.includedLayouts
                        );
                        // Every bound view is cast; only the root layout and the progress bar are kept
                        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                        // Each cast checks the view's runtime type, so a widget of another type at
                        // any index throws ClassCastException here, even though only indices 0 and
                        // 1 reach the binding.
                        AppCompatImageView imageView12 = (AppCompatImageView) bindings[12];
                        AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
                        AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
                        AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
                        AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
                        LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                        LinearLayout linearLayout8 = (LinearLayout) bindings[8];
                        LinearLayout linearLayout13 = (LinearLayout) bindings[13];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        ProgressBar progressBar = (ProgressBar) bindings[1];
                        AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
                        TextView textView4 = (TextView) bindings[4];
                        AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
                        // The binding is given only the root layout from index 0 and the progress
                        // bar from index 1; its first argument is null.
                        BookingDetailItemBinding binding =
                                new BookingDetailItemBinding(null, view, rootLayout, progressBar);
                        // -1L has all 64 bits set, so every dirty flag starts raised before
                        // invalidateAll runs.
                        binding.dirtyFlags = -1L;
                        // Clears the tags on the two kept views once bindChildren has resolved
                        // their positions.
                        binding.contentLayout.setTag(null);
                        binding.loadingProgress.setTag(null);
                        // Stores the binding on the root view under a keyed tag, so the binding
                        // can be fetched from the view later while the plain tag checked above
                        // stays as it is.
                        view.setTag(2131362312, binding);
                        // Runs last, after every field and tag has been set, so the rebind it
                        // requests works on a complete binding.
                        binding.invalidateAll();
                        return binding;
                    case 7:
                        if (!"layout/item_booking_detail_button_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for item_booking_detail_button is invalid. " +
                                                    "Received: ", tag)
                            );
                        }
                        return new BookingDetailButtonItemBinding(view);
                    case 8:
                        if (!"layout/item_booking_detail_favorites_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for item_booking_detail_favorites is invalid. " +
                                                    "Received: ", tag)
                            );
                        }
                        return new CompactSwitchBinding(view);
                    case 9:
                        if (!"layout/item_date_my_reservation_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for item_date_my_reservation is invalid. " +
                                                    "Received: ",
                                            tag)
                            );
                        }
                        return new TextLabelBinding(view);
                    case 10:
                        if (!"layout/item_seach_activities_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for item_seach_activities is invalid. Received: ",
                                            tag)
                            );
                        }
                        return new TextInputFormBinding(view);
                    case 11:
                        if (!"layout/layout_header_timetable_0".equals(tag)) {
                            throw new IllegalArgumentException(
                                    OutlineHelper.concat(
                                            "The tag for layout_header_timetable is invalid. Received: ",
                                            tag)
                            );
                        }
                        return new CalendarSearchBinding(view);
                }
            }
        }
        // Reached only when the id is missing from layoutIdMap, because every number put in the
        // map has a case that either returns or throws.
        return null;
    }

    /**
     * Handles layouts that are bound from several root views. No layout here is of that kind, so
     * the method returns null in every case that does not throw.
     */
    @Override
    public final DataBindingUtil getDataBinderForViews(View[] views, int layoutId) {
        // The empty-array check comes first so that views[0] is never read out of bounds.
        if (views.length == 0) {
            return null;
        } else if (layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            // An unknown id, or a known id whose first view has a tag, still yields null.
            return null;
        }
    }
}

/*
 * Holds calendar booking type items, with two forms of lookup and removal: typed overloads that
 * pass straight to ArrayList, and final Object overrides that check the argument's type first. Any
 * argument that is not a CalendarBookingTypeItem, null included, gets false from contains and
 * remove and -1 from indexOf and lastIndexOf without a search, so a stored null is never found
 * through them. size reaches ArrayList through getSize.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype;

import java.util.ArrayList;

public final class CalendarBookingTypes extends ArrayList<CalendarBookingTypeItem> {
    public boolean contains(CalendarBookingTypeItem calendarBookingTypeItem) {
        return super.contains((Object) calendarBookingTypeItem);
    }

    public int indexOf(CalendarBookingTypeItem calendarBookingTypeItem) {
        return super.indexOf((Object) calendarBookingTypeItem);
    }

    public int lastIndexOf(CalendarBookingTypeItem calendarBookingTypeItem) {
        return super.lastIndexOf((Object) calendarBookingTypeItem);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof CalendarBookingTypeItem) {
            return contains((CalendarBookingTypeItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof CalendarBookingTypeItem) {
            return indexOf((CalendarBookingTypeItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof CalendarBookingTypeItem) {
            return lastIndexOf((CalendarBookingTypeItem) obj);
        }
        return -1;
    }

    public boolean remove(CalendarBookingTypeItem calendarBookingTypeItem) {
        return super.remove((Object) calendarBookingTypeItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof CalendarBookingTypeItem) {
            return remove((CalendarBookingTypeItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Removes by position and returns the removed item, so callers never confuse it with removal
     * by element; an index outside 0 to size-1 throws as ArrayList does.
     */
    public CalendarBookingTypeItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}

/*
 * Holds the outer lists of numbered seats. Typed overloads pass straight to ArrayList, and the
 * final Object overrides run them only for BookingPlacesSubList arguments. For anything else, null
 * included, they return false or -1 without a search. size goes through getSize.
 */
package com.zalnerix.common.entities.api.booking.maps;

import java.util.ArrayList;

public final class BookingPlaces extends ArrayList<BookingPlacesSubList> {
    public boolean contains(BookingPlacesSubList bookingPlacesSubList) {
        return super.contains((Object) bookingPlacesSubList);
    }

    public int indexOf(BookingPlacesSubList bookingPlacesSubList) {
        return super.indexOf((Object) bookingPlacesSubList);
    }

    public int lastIndexOf(BookingPlacesSubList bookingPlacesSubList) {
        return super.lastIndexOf((Object) bookingPlacesSubList);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof BookingPlacesSubList) {
            return contains((BookingPlacesSubList) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof BookingPlacesSubList) {
            return indexOf((BookingPlacesSubList) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof BookingPlacesSubList) {
            return lastIndexOf((BookingPlacesSubList) obj);
        }
        return -1;
    }

    public boolean remove(BookingPlacesSubList bookingPlacesSubList) {
        return super.remove((Object) bookingPlacesSubList);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof BookingPlacesSubList) {
            return remove((BookingPlacesSubList) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Removal by index, kept under a separate name from remove by element; an out-of-range index
     * throws as ArrayList does.
     */
    public BookingPlacesSubList removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}

/*
 * Holds numbered seat DTOs for one group of seats. Typed overloads delegate to ArrayList, and the
 * final Object overrides forward only BookingPlaceNumberedDto arguments to them. Any other
 * argument, null included, yields false from contains and remove and -1 from indexOf and
 * lastIndexOf. size is answered through getSize.
 */
package com.zalnerix.common.entities.api.booking.maps;

import java.util.ArrayList;

public final class BookingPlacesSubList extends ArrayList<BookingPlaceNumberedDto> {
    public boolean contains(BookingPlaceNumberedDto bookingPlaceNumberedDto) {
        return super.contains((Object) bookingPlaceNumberedDto);
    }

    public int indexOf(BookingPlaceNumberedDto bookingPlaceNumberedDto) {
        return super.indexOf((Object) bookingPlaceNumberedDto);
    }

    public int lastIndexOf(BookingPlaceNumberedDto bookingPlaceNumberedDto) {
        return super.lastIndexOf((Object) bookingPlaceNumberedDto);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof BookingPlaceNumberedDto) {
            return contains((BookingPlaceNumberedDto) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof BookingPlaceNumberedDto) {
            return indexOf((BookingPlaceNumberedDto) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof BookingPlaceNumberedDto) {
            return lastIndexOf((BookingPlaceNumberedDto) obj);
        }
        return -1;
    }

    public boolean remove(BookingPlaceNumberedDto bookingPlaceNumberedDto) {
        return super.remove((Object) bookingPlaceNumberedDto);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof BookingPlaceNumberedDto) {
            return remove((BookingPlaceNumberedDto) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Removes and returns the seat at the given index, separate from remove by element; an index
     * outside 0 to size-1 throws as in ArrayList.
     */
    public BookingPlaceNumberedDto removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}

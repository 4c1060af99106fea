/*
 * A list of booking workout entries whose lookup and removal methods only act on BookingWorkoutDto
 * arguments. Each final Object overload tests the type and forwards to a typed overload, which
 * calls the ArrayList implementation; an argument of any other type, or null, gives false or -1
 * without reaching the list.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist;

import java.util.ArrayList;

public final class ArrayBookingWorkoutDto extends ArrayList<BookingWorkoutDto> {
    /**
     * The typed overloads are the only ones that reach ArrayList; the Object overloads below just
     * filter by type before calling them.
     */
    public boolean contains(BookingWorkoutDto bookingWorkoutDto) {
        return super.contains((Object) bookingWorkoutDto);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // An argument that is not a BookingWorkoutDto, null included, cannot be in the list, so
        // the search is skipped.
        if (obj instanceof BookingWorkoutDto) {
            return contains((BookingWorkoutDto) obj);
        }
        return false;
    }

    public int indexOf(BookingWorkoutDto bookingWorkoutDto) {
        return super.indexOf((Object) bookingWorkoutDto);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof BookingWorkoutDto) {
            return indexOf((BookingWorkoutDto) obj);
        }
        return -1;
    }

    public int lastIndexOf(BookingWorkoutDto bookingWorkoutDto) {
        return super.lastIndexOf((Object) bookingWorkoutDto);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof BookingWorkoutDto) {
            return lastIndexOf((BookingWorkoutDto) obj);
        }
        return -1;
    }

    public boolean remove(BookingWorkoutDto bookingWorkoutDto) {
        return super.remove((Object) bookingWorkoutDto);
    }

    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        if (obj instanceof BookingWorkoutDto) {
            return remove((BookingWorkoutDto) obj);
        }
        return false;
    }

    /**
     * Removes by position: the int argument selects ArrayList.remove(int) rather than the Object
     * overload and returns the removed element; an index outside 0 to size-1 throws.
     */
    public BookingWorkoutDto removeAt(int i) {
        return remove(i);
    }

    public int getSize() {
        return super.size();
    }

    /**
     * size and getSize both end at ArrayList.size, so there is no recursion between them.
     */
    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return getSize();
    }
}

/*
 * Extends ArrayList of FavoriteActivitiesItem. The Object-typed contains, indexOf, lastIndexOf and
 * remove first check the argument's type: for anything else they return false or -1, and otherwise
 * they delegate to typed overloads that call ArrayList's own methods. size goes through getSize to
 * super.size.
 */
package com.zalnerix.common.entities.api.booking;

import java.util.ArrayList;

public final class FavoriteActivities extends ArrayList<FavoriteActivitiesItem> {
    public static final int $stable = 0;

    public boolean contains(FavoriteActivitiesItem favoriteActivitiesItem) {
        return super.contains(favoriteActivitiesItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(FavoriteActivitiesItem favoriteActivitiesItem) {
        return super.indexOf(favoriteActivitiesItem);
    }

    public int lastIndexOf(FavoriteActivitiesItem favoriteActivitiesItem) {
        return super.lastIndexOf(favoriteActivitiesItem);
    }

    public boolean remove(FavoriteActivitiesItem favoriteActivitiesItem) {
        return super.remove(favoriteActivitiesItem);
    }

    /**
     * This calls ArrayList's remove(int) overload, so an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public FavoriteActivitiesItem removeAt(int index) {
        return super.remove(index);
    }

    public final FavoriteActivitiesItem removeElementAt(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean contains(Object obj) {
        // null is never an instance of FavoriteActivitiesItem, so contains(null) returns false
        // even if the list holds a null element.
        if (obj instanceof FavoriteActivitiesItem) {
            return contains((FavoriteActivitiesItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof FavoriteActivitiesItem) {
            return indexOf((FavoriteActivitiesItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof FavoriteActivitiesItem) {
            return lastIndexOf((FavoriteActivitiesItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // For an argument of another type, this returns false and leaves the list unchanged.
        if (obj instanceof FavoriteActivitiesItem) {
            return remove((FavoriteActivitiesItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}

/*
 * Keeps center registration items in an ArrayList whose Object-typed lookups and removals reject
 * anything that is not a CentersToRegisterItem, returning false or -1, before forwarding to typed
 * overloads backed by ArrayList. Size is read through getSize, and removal by position goes from
 * removeByIndex to removeAt, then to ArrayList.remove(int).
 */
package com.zalnerix.common.entities.api.register.centers;

import java.util.ArrayList;

public final class CentersToRegister extends ArrayList<CentersToRegisterItem> {
    public static final int $stable = 0;

    public boolean contains(CentersToRegisterItem centersToRegisterItem) {
        return super.contains(centersToRegisterItem);
    }

    public int indexOf(CentersToRegisterItem centersToRegisterItem) {
        return super.indexOf(centersToRegisterItem);
    }

    public int lastIndexOf(CentersToRegisterItem centersToRegisterItem) {
        return super.lastIndexOf(centersToRegisterItem);
    }

    // Removes and returns the item at the given index.
    public final CentersToRegisterItem removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof CentersToRegisterItem)) {
            return false;
        }
        return contains((CentersToRegisterItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        // Returning -1 matches the not-found result of ArrayList.indexOf, so callers see a wrong
        // type as simply absent.
        if (!(o instanceof CentersToRegisterItem)) {
            return -1;
        }
        return indexOf((CentersToRegisterItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof CentersToRegisterItem)) {
            return -1;
        }
        return lastIndexOf((CentersToRegisterItem) o);
    }

    public boolean remove(CentersToRegisterItem centersToRegisterItem) {
        return super.remove(centersToRegisterItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof CentersToRegisterItem)) {
            return false;
        }
        return remove((CentersToRegisterItem) o);
    }

    public int getSize() {
        // This must call super.size(); plain size() would re-enter the override and recurse
        // without end.
        return super.size();
    }

    public CentersToRegisterItem removeAt(int i) {
        // An int argument picks the by-index remove, which throws IndexOutOfBoundsException for an
        // index outside 0 to size-1.
        return remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}

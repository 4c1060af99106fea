/*
 * An ArrayList of CentersData. Its Object-typed contains, indexOf, lastIndexOf and remove first
 * check the element's type: any other type gives false or -1 without touching the list. Matching
 * elements go to the typed overloads, which call ArrayList. size goes through getSize, and
 * removeItemAt goes through removeAt, both ending in the ArrayList implementation.
 */
package com.zalnerix.common.entities.api;

import java.util.ArrayList;

public final class CentersDataList extends ArrayList<CentersData> {
    public static final int $stable = 0;

    public boolean contains(CentersData data) {
        return super.contains(data);
    }

    public int indexOf(CentersData data) {
        return super.indexOf(data);
    }

    public int lastIndexOf(CentersData data) {
        return super.lastIndexOf(data);
    }

    public final CentersData removeItemAt(int index) {
        return this.removeAt(index);
    }

    @Override
    public final boolean contains(Object element) {
        // null is not an instance of CentersData, so contains(null) is false even if the list
        // holds a null element.
        return element instanceof CentersData ? this.contains((CentersData)element) : false;
    }

    @Override
    public final int indexOf(Object element) {
        // For a non-CentersData argument, including null, this returns -1 at once.
        return element instanceof CentersData ? this.indexOf((CentersData)element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof CentersData ? this.lastIndexOf((CentersData)element) : -1;
    }

    public boolean remove(CentersData data) {
        return super.remove(data);
    }

    @Override
    public final boolean remove(Object element) {
        // The cast selects remove(CentersData), which removes the first equal element, never an
        // index.
        return element instanceof CentersData ? this.remove((CentersData)element) : false;
    }

    public int getSize() {
        return super.size();
    }

    /**
     * super.remove(int) removes by position; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public CentersData removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }
}

/*
 * An ArrayList of VirtualClassDboItem. Each Object-typed contains, indexOf, lastIndexOf and remove
 * tests the argument's type first and answers false or -1 for anything else. Matching arguments go
 * to the typed overload, which defers to ArrayList. size reaches the superclass through getSize,
 * and removeItemAt reaches it through removeAt.
 */
package com.zalnerix.common.entities.api;

import java.util.ArrayList;

public final class VirtualClassDbo extends ArrayList<VirtualClassDboItem> {
    public static final int $stable = 0;

    public boolean contains(VirtualClassDboItem item) {
        return super.contains(item);
    }

    public int indexOf(VirtualClassDboItem item) {
        return super.indexOf(item);
    }

    public int lastIndexOf(VirtualClassDboItem item) {
        return super.lastIndexOf(item);
    }

    public final VirtualClassDboItem removeItemAt(int index) {
        return this.removeAt(index);
    }

    @Override
    public final boolean contains(Object element) {
        // Because null fails instanceof, contains(null) is false even when a null item is stored.
        return element instanceof VirtualClassDboItem ? this.contains((VirtualClassDboItem)element) : false;
    }

    @Override
    public final int indexOf(Object element) {
        // Returns -1 for another type or null, just as for an item that is not in the list.
        return element instanceof VirtualClassDboItem ? this.indexOf((VirtualClassDboItem)element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Searches from the end, so with duplicates it returns the highest matching index.
        return element instanceof VirtualClassDboItem ? this.lastIndexOf((VirtualClassDboItem)element) : -1;
    }

    public boolean remove(VirtualClassDboItem item) {
        return super.remove(item);
    }

    @Override
    public final boolean remove(Object element) {
        // The cast routes to the element overload, so removal is by equality of the first matching
        // item and never by position.
        return element instanceof VirtualClassDboItem ? this.remove((VirtualClassDboItem)element) : false;
    }

    public int getSize() {
        return super.size();
    }

    public VirtualClassDboItem removeAt(int index) {
        // Positional removal via ArrayList; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return super.remove(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }
}

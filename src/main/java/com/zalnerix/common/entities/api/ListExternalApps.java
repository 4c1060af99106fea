/*
 * An ArrayList of AutoLoginDataSettings. It narrows the Object-typed membership, search and
 * removal methods so any argument of another type gives false or -1 without a search. Arguments of
 * the right type are passed through typed overloads to ArrayList. size and removeItemAt are routed
 * through getSize and removeAt, which call the superclass.
 */
package com.zalnerix.common.entities.api;

import java.util.ArrayList;

public final class ListExternalApps extends ArrayList<AutoLoginDataSettings> {
    public static final int $stable = 0;

    public boolean contains(AutoLoginDataSettings settings) {
        return super.contains(settings);
    }

    public int indexOf(AutoLoginDataSettings settings) {
        return super.indexOf(settings);
    }

    public int lastIndexOf(AutoLoginDataSettings settings) {
        return super.lastIndexOf(settings);
    }

    public final AutoLoginDataSettings removeItemAt(int index) {
        return this.removeAt(index);
    }

    @Override
    public final boolean contains(Object element) {
        // A null argument fails the instanceof test, so it is reported as absent whatever the list
        // holds.
        return element instanceof AutoLoginDataSettings ? this.contains((AutoLoginDataSettings)element) : false;
    }

    @Override
    public final int indexOf(Object element) {
        // Returns -1 for a foreign type or null, as for an element that is not found.
        return element instanceof AutoLoginDataSettings ? this.indexOf((AutoLoginDataSettings)element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof AutoLoginDataSettings ? this.lastIndexOf((AutoLoginDataSettings)element) : -1;
    }

    public boolean remove(AutoLoginDataSettings settings) {
        return super.remove(settings);
    }

    @Override
    public final boolean remove(Object element) {
        // The cast picks the element overload, so an Integer argument of the wrong type is
        // rejected rather than treated as an index.
        return element instanceof AutoLoginDataSettings ? this.remove((AutoLoginDataSettings)element) : false;
    }

    public int getSize() {
        return super.size();
    }

    public AutoLoginDataSettings removeAt(int index) {
        // Calls ArrayList.remove(int), removing by position; an out-of-range index throws
        // IndexOutOfBoundsException.
        return super.remove(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }
}

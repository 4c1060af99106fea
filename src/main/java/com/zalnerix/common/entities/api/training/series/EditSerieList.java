/*
 * Stores EditSerie values in an ArrayList and narrows the Object-typed contains, indexOf,
 * lastIndexOf and remove to that type. Any other argument, null included, gives false or -1
 * without a search. remove(int) and size() delegate through removeAt and getSize, which call
 * ArrayList directly and so cannot recurse into the overrides.
 */
package com.zalnerix.common.entities.api.training.series;

import java.util.ArrayList;

public final class EditSerieList extends ArrayList<EditSerie> {
    public static final int $stable = 0;

    public boolean contains(EditSerie editSerie) {
        return super.contains(editSerie);
    }

    public int indexOf(EditSerie editSerie) {
        return super.indexOf(editSerie);
    }

    public int lastIndexOf(EditSerie editSerie) {
        return super.lastIndexOf(editSerie);
    }

    @Override
    public final EditSerie remove(int i) {
        return removeAt(i);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof EditSerie) {
            return contains((EditSerie) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof EditSerie) {
            return indexOf((EditSerie) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof EditSerie) {
            return lastIndexOf((EditSerie) obj);
        }
        return -1;
    }

    public boolean remove(EditSerie editSerie) {
        return super.remove(editSerie);
    }

    @Override
    public final boolean remove(Object obj) {
        // Passing anything that is not an EditSerie leaves the list unchanged and returns false.
        if (obj instanceof EditSerie) {
            return remove((EditSerie) obj);
        }
        return false;
    }

    public EditSerie removeAt(int i) {
        return super.remove(i);
    }
}

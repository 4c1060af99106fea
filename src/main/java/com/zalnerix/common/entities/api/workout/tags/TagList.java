/*
 * A list of TagItem values that sends the Object-typed contains, indexOf, lastIndexOf, remove and
 * size methods of ArrayList through TagItem-typed overloads. Each overload then calls the
 * ArrayList implementation through super. The extra names removeAt and removeItemAt remove by
 * position.
 */
package com.zalnerix.common.entities.api.workout.tags;

import java.util.ArrayList;

public final class TagList extends ArrayList<TagItem> {
    public static final int $stable = 0;

    public boolean contains(TagItem tagItem) {
        return super.contains(tagItem);
    }

    public int getSize() {
        // This calls super.size rather than size. size delegates back to this method, so calling
        // it here would recurse without end.
        return super.size();
    }

    public int indexOf(TagItem tagItem) {
        return super.indexOf(tagItem);
    }

    public int lastIndexOf(TagItem tagItem) {
        return super.lastIndexOf(tagItem);
    }

    public boolean remove(TagItem tagItem) {
        return super.remove(tagItem);
    }

    public TagItem removeAt(int i) {
        return super.remove(i);
    }

    public TagList() {
    }

    @Override
    public final boolean contains(Object obj) {
        // The cast makes any non-null argument that is not a TagItem throw ClassCastException
        // instead of returning false. A null passes the cast and reaches super.contains.
        return contains((TagItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return indexOf((TagItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return lastIndexOf((TagItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return remove((TagItem) obj);
    }

    public final TagItem removeItemAt(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}

/*
 * Holds SelfAssignedWorkoutListItem entries on top of ArrayList, with the same element type as the
 * program list. The Object-typed contains, indexOf, lastIndexOf and remove test the argument's
 * type before handing it to the typed overloads, which use ArrayList's equals-based methods. A
 * mismatched or null argument gives false or -1 directly. size passes through getSize, and removal
 * by index passes through removeAt.
 */
package com.zalnerix.common.entities.api.workout.selfassigned;

import java.util.ArrayList;

public final class SelfAssignedWorkoutList extends ArrayList<SelfAssignedWorkoutListItem> {
    public /* bridge */ boolean contains(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        return super.contains((Object) selfAssignedWorkoutListItem);
    }

    /**
     * Because null is not an instance of the item type, a stored null element is never reported as
     * contained.
     */
    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final /* bridge */ boolean contains(Object obj) {
        if (obj instanceof SelfAssignedWorkoutListItem) {
            return contains((SelfAssignedWorkoutListItem) obj);
        }
        return false;
    }

    public /* bridge */ int getSize() {
        return super.size();
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final /* bridge */ int size() {
        return getSize();
    }

    public /* bridge */ int indexOf(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        return super.indexOf((Object) selfAssignedWorkoutListItem);
    }

    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final /* bridge */ int indexOf(Object obj) {
        if (obj instanceof SelfAssignedWorkoutListItem) {
            return indexOf((SelfAssignedWorkoutListItem) obj);
        }
        return -1;
    }

    public /* bridge */ int lastIndexOf(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        return super.lastIndexOf((Object) selfAssignedWorkoutListItem);
    }

    /**
     * Searches from the back only for real items; anything else, including null, yields -1 without
     * scanning.
     */
    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final /* bridge */ int lastIndexOf(Object obj) {
        if (obj instanceof SelfAssignedWorkoutListItem) {
            return lastIndexOf((SelfAssignedWorkoutListItem) obj);
        }
        return -1;
    }

    /**
     * Delegates to removeAt, which returns the removed element; an index outside 0 to size minus 1
     * makes ArrayList throw.
     */
    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final /* bridge */ SelfAssignedWorkoutListItem remove(int i) {
        return removeAt(i);
    }

    public /* bridge */ boolean remove(SelfAssignedWorkoutListItem selfAssignedWorkoutListItem) {
        return super.remove((Object) selfAssignedWorkoutListItem);
    }

    /**
     * Returns true only when an equal item was found and its first occurrence removed.
     */
    @Override // java.util.ArrayList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public final /* bridge */ boolean remove(Object obj) {
        if (obj instanceof SelfAssignedWorkoutListItem) {
            return remove((SelfAssignedWorkoutListItem) obj);
        }
        return false;
    }

    public /* bridge */ SelfAssignedWorkoutListItem removeAt(int i) {
        return super.remove(i);
    }
}

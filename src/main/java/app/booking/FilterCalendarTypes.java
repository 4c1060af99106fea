/*
 * Immutable snapshot of the calendar filter: the selected groups, the selected activities and
 * whether the filter is active, with value equality so a state flow can tell whether a new
 * snapshot differs from the last one.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FilterCalendarTypes {
    /**
     * In FilterCalendarViewModel these maps hold Boolean values marking each entry as selected or
     * not.
     */
    public final HashMap activitiesSelected;
    public final boolean isEnabled;
    public final HashMap groupsSelected;

    public FilterCalendarTypes(HashMap groupsSelected, HashMap activitiesSelected, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(groupsSelected, "groupsSelected");
        Intrinsics.checkNotNullParameter(activitiesSelected, "activitiesSelected");
        this.groupsSelected = groupsSelected;
        this.activitiesSelected = activitiesSelected;
        this.isEnabled = isEnabled;
    }

    /**
     * Two snapshots are equal only when both maps and the flag all match.
     */
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterCalendarTypes)) {
            return false;
        }
        FilterCalendarTypes filterCalendarTypes = (FilterCalendarTypes) obj;
        HashMap hashMap = filterCalendarTypes.groupsSelected;

        HashMap hashMap2 = this.groupsSelected;

        if (!Intrinsics.areEqual(hashMap2, hashMap)) {
            return false;
        }
        HashMap hashMap3 = filterCalendarTypes.activitiesSelected;

        HashMap hashMap4 = this.activitiesSelected;

        if (!Intrinsics.areEqual(hashMap4, hashMap3)) {
            return false;
        }
        boolean otherEnabled = filterCalendarTypes.isEnabled;

        boolean enabled = this.isEnabled;
        if (enabled == otherEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {

        HashMap hashMap = this.groupsSelected;

        // Combines the fields with the usual multiplier 31; 1231 and 1237 are the hash codes of
        // Boolean true and false.
        int hash = hashMap.hashCode() * 31;

        HashMap hashMap2 = this.activitiesSelected;

        int hash2 = (hashMap2.hashCode() + hash) * 31;

        boolean enabled = this.isEnabled;

        return (enabled ? 1231 : 1237) + hash2;
    }

    @Override
    public final String toString() {

        HashMap hashMap = this.groupsSelected;

        StringBuilder sb = new StringBuilder("FilterCalendarTypes(groupsSelected=");
        sb.append(hashMap);
        sb.append(", activitiesSelected=");
        sb.append(this.activitiesSelected);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mask bit 1 replaces the groups with a new empty map and bit 2 replaces the activities; the
     * flag is always false. A null map is accepted only when its bit is set, otherwise the main
     * constructor's check rejects it. Example: mask 7 gives two empty maps, disabled.
     */
    public FilterCalendarTypes(HashMap groupsSelected, HashMap activitiesSelected, int mask) {


        this(
                (mask & 1) != 0 ? new HashMap() : groupsSelected,
                (mask & 2) != 0 ? new HashMap() : activitiesSelected,
                false);
    }
}

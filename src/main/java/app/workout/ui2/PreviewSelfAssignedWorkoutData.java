/*
 * Parcelable value that carries a workout template id, a favourite flag, an optional program
 * template id and an ownership flag between Android components. writeToParcel and CREATOR use the
 * same field order: string, flag, string, flag. A change to one must be mirrored in the other, or
 * fields shift on read.
 */
package app.workout.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSelfAssignedWorkoutData implements Parcelable {
    public final String workoutTemplateId;
    public final boolean workoutIsFavorite;
    public final String programTemplateId;
    public final boolean isMyWorkout;
    public static final android.os.Parcelable.Creator CREATOR = new android.os.Parcelable.Creator<PreviewSelfAssignedWorkoutData>() {
        @Override
        public PreviewSelfAssignedWorkoutData createFromParcel(Parcel in) {
            // A flag comes back true for any non-zero int, matching the 1 and 0 written below.
            // readString returns null for a string written as null, so an absent program id
            // survives the round trip.
            return new PreviewSelfAssignedWorkoutData(in.readString(), in.readInt() != 0, in.readString(), in.readInt() != 0);
        }

        @Override
        public PreviewSelfAssignedWorkoutData[] newArray(int size) {
            return new PreviewSelfAssignedWorkoutData[size];
        }
    };

    public PreviewSelfAssignedWorkoutData(String workoutTemplateId, boolean workoutIsFavorite, String programTemplateId, boolean isMyWorkout) {
        Intrinsics.checkNotNullParameter(workoutTemplateId, "workoutTemplateId");

        this.workoutTemplateId = workoutTemplateId;
        this.workoutIsFavorite = workoutIsFavorite;
        this.programTemplateId = programTemplateId;
        this.isMyWorkout = isMyWorkout;
    }

    // Set bits in the mask mark arguments that fall back to their default values.
    public PreviewSelfAssignedWorkoutData(String workoutTemplateId, boolean workoutIsFavorite, String programTemplateId, boolean isMyWorkout, int defaultsMask) {
        // Mask 6 (2 | 4) sets the favourite flag to false and the program id to null. Mask 1
        // changes nothing, since only bits 2 and 4 are tested. The template id and the ownership
        // flag always pass through unchanged.
        this(workoutTemplateId, (defaultsMask & 2) != 0 ? false : workoutIsFavorite, ((defaultsMask & 4) != 0) ? null : programTemplateId, isMyWorkout);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreviewSelfAssignedWorkoutData)) {
            return false;
        } else {
            PreviewSelfAssignedWorkoutData otherData = (PreviewSelfAssignedWorkoutData)other;
            if (!Intrinsics.areEqual(this.workoutTemplateId, otherData.workoutTemplateId)) {
                return false;
            } else if (this.workoutIsFavorite != otherData.workoutIsFavorite) {
                return false;
            } else if (!Intrinsics.areEqual(this.programTemplateId, otherData.programTemplateId)) {
                return false;
            } else {
                return this.isMyWorkout == otherData.isMyWorkout;
            }
        }
    }

    @Override
    public final int hashCode() {
        int templateHash = this.workoutTemplateId.hashCode() * 31;
        int favoriteHash = (templateHash + Boolean.hashCode(this.workoutIsFavorite)) * 31;
        String programId = this.programTemplateId;
        // A null program id contributes 0. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so the two flags shift the hash by different amounts.
        int programHash = (favoriteHash + (programId == null ? 0 : programId.hashCode())) * 31;
        return Boolean.hashCode(this.isMyWorkout) + programHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PreviewSelfAssignedWorkoutData(workoutTemplateId=");
        builder.append(this.workoutTemplateId).append(", workoutIsFavorite=").append(this.workoutIsFavorite).append(", programTemplateId=").append(this.programTemplateId).append(", isMyWorkout=");
        return builder.append(this.isMyWorkout).append(")").toString();
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.workoutTemplateId);
        out.writeInt(this.workoutIsFavorite ? 1 : 0);
        out.writeString(this.programTemplateId);
        out.writeInt(this.isMyWorkout ? 1 : 0);
    }

    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}

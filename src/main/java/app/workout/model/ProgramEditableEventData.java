/*
 * A parcelable value holding a program ID, two flags and the program details object, with
 * equality, hashing and text over all four fields. writeToParcel writes idProgram,
 * isEditAvailable, programDetails and isActiveEvent in that order, so the reader must use the same
 * order. The details are nested as a Parcelable.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

import app.qr.viewmodels.QrParcelableCreator;

import compose.ComposeNodeReconciler;

public final class ProgramEditableEventData implements Parcelable {
    public static final Parcelable.Creator<ProgramEditableEventData> CREATOR;
    public final String idProgram;
    public final boolean isActiveEvent;
    public final boolean isEditAvailable;
    public final ProgramItemDetailsDto programDetails;

    static {
        int programDetailsStable = ProgramItemDetailsDto.$stable;
        // Rebuilding from a parcel is delegated to a QrParcelableCreator constructed with the
        // argument 5, which is assigned when the class loads.
        CREATOR = new QrParcelableCreator(5);
    }

    public ProgramEditableEventData(String idProgram, boolean isEditAvailable, ProgramItemDetailsDto programDetails, boolean isActiveEvent) {
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(programDetails, "programDetails");
        this.idProgram = idProgram;
        this.isEditAvailable = isEditAvailable;
        this.programDetails = programDetails;
        this.isActiveEvent = isActiveEvent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramEditableEventData)) {
            return false;
        }
        ProgramEditableEventData data = (ProgramEditableEventData) other;
        if (!Intrinsics.areEqual(this.idProgram, data.idProgram)) {
            return false;
        }
        if (this.isEditAvailable != data.isEditAvailable) {
            return false;
        }
        // The details are compared with their own equals, so equality here depends on how that
        // type defines it.
        if (!Intrinsics.areEqual(this.programDetails, data.programDetails)) {
            return false;
        }
        return this.isActiveEvent == data.isActiveEvent;
    }

    @Override
    public final int hashCode() {
        // The hash starts from idProgram's hash times 31 and folds in isEditAvailable through a
        // helper. It then adds the details hash, multiplies by 31 and adds isActiveEvent's hash,
        // which covers the same four fields as equals.
        int r0 = ComposeNodeReconciler.appendBooleanHash(this.isEditAvailable, this.idProgram.hashCode() * 31, 31);
        return Boolean.hashCode(this.isActiveEvent) + ((this.programDetails.hashCode() + r0) * 31);
    }

    @Override
    public final String toString() {
        // The text label reads EditableEventData, not the class name.
        return androidx.health.platform.client.proto.BuilderAppender.appendAndBuild(new StringBuilder("EditableEventData(idProgram=").append(this.idProgram).append(", isEditAvailable=").append(this.isEditAvailable).append(", programDetails=").append(this.programDetails).append(", isActiveEvent="), this.isActiveEvent, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.idProgram);
        out.writeInt(this.isEditAvailable ? 1 : 0);
        // writeParcelable stores the object's class name together with its data, so reading it
        // back needs a class loader that can find that class.
        out.writeParcelable(this.programDetails, flags);
        out.writeInt(this.isActiveEvent ? 1 : 0);
    }
}

/*
 * A parcelable value holding an event ID, a program ID, a detail type and an edit flag, with
 * field-by-field equality, hashing and text. writeToParcel writes the fields in the order idEvent,
 * idProgram, detailType, isEditAvailable, so whatever rebuilds the object must read them back in
 * that same order.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.qr.viewmodels.QrParcelableCreator;

import app.ui.content.DataClassHelper;

import app.viewmodel.HashCombiner;

public final class CalendarEditableEventData implements Parcelable {
    /**
     * Rebuilding from a parcel is delegated to a QrParcelableCreator constructed with the argument
     * 4.
     */
    public static final Parcelable.Creator<CalendarEditableEventData> CREATOR = new QrParcelableCreator(4);
    public final int detailType;
    public final String idEvent;
    public final String idProgram;
    public final boolean isEditAvailable;

    public CalendarEditableEventData(int detailType, String idEvent, String idProgram, boolean isEditAvailable) {
        // Both IDs must be non-null; a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(idEvent, "idEvent");
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        this.idEvent = idEvent;
        this.idProgram = idProgram;
        this.detailType = detailType;
        this.isEditAvailable = isEditAvailable;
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
        if (!(other instanceof CalendarEditableEventData)) {
            return false;
        }
        CalendarEditableEventData data = (CalendarEditableEventData) other;
        // Intrinsics.areEqual is a null-tolerant equals, so the strings compare by content.
        if (!Intrinsics.areEqual(idEvent, data.idEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(idProgram, data.idProgram)) {
            return false;
        }
        if (detailType != data.detailType) {
            return false;
        }
        return isEditAvailable == data.isEditAvailable;
    }

    @Override
    public final int hashCode() {
        // The hash starts from idEvent's hash times 31, folds in idProgram and then detailType
        // through helpers, and adds isEditAvailable's hash last. Equal objects must give equal
        // hashes, so a field added to equals must also be added here.
        int r0 = HashCombiner.appendIntHash(detailType, DataClassHelper.appendStringHash(idProgram, idEvent.hashCode() * 31, 31), 31);
        return Boolean.hashCode(isEditAvailable) + r0;
    }

    @Override
    public final String toString() {
        return androidx.health.platform.client.proto.BuilderAppender.appendAndBuild(new StringBuilder("CalendarEditableEventData(idEvent=").append(idEvent).append(", idProgram=").append(idProgram).append(", detailType=").append(detailType).append(", isEditAvailable="), isEditAvailable, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(idEvent);
        out.writeString(idProgram);
        out.writeInt(detailType);
        // The boolean is stored as the int 1 or 0, so the reader must turn a nonzero int back into
        // true.
        out.writeInt(isEditAvailable ? 1 : 0);
    }
}

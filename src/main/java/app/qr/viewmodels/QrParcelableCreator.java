package app.qr.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import app.workout.model.CalendarEditableEventData;

/**
 * Written for app.workout.model.CalendarEditableEventData: the first commit names it and holds no
 * file for it. R8-merged Parcelable.Creator; kind picks the class it reads. Kind 4 is
 * CalendarEditableEventData (kinds 1 and 5, CategoryNavItem and ProgramEditableEventData, are out
 * of the build).
 */
public final class QrParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public QrParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // In writeToParcel's order: idEvent, idProgram, detailType, edit flag (nonzero is true).
        String idEvent = in.readString();
        String idProgram = in.readString();
        int detailType = in.readInt();
        return new CalendarEditableEventData(detailType, idEvent, idProgram, in.readInt() != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return new CalendarEditableEventData[size];
    }
}

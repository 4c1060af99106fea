/*
 * Converts self-assigned programs and workouts into MyTrainingModelUI rows and labels each row
 * with its creation date, formatted for a given time zone. Both list converters walk the input in
 * order, map each element to one row tagged PROGRAM or WORKOUT, and call getDateLabel on the
 * creation timestamp. getDateLabel parses the timestamp as UTC using a pattern that ends in a
 * literal Z, then formats it as dd/MM/yyyy in the caller's zone.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import app.ui.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class MyTrainingModelUIKt {

    /**
     * The day is read in timeZone. For example, a timestamp at 23:30 UTC yields the next day's
     * date for a zone two hours ahead.
     */
    public static final String getDateLabel(String date, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        return DateUtils.INSTANCE.formatDate(DateUtils.INSTANCE.parseUtcDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "dd/MM/yyyy", timeZone);
    }

    public static final List<MyTrainingModelUI> fromSelfAssignedProgramToMyWorkoutModelUIList(List<SelfAssignedProgram> list, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // For a List, collectionSizeOrDefault returns its size, so the result is presized to the
        // input. An empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelfAssignedProgram selfAssignedProgram : list) {
            String id = selfAssignedProgram.getId();
            MyTrainingType myTrainingType = MyTrainingType.PROGRAM;
            String name = selfAssignedProgram.getName();
            String image = selfAssignedProgram.getImage();
            // A missing image becomes an empty string. A missing creation date leaves dateCreated
            // null but gives an empty dateLabel, because getDateLabel is skipped.
            String imageOrEmpty = image == null ? "" : image;
            Boolean isFavorite = selfAssignedProgram.isFavorite();
            String dateCreated = selfAssignedProgram.getDateCreated();
            String createdAt = selfAssignedProgram.getDateCreated();
            String dateLabel = createdAt != null ? getDateLabel(createdAt, timeZone) : null;
            if (dateLabel == null) {
                dateLabel = "";
            }
            // The sixth argument is always null here. The raw timestamp is kept next to its
            // formatted label.
            arrayList.add(new MyTrainingModelUI(id, myTrainingType, name, imageOrEmpty, isFavorite, null, dateCreated, dateLabel, selfAssignedProgram.getDetailsCount()));
        }
        return arrayList;
    }

    public static final List<MyTrainingModelUI> fromSelfAssignedWorkoutToMyWorkoutModelUIList(List<SelfAssignedWorkout> list, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SelfAssignedWorkout selfAssignedWorkout : list) {
            String id = selfAssignedWorkout.getId();
            MyTrainingType myTrainingType = MyTrainingType.WORKOUT;
            String name = selfAssignedWorkout.getName();
            String image = selfAssignedWorkout.getImage();
            String imageOrEmpty = image == null ? "" : image;
            Boolean isFavorite = selfAssignedWorkout.isFavorite();
            String dateCreated = selfAssignedWorkout.getDateCreated();
            String createdAt = selfAssignedWorkout.getDateCreated();
            String dateLabel = createdAt != null ? getDateLabel(createdAt, timeZone) : null;
            if (dateLabel == null) {
                dateLabel = "";
            }
            // The mapping matches the program converter. Only the source type and the WORKOUT tag
            // differ.
            arrayList.add(new MyTrainingModelUI(id, myTrainingType, name, imageOrEmpty, isFavorite, null, dateCreated, dateLabel, selfAssignedWorkout.getDetailsCount()));
        }
        return arrayList;
    }
}

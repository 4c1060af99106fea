package com.zalnerix.common.entities.uimodel.workout.workoutlist;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;

/**
 * A block in a workout, sortable by order, that can convert itself to its API form.
 */
public interface WorkoutItem {
    String getId();

    String getName();

    int getOrder();

    WorkoutItemType getType();

    void setId(String str);

    void setName(String str);

    void setOrder(int i);

    WorkoutBlockDetail toWorkoutBlockDetail();
}

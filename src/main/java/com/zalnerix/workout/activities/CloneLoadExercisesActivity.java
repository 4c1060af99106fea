/*
 * Builds a Compose screen from two intent extras: a WorkoutBlockDetail list under EXERCISE_LIST
 * and a single WorkoutBlockDetail under EXERCISE_SELECTED. Both are converted to
 * WorkoutExerciseItem before the content is created. A missing list becomes an empty one, but a
 * missing selection means the screen is never set and the activity closes.
 */
package com.zalnerix.workout.activities;

import kotlin.jvm.internal.Intrinsics;

import base.BaseComponentActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.ScreenComposables;

import kotlin.Unit;

import androidx.activity.compose.ComponentActivityKt;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.workout.exercise.CloneLoadExercisesContent;

public final class CloneLoadExercisesActivity extends BaseComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This throws NullPointerException if getIntent returned null, before any extra is read.
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Iterable iterable = ScreenComposables.getParcelableArrayListExtraCompat(intent, "EXERCISE_LIST", WorkoutBlockDetail.class);
        List list;
        if (iterable != null) {
            // collectionSizeOrDefault uses the real size when the extra is a Collection and 10
            // otherwise. For example, three details give a capacity-3 list holding three converted
            // items in the same order.
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            list = destination;
            for (WorkoutBlockDetail next : (Iterable<WorkoutBlockDetail>) iterable) {
                destination.add(WorkoutListWrapperKt.toWorkoutExerciseItem(next));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
        WorkoutBlockDetail parcelableExtraCompat = ScreenComposables.getParcelableExtraCompat(intent2, "EXERCISE_SELECTED", WorkoutBlockDetail.class);
        // This stays null unless the content is set, so it serves as the flag tested below.
        Unit unit = null;
        WorkoutExerciseItem workoutExerciseItem;
        if (parcelableExtraCompat != null) {
            workoutExerciseItem = WorkoutListWrapperKt.toWorkoutExerciseItem(parcelableExtraCompat);
        } else {
            workoutExerciseItem = null;
        }
        // Content is set only when a selected item exists, and the list passed with it may be
        // empty.
        if (workoutExerciseItem != null) {
            CloneLoadExercisesContent cloneLoadExercisesContent = new CloneLoadExercisesContent(workoutExerciseItem, list, this, 1);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(494468650, true, cloneLoadExercisesContent));
            unit = Unit.INSTANCE;
        }
        // No selected exercise: close without a result
        if (unit == null) {
            // The caller sees a cancellation when no exercise
            // was selected.
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}

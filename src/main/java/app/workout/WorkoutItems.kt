/*
 * Edits an ordered workout list of exercises, blocks and super series, and returns the updated
 * list for the caller to keep. Top-level items are located by their order field. Exercises inside
 * a super serie are usually located by idExercise together with their order within that super
 * serie. renumberItems restores orders 1..n after removals and insertions, and adjustSeriesCount
 * makes an exercise's series list match a super serie's numberOfSeries. Several functions change
 * the passed item objects in place (orders, types, names, states) as well as building new lists,
 * so the caller's original items can change too.
 */
package app.workout

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * Removes every item whose order equals the order of any item in itemsToDelete, matching by order
 * rather than identity, then renumbers the survivors. Example: orders 1..5 with items of order 2
 * and 4 to delete leave orders 1, 3 and 5, which are renumbered to 1, 2 and 3.
 */
fun removeItems(itemsToDelete: List<WorkoutItem>, items: List<WorkoutItem>): ArrayList<WorkoutItem> {
    val filterList = ArrayList<WorkoutItem>()
    filterList.addAll(items)
    var listNewOrder = filterList.toMutableList()

    // Each pass rebuilds the list without one order. Renumbering happens only once, at the end, so
    // later deletions still compare against the caller's original orders.
    for (workoutItem in itemsToDelete) {
        val newList = ArrayList<WorkoutItem>()
        for (item in listNewOrder) {
            if (workoutItem.order != item.order) {
                newList.add(item)
            }
        }
        listNewOrder = newList
    }

    // renumberItems sets order on the surviving objects themselves, so items shared with the input
    // list get their new positions too.
    return renumberItems(listNewOrder)
}

/**
 * Appends one top-level exercise per bank entry after the existing items without renumbering, so
 * the existing orders are expected to already run 1..n.
 */
fun appendExercisesFromBank(
    exercises: List<ExerciseBankItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val itemsUpdated = ArrayList<WorkoutItem>()
    itemsUpdated.addAll(items)
    for (exercise in exercises) {
        // order reads the size before this add, so with 3 existing items two bank exercises get
        // orders 4 and 5. Custom video URLs take priority over the bank's standard ones, and the
        // thumbnail falls back to a fixed URL. Rest time defaults to 60, and a single series is
        // created with empty volume, intensity and effort values.
        itemsUpdated.add(
            WorkoutExerciseItem.Builder()
                .idExercise(exercise.id)
                .title(exercise.title)
                .order(itemsUpdated.size + 1)
                .type(WorkoutItemType.EXERCISE)
                .typeWorkout(exercise.idTypeObjetive)
                .video(exercise.urlVideoCustom ?: exercise.urlVideo)
                .videoEmbedded(exercise.urlVideoCustomEmbedded ?: exercise.urlVideoEmbedded)
                .image(exercise.image.url)
                .imageThumbnail(exercise.imageSecondary?.url ?: "https://cdn.example/tasks/no-photo.jpg")
                .description(exercise.description)
                .idMuscleGroup(exercise.idGroupMuscle)
                .muscleGroup(exercise.groupMuscle)
                .muscleGroupSet(exercise.groupMuscleSet)
                .restTime(60)
                .series(
                    arrayListOf(
                        WorkoutSeries.Builder()
                            .numberSerie(1)
                            .volumen(null, null)
                            .intensity(null, null)
                            .effort(null, null)
                            .build()
                    )
                )
                .build()
        )
    }

    return itemsUpdated
}

/**
 * Adds a block named nameNewBlock at the end of the list.
 */
fun appendNewBlock(
    nameNewBlock: String,
    items: List<WorkoutItem>,
): ArrayList<WorkoutItem> {
    val filterList = ArrayList<WorkoutItem>()
    filterList.addAll(items)

    // Add new block and update all order items
    val block = WorkoutBlockItem.Builder()
        .name(nameNewBlock)
        .order(items.size + 1)
        .build()
    // The order set on the builder is overwritten by the renumber below, which gives every item
    // its position counted from 1.
    filterList.add(block)

    return renumberItems(filterList)
}

/**
 * Writes order, type and platform onto the passed exercise object itself before appending it, so
 * the caller's instance reflects them; the list is not renumbered.
 */
fun appendExercise(
    exercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val filterList = ArrayList<WorkoutItem>()
    filterList.addAll(items)
    exercise.order = filterList.size + 1
    exercise.type = WorkoutItemType.EXERCISE
    // For a top-level exercise, N0T_INTEGRATION is turned into UNKNOW_MACHINE; any other platform
    // is kept.
    exercise.idWorkoutPlatform =
        if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) WorkoutPlatformType.UNKNOW_MACHINE
        else exercise.idWorkoutPlatform
    filterList.add(exercise)
    return filterList
}

/**
 * Returns true if any top-level exercise, or any exercise inside a super serie, is PENDING. Blocks
 * count as not pending, and an empty list gives false.
 */
fun hasPendingExercises(items: List<WorkoutItem>): Boolean {
    if (items.isEmpty()) return false

    return items.any { item ->
        when (item) {
            is WorkoutExerciseItem -> {
                if (item.state == StateExercise.PENDING) true
                else false
            }
            is WorkoutSuperSerieItem -> hasPendingExercises(item.exercises)
            else -> false
        }
    }
}

/**
 * Replaces the exercises of the super serie whose order equals superSerie.order with the given
 * list; other items pass through unchanged.
 */
fun setSuperSerieExercises(
    superSerie: WorkoutSuperSerieItem,
    exercises: ArrayList<WorkoutExerciseItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    return items.map { item ->
        if (item.order == superSerie.order &&
            item is WorkoutSuperSerieItem
        ) {
            // renumberItems sets orders 1..n on the passed exercise objects in place, so the
            // caller's exercises list is renumbered as well.
            item.copy(
                exercises = renumberItems(
                    exercises
                )
            )
        }
        else item
    } as ArrayList<WorkoutItem>
}

/**
 * Update an exercise in the workout list
 */
fun updateExercise(
    exercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // Only top-level exercises with the same order are replaced. The replacement is a copy of the
    // given exercise, so later changes to the argument object do not reach the list.
    return items.map { item ->
        if (item is WorkoutExerciseItem && item.order == exercise.order) {
            exercise.copy()
        }
        else item
    } as ArrayList<WorkoutItem>
}

/**
 * Update an exercise inside a super serie with the edited exercise data
 */
fun updateExerciseInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToEdit: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // The super serie is found by order, and the exercise within it by both idExercise and order,
    // so the same bank exercise can appear more than once in one super serie.
    val superSerieUpdated = items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            val newExercises = item.exercises.map { exercise ->
                if (exercise.idExercise == exerciseToEdit.idExercise &&
                    exercise.order == exerciseToEdit.order
                ) {
                    // Only the listed display, identity, state and series fields are taken from
                    // exerciseToEdit. The stored exercise keeps its order, rest time and super
                    // serie link, and its type is forced to EXERCISE_IN_SUPERSERIE. The series
                    // list is new, but its WorkoutSeries elements are the same objects as in
                    // exerciseToEdit.
                    exercise.copy(
                        type = WorkoutItemType.EXERCISE_IN_SUPERSERIE,
                        title = exerciseToEdit.title,
                        image = exerciseToEdit.image,
                        imageThumbnail = exerciseToEdit.imageThumbnail,
                        video = exerciseToEdit.video,
                        videoEmbedded = exerciseToEdit.videoEmbedded,
                        typeWorkout = exerciseToEdit.typeWorkout,
                        idExercise = exerciseToEdit.idExercise,
                        observationStaff = exerciseToEdit.observationStaff,
                        observationMember = exerciseToEdit.observationMember,
                        description = exerciseToEdit.description,
                        state = exerciseToEdit.state,
                        cancellationReasonExercise = exerciseToEdit.cancellationReasonExercise,
                        series = ArrayList<WorkoutSeries>().apply { addAll(exerciseToEdit.series) }
                    )
                } else {
                    exercise
                }
            }
            // The rebuilt exercises go into a copy of the super serie, and the original super
            // serie object keeps its old list.
            item.copy(exercises = ArrayList(newExercises))
        }
        else item
    }

    return superSerieUpdated as ArrayList<WorkoutItem>
}

/**
 * Update the state of selected items in both workout list items
 */
fun updateExerciseStates(
    items: List<WorkoutItem>,
    itemsToUpdate: List<WorkoutItem>,
    newState: StateExercise,
    cancellationReasonWorkout: CancellationReasonWorkout?
): ArrayList<WorkoutItem> {
    // Helper function to update exercise state
    fun updateState(exercise: WorkoutExerciseItem): WorkoutExerciseItem {
        // Every exercise touched by this update gets the same state and cancellation reason. A
        // null reason replaces any earlier one with null.
        return exercise.copy(
            state = newState,
            cancellationReasonExercise = cancellationReasonWorkout
        )
    }

    // Selection uses contains, so an item matches when it is equal to one in itemsToUpdate.
    // Selected blocks and other item types are returned unchanged.
    return items.map { item ->
        if (itemsToUpdate.contains(item)) {
            when (item) {
                is WorkoutExerciseItem -> {
                    // A top-level exercise gets the new state and cancellation reason through
                    // updateState, like exercises inside a super serie.
                    updateState(item)
                }
                is WorkoutSuperSerieItem -> {
                    // Selecting a super serie updates all of its exercises; this function has no
                    // way to pick single exercises inside one.
                    item.copy(
                        exercises = item.exercises.mapTo(ArrayList()) { updateState(it) }
                    )
                }
                else -> item
            }
        } else item
    } as ArrayList<WorkoutItem>
}

/**
 * Complete all pending exercises in both workout list items
 */
fun completePendingExercises(items: List<WorkoutItem>): ArrayList<WorkoutItem> {
    // Turns every PENDING exercise, top-level or inside a super serie, into COMPLETED; other
    // states are left as they are.
    return items.map { item ->
        when (item) {
            is WorkoutExerciseItem -> {
                if (item.state == StateExercise.PENDING) {
                    // A top-level exercise is changed in place, so the caller's object sees the
                    // new state.
                    item.state = StateExercise.COMPLETED
                }
                item
            }
            is WorkoutSuperSerieItem -> {
                // Exercises inside a super serie are replaced by copies. The new list is assigned
                // to the existing super serie object, which therefore also changes for the caller.
                item.exercises = ArrayList(item.exercises.map { exercise ->
                    if (exercise.state == StateExercise.PENDING) {
                        exercise.copy(state = StateExercise.COMPLETED)
                    } else {
                        exercise
                    }
                })
                item
            }
            else -> { item }
        }
    } as ArrayList<WorkoutItem>
}

/**
 * Create a new super serie from the exercises selected in the workout list items
 */
fun createSuperSerie(
    name: String,
    exercisesToGroup: ArrayList<WorkoutExerciseItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // The first selected exercise sets the series count for the whole super serie, and an empty
    // selection gives 0.
    val numberOfSeries = exercisesToGroup.firstOrNull()?.series?.size ?: 0

    // Remove grouped exercises from their original positions
    val listToSuperSerie = ArrayList<WorkoutItem>().apply {
        // Removal must run before the loop below, because removeItems matches by the exercises'
        // current orders and the loop then overwrites them with 1..n. Example: grouping orders 2
        // and 4 out of 5 items leaves three items renumbered 1..3, and the super serie becomes
        // order 4.
        addAll(removeItems(exercisesToGroup, items))
    }

    // Create new super serie with default values
    val newSuperSerie = WorkoutSuperSerieItem.Builder()
        .name(name)
        .order(listToSuperSerie.size + 1)
        .restTime(60)
        .numberOfSeries(numberOfSeries)
        .exercises(
            ArrayList<WorkoutExerciseItem>().apply {
                // The selected exercise objects are changed in place and moved into the super
                // serie in the order they were selected, not in their old list order.
                exercisesToGroup.forEachIndexed { index, exercise ->
                    exercise.type = WorkoutItemType.EXERCISE_IN_SUPERSERIE
                    exercise.restTime = 60
                    exercise.order = index + 1
                    // Series are trimmed or extended to numberOfSeries. With 3 series on the first
                    // exercise, an exercise with 5 keeps its first 3, and one with 2 gets a copy
                    // of its last series as number 3.
                    exercise.series = ArrayList(adjustSeriesCount(
                        numberOfSeries,
                        exercise.series
                    ))
                    add(exercise)
                }
            }
        )
        .build()

    // Add the new super serie to the workout list items
    listToSuperSerie.add(newSuperSerie)

    // The super serie is appended last without a further renumber, because its order already
    // equals the new size.
    return listToSuperSerie
}

/**
 * Remove an exercise from the super serie workout list
 */
fun deleteExerciseFromSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToDelete: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // The super serie is found by order, and the exercise inside it is removed by its local order
    // only. A super serie left with no exercises is removed from the list entirely, and the
    // remaining top-level items are renumbered from 1.
    val superSerieUpdated: List<WorkoutItem> = items.map { item ->
        if (item.order == superSerie.order &&
            item is WorkoutSuperSerieItem
        ) {
            val newExercises = ArrayList<WorkoutExerciseItem>()
            val currentExercises = item.exercises

            // Agregar todos los ejercicios excepto el que queremos eliminar
            newExercises.addAll(
                currentExercises.filter { it.order != exerciseToDelete.order }
            )

            // Renumerar los items
            renumberItems(newExercises)

            // newExercises holds the same objects, renumbered from 1, so removing an exercise from
            // the middle shifts later ones down: orders 1, 2 and 3 without 2 become 1 and 2.
            item.copy(exercises = newExercises)
        }
        else item
    }

    // renumberItems mutates the surviving items' orders in place and returns an ArrayList.
    return renumberItems(superSerieUpdated.filter { item ->
        !(item is WorkoutSuperSerieItem && item.exercises.isEmpty())
    })

}

/**
 * Add exercises from the bank to the super serie workout list
 */
fun addExercisesToSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exercises: List<ExerciseBankItem>,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // New bank exercises are appended to the end of the super serie found by order and inherit its
    // rest time and series count; existing exercises are kept as they are.
    val superSerieUpdated: List<WorkoutItem> = items.map { item ->
        if (item.order == superSerie.order &&
            item is WorkoutSuperSerieItem
        ) {
            // Each new exercise's order reads newExercises.size before its add, so a super serie
            // with 2 exercises receiving two bank items numbers them 3 and 4. The super serie id
            // comes from the superSerie argument. The single blank series is expanded by
            // adjustSeriesCount to numberOfSeries copies, or dropped if that count is 0.
            val newExercises = ArrayList<WorkoutExerciseItem>()
            val numberOfSeries = item.numberOfSeries
            val restTime = item.restTime

            newExercises.addAll(item.exercises)

            // Agregar nuevos ejercicios
            exercises.forEach { exercise ->
                newExercises.add(
                    WorkoutExerciseItem.Builder()
                        .idExercise(exercise.id)
                        .idWorkoutSuperseries(superSerie.id)
                        .title(exercise.title)
                        .order(newExercises.size + 1)
                        .type(WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                        .typeWorkout(exercise.idTypeObjetive)
                        .video(exercise.urlVideoCustom ?: exercise.urlVideo)
                        .videoEmbedded(exercise.urlVideoCustomEmbedded ?: exercise.urlVideoEmbedded)
                        .image(exercise.image.url)
                        .imageThumbnail(exercise.imageSecondary?.url ?: "https://cdn.example/tasks/no-photo.jpg")
                        .description(exercise.description)
                        .restTime(restTime)
                        .idMuscleGroup(exercise.idGroupMuscle)
                        .muscleGroupSet(exercise.groupMuscleSet)
                        .muscleGroup(exercise.groupMuscle)
                        .series(
                            ArrayList(adjustSeriesCount(
                            numberOfSeries,
                            listOf(
                                WorkoutSeries.Builder()
                                    .numberSerie(1)
                                    .volumen(null, null)
                                    .intensity(null, null)
                                    .effort(null, null)
                                    .build()
                            )
                        )))
                        .build()
                )
            }

            item.copy(exercises = newExercises)
        }
        else item
    }

    return superSerieUpdated as ArrayList<WorkoutItem>
}


/**
 * Replace an exercise in the super serie with the selected exercise
 */
fun replaceExerciseInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToReplace: WorkoutExerciseItem, // Description comes here
    newExercise: ExerciseBankItem, // Bank exercise information
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // Builds the replacement from the bank entry and the super serie's rest time. It keeps the
    // replaced exercise's order, series, state and cancellation reason, and resets the platform to
    // N0T_INTEGRATION.
    val superSerieUpdated = items.map { item ->
        if (item.order == superSerie.order &&
            item is WorkoutSuperSerieItem
        ) {
            val newExercises = ArrayList<WorkoutExerciseItem>()
            val restTime = item.restTime

            // Matching needs both idExercise and order, so only that slot changes. If nothing
            // matches, the super serie is still copied with the same exercises. The kept series
            // list is new, but its elements are shared with exerciseToReplace.
            item.exercises.forEach { exercise ->
                if (exercise.idExercise == exerciseToReplace.idExercise &&
                    exercise.order == exerciseToReplace.order
                ) {
                    newExercises.add(
                        WorkoutExerciseItem.Builder()
                            .idExercise(newExercise.id)
                            .idWorkoutSuperseries(superSerie.id)
                            .title(newExercise.title)
                            .order(exerciseToReplace.order)
                            .type(WorkoutItemType.EXERCISE_IN_SUPERSERIE)
                            .typeWorkout(newExercise.idTypeObjetive)
                            .video(newExercise.urlVideoCustom ?: newExercise.urlVideo)
                            .videoEmbedded(newExercise.urlVideoCustomEmbedded ?: newExercise.urlVideoEmbedded)
                            .image(newExercise.image.url)
                            .imageThumbnail(newExercise.imageSecondary?.url ?: "https://cdn.example/tasks/no-photo.jpg")
                            .description(newExercise.description)
                            .restTime(restTime)
                            .idMuscleGroup(newExercise.idGroupMuscle)
                            .muscleGroupSet(newExercise.groupMuscleSet)
                            .muscleGroup(newExercise.groupMuscle)
                            .series(ArrayList(exerciseToReplace.series)) // mantener series existentes
                            .idWorkoutPlatform(WorkoutPlatformType.N0T_INTEGRATION) // platform
                            .state(exerciseToReplace.state)
                            .cancellationReason(exerciseToReplace.cancellationReasonExercise)
                            .build()
                    )
                } else {
                    newExercises.add(exercise)
                }
            }
            item.copy(exercises = newExercises)
        }
        else item
    }

    return superSerieUpdated as ArrayList<WorkoutItem>
}

/**
 * Clone the series loads of an exercise into the selected exercise
 */
fun cloneSeriesLoads(
    exerciseSelected: WorkoutExerciseItem,
    exerciseToCloneLoads: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    // Only a top-level exercise that matches both idExercise and order of exerciseSelected is
    // changed.
    val superSerieUpdated = items.map { item ->
        if (item is WorkoutExerciseItem && item.idExercise == exerciseSelected.idExercise &&
            item.order == exerciseSelected.order
        ) {
            // Each copied series is pointed at exerciseSelected.id. The count follows the source
            // exercise, so cloning 5 series onto an exercise with 3 leaves it with 5.
            val newLoads = exerciseToCloneLoads.series.map {
                it.copy(idWorkoutExercise = exerciseSelected.id)
            }

            // Nuevo objeto con loads copiados
            item.copy(series = ArrayList(newLoads)) // Se reemplaza la lista `series`
        }
        else item
    }

    return superSerieUpdated as ArrayList<WorkoutItem>
}

/**
 * Clone the series loads of an exercise into the selected exercise of a super serie
 */
fun cloneSeriesLoadsInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseSelected: WorkoutExerciseItem,
    exerciseToCloneLoads: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val superSerieUpdated = items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            val newExercises = ArrayList<WorkoutExerciseItem>()
            val numberOfSeries = item.numberOfSeries

            item.exercises.forEach { exercise ->
                if (exercise.idExercise == exerciseSelected.idExercise && exercise.order == exerciseSelected.order) {
                    val newLoads = exerciseToCloneLoads.series.map {
                        it.copy(idWorkoutExercise = exerciseSelected.id)
                    }
                    // Inside a super serie, the cloned series are fitted to numberOfSeries. A
                    // source with 5 series into a super serie of 3 keeps the first 3, and a source
                    // with 1 into a super serie of 4 adds three copies of it numbered 2 to 4.
                    val newLoadsUpdated = adjustSeriesCount(
                        numberOfSeries,
                        newLoads
                    )
                    newExercises.add(exercise.copy(series = ArrayList(newLoadsUpdated)))
                } else {
                    newExercises.add(exercise)
                }
            }
            item.copy(exercises = newExercises)
        }
        else item
    }

    return superSerieUpdated as ArrayList<WorkoutItem>
}

/**
 * Replace an exercise in the workout list with an exercise from the bank
 */
fun replaceExercise(
    exerciseToReplace: WorkoutExerciseItem,// Description comes here
    newExercise: ExerciseBankItem, // Bank exercise information
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val itemsUpdated = items.map { item ->
        if (item is WorkoutExerciseItem &&
            item.idExercise == exerciseToReplace.idExercise &&
            item.order == exerciseToReplace.order
        ) {
            // The new item is copied from exerciseToReplace, not from the stored item, so order,
            // series, state, type and every field not listed come from the argument. The bank
            // entry supplies the title, media, description, muscle group data and id, and the
            // platform is reset to N0T_INTEGRATION.
            exerciseToReplace.copy(
                title = newExercise.title,
                image = newExercise.image.url,
                imageThumbnail = newExercise.imageSecondary?.url ?: "https://cdn.example/tasks/no-photo.jpg",
                video = newExercise.urlVideoCustom ?: newExercise.urlVideo,
                videoEmbedded = newExercise.urlVideoCustomEmbedded ?: newExercise.urlVideoEmbedded,
                idMuscleGroup = newExercise.idGroupMuscle,
                idExercise = newExercise.id,
                idWorkoutPlatform = WorkoutPlatformType.N0T_INTEGRATION,
                description = newExercise.description,
                muscleGroup = newExercise.groupMuscle,
                muscleGroupSet = newExercise.groupMuscleSet
            )
        }
        else item
    }

    return itemsUpdated as ArrayList<WorkoutItem>
}

/**
 * Replace an exercise in the workout list with another exercise item
 */
fun replaceWithExerciseItem(
    exerciseToReplace: WorkoutExerciseItem,
    newExercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val itemsUpdated = items.map { item ->
        if (item is WorkoutExerciseItem &&
            item.idExercise == exerciseToReplace.idExercise &&
            item.order == exerciseToReplace.order
        ) {
            // The passed newExercise object itself is placed in the list and changed in place. It
            // takes the replaced item's order and becomes a top-level EXERCISE, and
            // N0T_INTEGRATION maps to UNKNOW_MACHINE as in appendExercise.
            newExercise.apply {
                order = item.order
                type = WorkoutItemType.EXERCISE
                idWorkoutPlatform =
                    if (this.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) WorkoutPlatformType.UNKNOW_MACHINE
                    else this.idWorkoutPlatform
            }
        }
        else item
    }

    return itemsUpdated as ArrayList<WorkoutItem>
}

/**
 * Replace an exercise in the super serie with another exercise item
 */
fun replaceExerciseItemInSuperSerie(
    superSerie: WorkoutSuperSerieItem,
    exerciseToReplace: WorkoutExerciseItem,
    newExercise: WorkoutExerciseItem,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val superSerieUpdated = items.map { item ->
        if (item.order == superSerie.order && item is WorkoutSuperSerieItem) {
            val newExercises = ArrayList<WorkoutExerciseItem>()
            val numberOfSeries = item.numberOfSeries
            val restTime = item.restTime

            // The swap happens only when exerciseToReplace has platform N0T_INTEGRATION; otherwise
            // every exercise is kept and the super serie is still copied.
            item.exercises.forEach { exercise ->
                if (exercise.idExercise == exerciseToReplace.idExercise &&
                    exercise.order == exerciseToReplace.order &&
                    exerciseToReplace.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION
                ) {
                    // newExercise is changed in place to take the slot's order, the super serie
                    // link and rest time, and a series list fitted to numberOfSeries. Any series
                    // added by that fitting are copies of its last series.
                    newExercise.apply {
                        order = exercise.order
                        type = WorkoutItemType.EXERCISE_IN_SUPERSERIE
                        idWorkoutSuperSerie = superSerie.id
                        this.restTime = restTime
                        series = ArrayList(adjustSeriesCount(
                            numberOfSeries,
                            newExercise.series
                        ))
                    }
                    newExercises.add(newExercise)
                } else {
                    newExercises.add(exercise)
                }
            }
            item.copy(exercises = newExercises)
        }
        else item
    }

    return superSerieUpdated as ArrayList<WorkoutItem>
}

/**
 * Remove a workout item from the workout list from its order
 */
fun removeItemsWithOrder(order: Int, items: List<WorkoutItem>): ArrayList<WorkoutItem> {
    // Create a filtered list of workout items, excluding those with the specified order
    val filteredItems = ArrayList<WorkoutItem>().apply {
        // Every item with the given order is dropped. If none matches, the list is still
        // renumbered from 1.
        items.forEach { item ->
            if (item.order != order) {
                add(item)
            }
        }
    }

    return renumberItems(filteredItems)
}

/**
 * Unpack a super serie into individual exercises at the end of the list
 */
fun ungroupSuperSerie(
    order: Int,
    items: List<WorkoutItem>
): List<WorkoutItem> {
    // Buscar el super serie por su order
    val superSerie = items.find { item ->
        item.order == order && item is WorkoutSuperSerieItem
    } as? WorkoutSuperSerieItem

    // If the order does not belong to a super serie, the original list is returned as it is,
    // without renumbering.
    if (superSerie != null) {
        // Eliminar el super serie de la lista principal
        val filteredList = ArrayList<WorkoutItem>().apply {
            // Example: A (1), a super serie (2) holding e1 and e2, and B (3) become A, B, e1, e2
            // with orders 1 to 4. The exercises go to the end, not to the super serie's old
            // position.
            addAll(removeItemsWithOrder(order, items))

            // Agregar los ejercicios del super serie como nodos individuales
            addAll(superSerie.exercises.map { exercise ->
                exercise.apply {
                    // The exercise objects from the super serie are changed in place, so the
                    // removed super serie object also sees them as top-level exercises.
                    type = WorkoutItemType.EXERCISE
                    idWorkoutSuperSerie = null
                }
            })
        }

        // Renumerar solo una vez al final
        return renumberItems(filteredList)
    }

    // Si no se encuentra el super serie, devolver la lista original
    return items
}

/**
 * Update the name, number of series and rest time of a super serie
 */
fun updateSuperSerie(
    order: Int,
    name: String,
    newNumberOfSeries: Int,
    newRestTime: Int,
    items: List<WorkoutItem>
): ArrayList<WorkoutItem> {
    val updatedItems = items.map { item ->
        if (item.order == order && item.type == WorkoutItemType.SUPERSERIES) {
            val superSerieCopy = item as WorkoutSuperSerieItem
            // Actualizar nombre de la superserie
            item.name = name
            // The super serie object is updated in place, so the caller's instance gets the new
            // name, series count and rest time. Its exercises are replaced by copies with the new
            // rest time and a series list fitted by adjustSeriesCount; raising the count from 3 to
            // 4 adds a copy of each exercise's third series, numbered 4.
            superSerieCopy.apply {
                numberOfSeries = newNumberOfSeries
                restTime = newRestTime
            }
            // Actualizar ejercicios dentro de la superserie
            superSerieCopy.exercises = ArrayList(
                superSerieCopy.exercises.map { exercise ->
                    exercise.copy(
                        restTime = newRestTime,
                        series = ArrayList(adjustSeriesCount(
                            newNumberOfSeries, exercise.series)
                        )
                    )
                }
            )
            item
        }
        else item
    }
    return updatedItems as ArrayList<WorkoutItem>
}

/**
 * Rename the workout items with the given order
 */
fun renameItemsWithOrder(order: Int, items: List<WorkoutItem>, name: String): ArrayList<WorkoutItem> {
    // Renames every item with the given order in place, so the caller's objects change, while the
    // returned list is new.
    return items.mapTo(ArrayList()) { item ->
        if (item.order == order) {
            item.apply { this.name = name }
        } else {
            item
        }
    }
}

/**
 * Renumber the order of the items starting from 1
 */
fun <T : WorkoutItem> renumberItems(items: List<T>): ArrayList<T> {
    // Sets order to position + 1 on each object in place and returns those same objects in a new
    // ArrayList. The type parameter keeps a list of exercises typed as exercises.
    return items.mapIndexedTo(ArrayList()) { index, item ->
        item.apply { this.order = index + 1 }
    }
}

/**
 * Adjust the series count by adding or removing series and renumbering them
 */
fun adjustSeriesCount(
    numberOfSeries: Int,
    series: List<WorkoutSeries>
): List<WorkoutSeries> {
    // Returns exactly numberOfSeries entries for a count of 0 or more: it extends, takes the first
    // numberOfSeries, or copies the list when sizes match. Elements stay shared in every case, and
    // a negative count makes take throw IllegalArgumentException.
    return when {
        series.size < numberOfSeries -> {
            val filteredSeries = ArrayList<WorkoutSeries>().apply {
                addAll(series)
                // Add new series
                repeat(numberOfSeries - series.size) {
                    // currentSize grows with each add, so extending 2 series to 4 adds copies of
                    // series 2 numbered 3 and 4, while the existing entries keep their
                    // numberSerie.
                    val currentSize = this.size
                    // Growing needs at least one series, because last() throws
                    // NoSuchElementException on an empty list.
                    val lastSeries = series.last()
                    add(lastSeries.copy(numberSerie = currentSize + 1))
                }
            }
            filteredSeries
        }
        // If the series size is bigger than the new number of series, remove extra series
        series.size > numberOfSeries -> series.take(numberOfSeries)
        // If the series size is equal to the new number of series, keep a copy of the series
        else -> ArrayList(series)
    }
}

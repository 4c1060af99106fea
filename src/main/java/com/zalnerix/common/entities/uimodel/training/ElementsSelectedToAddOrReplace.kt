/*
 * Collects the exercises, sports and activities chosen for adding or replacing, each starting as a
 * fresh empty ArrayList per instance.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import java.util.ArrayList

/**
 * Only the sports and activities lists can be replaced. The exercises list stays fixed but can
 * still change in place.
 */
data class ElementsSelectedToAddOrReplace(
	val exercisesSelected: ArrayList<ExercisesObjectiveFilterItem> = arrayListOf(),
	var sportsSelected: ArrayList<Sport> = arrayListOf(),
	var activitiesSelected: ArrayList<Activity> = arrayListOf()
)

/*
 * Carries one training entry for display; only id and typeTraining lack defaults, and several
 * nullable fields default to null.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining

data class MyTrainingModelUI(
    val id: String,
    val typeTraining: MyTrainingType,
    val name: String? = "",
    val image: String = "",
    val isFavorite: Boolean? = null,
    val isMemberTemplate: Boolean? = null,
    val dateCreated: String? = null,
    val dateLabel: String = "",
    val detailsCount: Int? = null
)

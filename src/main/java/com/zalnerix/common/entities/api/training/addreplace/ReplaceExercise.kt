package com.zalnerix.common.entities.api.training.addreplace

//Helper class which contains the body of a replace request: the routine exercise and what replaces it
data class ReplaceExercise(
    val exerciseToBeReplace: ExerciseToBeReplace
)

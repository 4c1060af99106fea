/*
 * Converts exercise lists to and from JSON with Gson.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import com.google.gson.Gson

class ExercisesBankList : ArrayList<ExerciseBankItem>() {
    companion object {

        fun convertExercisesListToData(exercisesList: List<ExerciseBankItem>): String {
            return Gson().toJson(exercisesList)
        }

        fun getExerciseBankData(json: String): List<ExerciseBankItem> {
            // Passing this ArrayList subclass gives Gson a concrete element type to deserialize
            // into.
            return Gson().fromJson(json, ExercisesBankList::class.java)
        }
    }
}

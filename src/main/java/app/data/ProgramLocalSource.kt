package app.data

import app.prefs2.ExercisesBankPrefs
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList

/**
 * The exercise bank kept on the device: its JSON list and the version it came with, in
 * [ExercisesBankPrefs].
 */
class ProgramLocalSource(val prefs: ExercisesBankPrefs) {

    /** The stored version, 0 when no bank was ever stored. */
    fun version(): Int = prefs.prefs.getInt(prefs.versionKey, 0)

    /** The stored exercises; an empty list when nothing is stored. */
    fun exercises(): List<ExerciseBankItem> =
        prefs.prefs.getString(prefs.dataKey, null)?.let { ExercisesBankList.getExerciseBankData(it) }.orEmpty()

    /** Replaces the stored bank and its version. */
    fun save(exercises: List<ExerciseBankItem>, version: Int) {
        prefs.prefs.edit()
            .putString(prefs.dataKey, ExercisesBankList.convertExercisesListToData(exercises))
            .putInt(prefs.versionKey, version)
            .apply()
    }
}

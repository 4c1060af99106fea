package workoutcontent

import com.zalnerix.workout.activities.ProgramsActivity

// Written for com/zalnerix/workout/activities/ProgramsActivity (its lazy viewModel$delegate): the
// first commit names it and holds no file for it.
/** Reads the program id ProgramsActivity was opened with (the "programId" extra its launchers put). */
class ProgramsInitializer(private val activity: ProgramsActivity, private val kind: Int) : () -> String? {
    override fun invoke(): String? = activity.intent.getStringExtra("programId")
}

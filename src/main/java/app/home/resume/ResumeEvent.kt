package app.home.resume

import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData

/** What the resume load sends: the first resume that could be fetched, or that none could. */
sealed interface ResumeEvent

/** The member's workout resume was fetched. */
data class ConnectivityInterceptor(val workoutResumeData: WorkoutResumeData) : ResumeEvent

/** No workout resume, but the workout V2 resume was fetched. */
data class Diagnostics(val viewResumeData: WorkoutV2ResumeData) : ResumeEvent

/** Neither workout resume, but the program resume was fetched. */
data class AccountState(val programResumeData: ProgramResumeData) : ResumeEvent

/** None of the three resumes could be fetched. */
object ResumeError : ResumeEvent

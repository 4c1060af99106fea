/*
 * Success state carrying the loaded WorkoutResumeData; the constructor stores it with no null
 * check.
 */
package app.home;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

public final class WorkoutResumeSuccess extends WorkoutResumeState {
    public final WorkoutResumeData resumeData;

    public WorkoutResumeSuccess(WorkoutResumeData resumeData) {
        this.resumeData = resumeData;
    }
}

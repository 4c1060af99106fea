/*
 * Success state carrying WorkoutV2ResumeData under the same base as the other resume states; the
 * value is stored with no null check.
 */
package app.home;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

public final class WorkoutV2ResumeSuccess extends WorkoutResumeState {
    public final WorkoutV2ResumeData resumeData;

    public WorkoutV2ResumeSuccess(WorkoutV2ResumeData resumeData) {
        this.resumeData = resumeData;
    }
}

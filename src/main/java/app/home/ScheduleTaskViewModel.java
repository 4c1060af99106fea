/*
 * Holds a DiaryActivityFetcher, received as getSheduleTaskRepository and kept as
 * scheduleTaskRepository, plus a SingleLiveEvent for schedule results.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.home3.DiaryActivityFetcher;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleTaskViewModel extends ViewModel {
    public final DiaryActivityFetcher scheduleTaskRepository;
    public final SingleLiveEvent scheduleEvent = new SingleLiveEvent();

    static {
        // Reads SingleLiveEvent's static field, which initializes that class first.
        int stability = SingleLiveEvent.$stable;
    }

    public ScheduleTaskViewModel(DiaryActivityFetcher getSheduleTaskRepository) {
        // A null argument throws here, naming getSheduleTaskRepository, before the field is set.
        Intrinsics.checkNotNullParameter(getSheduleTaskRepository, "getSheduleTaskRepository");
        this.scheduleTaskRepository = getSheduleTaskRepository;
    }
}

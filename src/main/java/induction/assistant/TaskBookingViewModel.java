package induction.assistant;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.usecase.SettingsRepository;
import app.account.usecase.CentersRepository;
import app.continuation.OnBoardingRepository;
import app.ui.DateUtils;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.booking.BookingInfoType;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState;

import java.util.ArrayList;
import java.util.Arrays;

public final class TaskBookingViewModel extends ViewModel {
    public final Context context;
    public final SingleLiveEvent<BookingResponseState> bookingEvents;
    public final OnBoardingRepository inductionAssistantRepository;
    public final MutableLiveData<BookingDetailState> bookingLiveData;
    public final CentersRepository taskServiceRepository;
    public final SettingsRepository settings;

    public TaskBookingViewModel(Context context, SettingsRepository settings, OnBoardingRepository inductionAssistantRepository, CentersRepository taskServiceRepository) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(inductionAssistantRepository, "inductionAssistantRepository");
        Intrinsics.checkNotNullParameter(taskServiceRepository, "taskServiceRepository");
        this.context = context;
        this.settings = settings;
        this.inductionAssistantRepository = inductionAssistantRepository;
        this.taskServiceRepository = taskServiceRepository;
        this.bookingLiveData = new MutableLiveData<>();
        this.bookingEvents = new SingleLiveEvent<>();
    }

    /**
     * Builds the reserved booking card for a scheduled task, adding a place entry only when the
     * task has a room and always adding a duration entry.
     */
    public static final BookingData toBookingData(TaskBookingViewModel viewModel, GetSheduleTask task, int duration) {
        String name = task.getTask().getName();
        BookingState state = BookingState.RESERVED;
        int idStaffAssignTask = task.getIdStaffAssignTask();
        // Staff name is first and last name joined by one space, e.g. "Ana Ruiz"; a null part
        // prints as "null".
        String staffName = String.format("%s %s",
                Arrays.copyOf(new Object[]{task.getStaff().getName(), task.getStaff().getLastName()}, 2));
        // Time is formatted in the configured zone, so the same task shows a different clock time
        // per zone setting.
        String time = DateUtils.INSTANCE.formatTime(task.getDateTime(), "%s:%s", viewModel.settings.getTimeZoneData().getZoneIana());
        String color = task.getTask().getColor();
        String dateTime = task.getDateTime();
        ArrayList<BookingInfo> list = new ArrayList<>();
        // Only the first room is shown; an empty room list leaves the place entry out instead of
        // failing.
        if (!task.getRooms().isEmpty()) {
            String room = task.getRooms().get(0).getRoom();
            list.add(new BookingInfo(room, BookingInfoType.BOOKING_INFO_PLACE));
        }
        // Duration label resource, formatted with the duration value
        String durationText = viewModel.context.getString(2131953095, new Object[]{duration});
        Intrinsics.checkNotNullExpressionValue(durationText, "getString(...)");
        list.add(new BookingInfo(durationText, BookingInfoType.BOOKING_INFO_DURATION));
        // Unused fields are passed as null.
        return new BookingData(name, null, null, dateTime, time, null, null, false, color,
                Integer.valueOf(idStaffAssignTask), staffName, state, list);
    }
}

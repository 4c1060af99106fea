/*
 * Handles taps on diary rows. It builds a BookingAction from the row's item, wraps it in a
 * navigation action and navigates with the NavController held by the row's
 * DiaryActivityViewHolder. The mode number given at construction picks one of four branches. Mode
 * 0 goes to booking detail, modes 1 and 2 go to the external-activity destination, and any other
 * mode goes to the scheduled videocall destination. Every branch navigates only when the current
 * destination defines the matching action id, so a tap while another destination is current does
 * nothing. Item and holder are captured when the row is bound.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.view.View;

import app.diary.nav.BookingDetailAction;
import app.diary.nav.ExternalActivityAction;
import app.diary.nav.ScheduledVideocallAction;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;

public final class DiaryActivityClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Any value outside 0 to 2 falls into the videocall branch.
     */
    public final int action;
    public final DiaryActivityDataItem diaryActivityData;
    public final DiaryActivityViewHolder holder;

    public DiaryActivityClickListener(DiaryActivityDataItem diaryActivityDataItem, DiaryActivityViewHolder diaryActivityViewHolder, int i) {
        this.action = i;
        this.diaryActivityData = diaryActivityDataItem;
        this.holder = diaryActivityViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DiaryActivityViewHolder diaryActivityViewHolder = this.holder;
        DiaryActivityDataItem diaryActivityDataItem = this.diaryActivityData;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");
                // Mode 0 fills the non-V2 id slots (third and fifth arguments) from getId() and
                // getIdAction() and leaves the V2 slots null. It carries name and duration and is
                // tagged INDUCTION_TASK. The type is CANCEL_APPOINTMENT here, as in every branch.
                BookingAction bookingAction = new BookingAction(null, null, Integer.valueOf(diaryActivityDataItem.getId()), null, Integer.valueOf(diaryActivityDataItem.getIdAction()), diaryActivityDataItem.getName(), null, BookingActionType.CANCEL_APPOINTMENT, null, null, diaryActivityDataItem.getDuration(), null, null, null, null, DiaryActivityActions.INDUCTION_TASK.getId());
                BookingDetailAction bookingDetailAction = new BookingDetailAction(new InductionAssistantConfigData(false, bookingAction, null));
                NavController navController = diaryActivityViewHolder.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentDestination = navController.getCurrentDestination();
                // getAction returns null when the current destination lacks this action, for
                // example when a second quick tap arrives after the first has already navigated
                // away. The click is then dropped instead of calling navigate.
                if (currentDestination != null && currentDestination.getAction(R.id.action_diaryHostFragment_to_bookingDetailFragment) != null) {
                    navController.navigate(bookingDetailAction);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");
                // Mode 1 uses the V2 ids in the first two slots, leaves the non-V2 id slots null,
                // adds the image URL and is tagged SERVICE.
                BookingAction bookingAction2 = new BookingAction(diaryActivityDataItem.getIdV2(), diaryActivityDataItem.getIdActionV2(), null, null, null, diaryActivityDataItem.getName(), null, BookingActionType.CANCEL_APPOINTMENT, diaryActivityDataItem.getUrlImage(), null, diaryActivityDataItem.getDuration(), null, null, null, null, DiaryActivityActions.SERVICE.getId());
                ExternalActivityAction externalActivityAction = new ExternalActivityAction(bookingAction2);
                NavController navController2 = diaryActivityViewHolder.navController;
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                NavDestination currentDestination2 = navController2.getCurrentDestination();
                if (currentDestination2 != null && currentDestination2.getAction(R.id.action_diaryHostFragment_to_externalActivityFragment) != null) {
                    navController2.navigate(externalActivityAction);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");
                // Mode 2 adds room, URL, staff and date to mode 1's fields and is tagged
                // ACTIVITY_TO_WEB. It reaches the same external-activity destination as mode 1.
                BookingAction bookingAction3 = new BookingAction(diaryActivityDataItem.getIdV2(), diaryActivityDataItem.getIdActionV2(), null, null, null, diaryActivityDataItem.getName(), null, BookingActionType.CANCEL_APPOINTMENT, diaryActivityDataItem.getUrlImage(), diaryActivityDataItem.getRoom(), diaryActivityDataItem.getDuration(), null, diaryActivityDataItem.getUrl(), diaryActivityDataItem.getStaff(), diaryActivityDataItem.getDate(), DiaryActivityActions.ACTIVITY_TO_WEB.getId());
                ExternalActivityAction externalActivityAction2 = new ExternalActivityAction(bookingAction3);
                NavController navController3 = diaryActivityViewHolder.navController;
                Intrinsics.checkNotNullParameter(navController3, "<this>");
                NavDestination currentDestination3 = navController3.getCurrentDestination();
                if (currentDestination3 != null && currentDestination3.getAction(R.id.action_diaryHostFragment_to_externalActivityFragment) != null) {
                    navController3.navigate(externalActivityAction2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(diaryActivityDataItem, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryActivityViewHolder, "this$0");
                // The default branch, reached by mode 3 for VIDEO_CALL_DIARY rows, builds mode 2's
                // fields plus the description in the seventh slot, still tagged ACTIVITY_TO_WEB.
                // It wraps them for the scheduled videocall destination.
                BookingAction bookingAction4 = new BookingAction(diaryActivityDataItem.getIdV2(), diaryActivityDataItem.getIdActionV2(), null, null, null, diaryActivityDataItem.getName(), diaryActivityDataItem.getDescription(), BookingActionType.CANCEL_APPOINTMENT, diaryActivityDataItem.getUrlImage(), diaryActivityDataItem.getRoom(), diaryActivityDataItem.getDuration(), null, diaryActivityDataItem.getUrl(), diaryActivityDataItem.getStaff(), diaryActivityDataItem.getDate(), DiaryActivityActions.ACTIVITY_TO_WEB.getId());
                ScheduledVideocallAction scheduledVideocallAction = new ScheduledVideocallAction(bookingAction4);
                NavController navController4 = diaryActivityViewHolder.navController;
                Intrinsics.checkNotNullParameter(navController4, "<this>");
                NavDestination currentDestination4 = navController4.getCurrentDestination();
                if (currentDestination4 != null && currentDestination4.getAction(R.id.action_diaryHostFragment_to_scheduledVideocallFragment) != null) {
                    navController4.navigate(scheduledVideocallAction);
                    return;
                }
                return;
        }
    }
}

/*
 * One click listener shared by several lists; it uses kind to pick a branch and casts target to
 * the adapter, fragment or holder that branch acts on. The first constructor takes kind directly;
 * the second fixes kind 7 for a workout resume adapter. position is the row index captured when
 * the listener is built, so it stays as it was until the row is bound again. Selection branches
 * store the new selection, redraw the new row and any previous row, then record the new position.
 * Navigation branches navigate only when the current destination defines the matching action.
 */
package app.ui.editor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.List;

import dietbinding.DietBinding;
import app.diet.DietFragmentViewModel;
import app.diet.ValidateIntakeCoroutine;
import exercise.ExerciseOptionAdapter;
import exercise.ExerciseOptionViewHolder;
import app.booking2.InductionAssistantAdapter;
import app.navigation.args.ActionShowBookingDetail;
import app.ui.questionnaire.QuestionnaireListAdapter;
import app.ui.questionnaire.ActionOpenQuestionnaire;
import registration.CentersFragment;
import registration.CountryPhoneCodeFragment;
import app.login.adapters.CountryCodeAdapter;
import app.login.adapters.CenterSelectorAdapter;
import ui.binding4.FragmentSignUpSelectorCountryPhoneCodeBinding;
import app.obsalin.TemplateListAdapter;
import app.obsalin.ObsaLinSessionAdapter;
import trainingsession.adapters.WorkoutResumeAdapter;

public final class IntakeClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 through 7 have their own cases, and any other value is
     * handled as an exercise option click.
     */
    public final int kind;
    public final int position;
    /**
     * Each branch casts this to its own type, so a target whose class does not match kind throws
     * ClassCastException on click.
     */
    public final Object target;

    /**
     * Argument order is position, then kind; IntakeViewHolder builds (position, 0, listener) for
     * its validate button.
     */
    public IntakeClickHandler(int position, int grouping, Object target) {
        this.kind = grouping;
        this.target = target;
        this.position = position;
    }

    /**
     * Always kind 7, so clicks go to the workout-resume branch.
     */
    public IntakeClickHandler(int position, WorkoutResumeAdapter outerAdapter) {
        this.kind = 7;
        this.position = position;
        this.target = outerAdapter;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Starts true; only the diet branch can clear it.
        boolean firstTab = true;
        int position = this.position;
        Object target = this.target;
        // kind selects the screen or adapter this listener was created for
        switch (kind) {
            // Validates the intake at position; the tab is read when the click happens, not when
            // the row was bound.
            case 0:
                DietIntakeListener listener = (DietIntakeListener) target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                DietFragment dietFragment = (DietFragment) listener;
                DietFragmentViewModel viewModel = dietFragment.getViewModel();
                DietBinding dietBinding = dietFragment.binding;
                // A null binding raises Kotlin's uninitialized-property exception; that call
                // always throws, so the throw null after it is never reached.
                if (dietBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For example, tab index 1 gives firstTabSelected false, and index 0 leaves it
                // true.
                if (dietBinding.tabs.getSelectedTabPosition() != 0) {
                    firstTab = false;
                }
                boolean firstTabSelected = firstTab;
                // The validation coroutine runs in the view model's scope, so its lifetime follows
                // the view model rather than the clicked view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateIntakeCoroutine(viewModel, position, firstTabSelected, null));
                return;
            // Builds a booking detail request from the onboarding task at position.
            case 1:
                InductionAssistantAdapter adapter = (InductionAssistantAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                OnBoardingTask[] onBoardingTaskList = adapter.tasks;
                int idTask = onBoardingTaskList[position].getIdTask();
                int idMemberGroupTask = onBoardingTaskList[position].getIdMemberGroupTask();
                String name = onBoardingTaskList[position].getName();
                String description = onBoardingTaskList[position].getDescription();
                int duration = onBoardingTaskList[position].getDuration();
                // A task whose state equals the pending id opens as a booking, and every other
                // state opens as a cancellation.
                BookingActionType action = onBoardingTaskList[position].getState() == InductionAssistantActionType.ACTION_PENDING.getId() ? BookingActionType.BOOK_APPOINTMENT : BookingActionType.CANCEL_APPOINTMENT;
                String color = onBoardingTaskList[position].getColor();
                int id = DiaryActivityActions.INDUCTION_TASK.getId();
                // Only the task ids, texts, action, duration, colour and the induction-task
                // activity id are filled; every other slot is null.
                BookingAction bookingAction = new BookingAction(null, null, Integer.valueOf(idTask), Integer.valueOf(idMemberGroupTask), null, name, description, action, null, null, duration, color, null, null, null, id);
                ActionShowBookingDetail directions = new ActionShowBookingDetail(bookingAction);
                // assistantType is read as the NavController here.
                NavController navController = adapter.assistantType;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination navDestination = navController.getCurrentDestination();
                // NavController.navigate throws when the current destination lacks the action, so
                // a tap after navigation has already moved on does nothing.
                if (!(navDestination == null || navDestination.getAction(2131361937) == null)) {
                    navController.navigate(directions);
                    return;
                }
                return;
            // Selects a registration center, and the fragment is told before the rows are redrawn.
            case 2:
                CenterSelectorAdapter basePagerAdapter = (CenterSelectorAdapter) target;
                Intrinsics.checkNotNullParameter(basePagerAdapter, "this$0");
                ArrayList arrayList = basePagerAdapter.centers;
                basePagerAdapter.selectedId = ((CentersToRegisterItem) arrayList.get(position)).getId();
                CentersToRegisterItem item = (CentersToRegisterItem) arrayList.get(position);
                ((CentersFragment) basePagerAdapter.listener).updateSelectedCenter(item);
                basePagerAdapter.notifyItemChanged(position);
                int previousPosition = basePagerAdapter.selectedPosition;
                // -1 means no earlier selection. For example, previous 2 and click 5 redraw rows 5
                // and 2, and selectedPosition becomes 5.
                if (previousPosition != -1) {
                    basePagerAdapter.notifyItemChanged(previousPosition);
                }
                basePagerAdapter.selectedPosition = position;
                return;
            // Same selection pattern for a phone country code; it also enables the fragment's
            // continue button once a code is chosen.
            case 3:
                CountryCodeAdapter basePagerAdapter2 = (CountryCodeAdapter) target;
                Intrinsics.checkNotNullParameter(basePagerAdapter2, "this$0");
                ArrayList arrayList2 = basePagerAdapter2.countryCodes;
                basePagerAdapter2.selectedCode = ((CountryPhoneCode) arrayList2.get(position)).getCountryCode();
                Object obj = arrayList2.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                CountryPhoneCode countryPhoneCode = (CountryPhoneCode) obj;
                CountryPhoneCodeFragment countryPhoneCodeFragment = (CountryPhoneCodeFragment) basePagerAdapter2.listener;
                // getClass() dereferences the fragment, so a null listener fails here before the
                // fragment's fields are written.
                countryPhoneCodeFragment.getClass();
                countryPhoneCodeFragment.countryPhoneCode = countryPhoneCode;
                FragmentSignUpSelectorCountryPhoneCodeBinding phoneCodeBinding = countryPhoneCodeFragment.binding;
                if (phoneCodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                phoneCodeBinding.continueButton.setEnabled(true);
                basePagerAdapter2.notifyItemChanged(position);
                int previousPosition2 = basePagerAdapter2.selectedPosition;
                if (previousPosition2 != -1) {
                    basePagerAdapter2.notifyItemChanged(previousPosition2);
                }
                basePagerAdapter2.selectedPosition = position;
                return;
            // Opens the clicked questionnaire, guarded by the same current-destination check as
            // the booking branch.
            case 4:
                QuestionnaireListAdapter basePagerAdapter3 = (QuestionnaireListAdapter) target;
                Intrinsics.checkNotNullParameter(basePagerAdapter3, "this$0");
                Object obj2 = basePagerAdapter3.items.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                StateQuestionnaireItem item2 = (StateQuestionnaireItem) obj2;
                ActionOpenQuestionnaire action2 = new ActionOpenQuestionnaire(item2);
                NavController navController2 = basePagerAdapter3.navController;
                Intrinsics.checkNotNullParameter(navController2, "<this>");
                NavDestination navDestination2 = navController2.getCurrentDestination();
                if (!(navDestination2 == null || navDestination2.getAction(2131361979) == null)) {
                    navController2.navigate(action2);
                    return;
                }
                return;
            // position - 1 turns the row into a progress index; for example, row 3 reports 2 and
            // row 0 would report -1.
            case 5:
                ObsaLinSessionAdapter sessionAdapter = (ObsaLinSessionAdapter) target;
                Intrinsics.checkNotNullParameter(sessionAdapter, "this$0");
                sessionAdapter.actions.onProgress(position - 1);
                return;
            // The templates are the second component of objectiveState, indexed by the clicked
            // row.
            case 6:
                TemplateListAdapter layoutEntry = (TemplateListAdapter) target;
                Intrinsics.checkNotNullParameter(layoutEntry, "this$0");
                Template template = (Template) ((List) layoutEntry.objectiveState.getSecond()).get(position);
                ObsaLinFragment obsaLinFragment = (ObsaLinFragment) layoutEntry.delegate;
                obsaLinFragment.onTemplateSelected(template);
                return;
            // The click counts only when the row is at or before firstFinishedIndex, or when the
            // session one row earlier has state 0. For example, with firstFinishedIndex 3, row 2
            // reports 1, while row 5 is ignored unless session 4 has state 0.
            case 7:
                WorkoutResumeAdapter workoutResumeAdapter = (WorkoutResumeAdapter) target;
                Intrinsics.checkNotNullParameter(workoutResumeAdapter, "this$0");
                if (position <= workoutResumeAdapter.firstFinishedIndex || ((MemberWorkoutSession) workoutResumeAdapter.sessions.get(position - 1)).getSessionState() == 0) {
                    workoutResumeAdapter.actions.onProgress(position - 1);
                    return;
                }
                return;
            // notifyDataSetChanged redraws every row, so the old selection is cleared without
            // tracking which row it was.
            default:
                ExerciseOptionViewHolder optionHolder = (ExerciseOptionViewHolder) target;
                Intrinsics.checkNotNullParameter(optionHolder, "this$0");
                ExerciseOptionAdapter optionAdapter = optionHolder.adapter;
                optionAdapter.selectedPosition = position;
                optionAdapter.notifyDataSetChanged();
                return;
        }
    }
}

/*
 * Routes clicks from many screens through one View.OnClickListener. The int given at construction
 * picks a branch of the switch in onClick, and the paired object is cast to the type that branch
 * expects, so a mismatched pair fails with a ClassCastException on the first click. Branches
 * toggle expandable filter rows, show or hide loading and empty-state views, start work in a
 * ViewModel's viewModelScope, navigate with a NavController, press back or open dialogs. Several
 * branches read a fragment's binding and throw the Kotlin uninitialized-property exception when it
 * is null. Any value without its own case, including 14, falls to the default branch, which treats
 * the object as a WorkoutDetailsFragment.
 */
package app.ui.click;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import app.ui.animation.AnimationHelper;
import app.training.calendar.ActivityViewModel;
import kotlin.collections.CollectionsKt;
import app.diary.mapper.DiaryActionMapper;
import app.dialog.ResultScreenFragment;
import ui.dispatch.ActionDispatcher;
import app.training.exercise.AddOrReplaceExerciseFilterViewModel;
import app.training.exercise.BuildAddExerciseListKt;
import app.training.exercise.CheckExerciseReplacementTargetKt;
import app.training.exercise.EditSeriesViewModel;
import obsalin.ExerciseDetailsViewModel;
import exercise.ValidateExerciseCoroutineKt;
import exercise.ui.ExerciseHelper;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import app.training.series.SerieParameterItem;
import app.navigation4.HistoricalSessionsHolder;
import app.navigation4.WorkoutDetailsFragmentAction;
import trainingsession.adapters.SessionGroupRow;
import shopbinding.FilterItemBinding;
import databinding.FragmentShopProductBinding;
import shopbinding.SubFilterItemBinding;
import app.shop.coroutines.OpenProductLinkCoroutine;
import app.shop.coroutines.ProductDetailViewModel;
import databinding.FragmentAddOrReplaceExerciseBinding;
import databinding.FragmentRegisterSportActivityInCalendarBinding;
import databinding.ExerciseListBinding;
import databinding.FragmentSelfTrainingExerciseDetailsBinding;
import databinding.FragmentSessionsTrainingBinding;
import app.ui.DelayedDialog;
import app.workout.listeners.SerieEditListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import app.ui.SingleLiveEvent;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.entities.api.training.workout.Execution;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment;
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/* Click listener shared by several screens: caseId selects the handler,
   target is the object that handler acts on.
*/
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 to 13 have their own case, and every other
     * value, negative ones included, runs the default WorkoutDetailsFragment branch.
     */
    public final int caseId;
    /**
     * Object the chosen branch casts and acts on. Its runtime type must match the case, for
     * example a SubFilterItemBinding for 0 or a ShopProductFragment for 3.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a null or mismatched target fails only when onClick
     * runs, at the branch's cast or not-null check.
     */
    public ClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with its own return, so exactly one branch runs per click and nothing
        // falls through.
        switch (caseId) {
            case 0: {
                SubFilterItemBinding subFilterView = (SubFilterItemBinding) target;
                // Throws when the target is null, before any view is touched; every case except
                // 11's activity lookup starts with the same guard.
                Intrinsics.checkNotNullParameter(subFilterView, "$subFilterView");
                // Expand/collapse toggle for a sub-filter row. Only a content view that is GONE
                // counts as collapsed, so a VISIBLE or INVISIBLE one takes the else branch.
                if (subFilterView.content.getVisibility() == View.GONE) {
                    // The animation on content starts before it is made VISIBLE, and then the
                    // arrow gets its own animation from a second resource.
                    subFilterView.content.startAnimation(
                        AnimationUtils.loadAnimation(subFilterView.content.getContext(), R.anim.n2130771989));
                    subFilterView.content.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(subFilterView.arrow, "ivItemIntakeArrowSubFilter");
                    subFilterView.arrow.startAnimation(
                        AnimationUtils.loadAnimation(subFilterView.arrow.getContext(), R.anim.n2130771985));
                } else {
                    // The other direction is left entirely to AnimationHelper for both content and
                    // arrow; this branch sets no visibility itself.
                    AnimationHelper.slideIn(subFilterView.content);
                    AppCompatImageView appCompatImageView = subFilterView.arrow;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivItemIntakeArrowSubFilter");
                    AnimationHelper.blinkImage(appCompatImageView);
                }
                return;
            }
            case 1: {
                // Same toggle as case 0, but for the category row held in the adapter's
                // FilterItemBinding, with the same GONE-only test.
                CategorySelectionAdapter adapter = (CategorySelectionAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FilterItemBinding filterItemBinding = adapter.binding;
                if (filterItemBinding.content.getVisibility() == View.GONE) {
                    Intrinsics.checkNotNullExpressionValue(filterItemBinding.content, "contentSubfilterShopCategory");
                    filterItemBinding.content.startAnimation(AnimationUtils.loadAnimation(
                        filterItemBinding.content.getContext(), R.anim.n2130771989));
                    filterItemBinding.content.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(filterItemBinding.arrow, "ivItemIntakeArrow");
                    filterItemBinding.arrow.startAnimation(
                        AnimationUtils.loadAnimation(filterItemBinding.arrow.getContext(), R.anim.n2130771985));
                } else {
                    LinearLayout linearLayout2 = filterItemBinding.content;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "contentSubfilterShopCategory");
                    AnimationHelper.slideIn(linearLayout2);
                    AppCompatImageView appCompatImageView2 = filterItemBinding.arrow;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivItemIntakeArrow");
                    AnimationHelper.blinkImage(appCompatImageView2);
                }
                return;
            }
            case 2: {
                ProductImagesHolder holder = (ProductImagesHolder) target;
                int delayTime = ProductImagesHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The holder's delegate is cast to ShopProductFragment. A detached fragment
                // returns a null activity and the click does nothing; otherwise the hosting
                // activity is finished.
                Activity activityConsumed = ((ShopProductFragment) holder.delegate).getActivity();
                if (activityConsumed != null) {
                    activityConsumed.finish();
                }
                return;
            }
            case 3: {
                ShopProductFragment fragment = (ShopProductFragment) target;
                int index = ShopProductFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // binding is a late-initialized property: null means the view was never set up or
                // has been cleared, and the branch throws instead of launching work.
                FragmentShopProductBinding shopProductBinding = fragment.binding;
                if (shopProductBinding != null) {
                    // The loading overlay is shown first so it is visible while the coroutine
                    // runs; nothing in this branch hides it again.
                    shopProductBinding.loading.setVisibility(View.VISIBLE);
                    ProductDetailViewModel productDetailViewModel = fragment.getViewModel();
                    // The product-link coroutine runs in the ViewModel's scope, so it is cancelled
                    // when that ViewModel is cleared, not when the fragment's view is destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(productDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new OpenProductLinkCoroutine(productDetailViewModel).invoke(continuation));
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached; the same pair recurs in the later cases.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 4: {
                RegisterActivityLogsInCalendarFragment fragment = (RegisterActivityLogsInCalendarFragment) target;
                int status = RegisterActivityLogsInCalendarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentRegisterSportActivityInCalendarBinding registerActivityLogsBinding = fragment.binding;
                if (registerActivityLogsBinding != null) {
                    // The loading container is shown before the selection is saved for the
                    // calendar entry.
                    registerActivityLogsBinding.loadingContainer.setVisibility(View.VISIBLE);
                    DiaryActionMapper diaryActionMapper = DiaryActionMapper.INSTANCE;
                    // The sub-filter id decides what is saved: 13 saves the first selected sport
                    // and any other id saves the first selected activity. Both use the timestamp
                    // from the navigation args.
                    int i = fragment.getArgs().subFilterId;
                    ElementsToAddOrReplace elementsToAddOrReplace = fragment.getElementsToAddOrReplace();
                    if (13 == i) {
                        // CollectionsKt.first takes the first selected sport, so the
                        // selection list is expected to hold at least one entry.
                        ActivityViewModel.saveSport(
                            fragment.getActivityViewModel(),
                            CollectionsKt.first(elementsToAddOrReplace.getElementsSelectedToAddOrReplace().getSportsSelected()),
                            null, null,
                            fragment.getArgs().timeInMillis, 6);
                    } else {
                        // CollectionsKt.first throws NoSuchElementException on an empty list, so
                        // this path needs at least one selected activity.
                        ActivityViewModel.saveActivity(
                            fragment.getActivityViewModel(),
                            CollectionsKt.first(
                                elementsToAddOrReplace.getElementsSelectedToAddOrReplace().getActivitiesSelected()),
                            null, null,
                            fragment.getArgs().timeInMillis, 6);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 5: {
                SerieParameterItem item = (SerieParameterItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // The listener may be null, and then the click is ignored; otherwise onClose is
                // called on it.
                SerieEditListener serieEditListener = item.listener;
                if (serieEditListener != null) {
                    serieEditListener.onClose();
                }
                return;
            }
            case 6: {
                ObsaLinExerciseDetailsFragment fragment = (ObsaLinExerciseDetailsFragment) target;
                int status = ObsaLinExerciseDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding is read and null-checked twice, once for each view change, and
                // either failed check throws the same uninitialized-property exception.
                FragmentSelfTrainingExerciseDetailsBinding obsaLinBinding = fragment.binding;
                if (obsaLinBinding != null) {
                    // The loading view is hidden and the list revealed before the details load
                    // starts, so the list is already visible while loadExerciseDetails runs in the
                    // ViewModel scope.
                    obsaLinBinding.loadingView.setVisibility(View.GONE);
                    FragmentSelfTrainingExerciseDetailsBinding obsaLinBinding2 = fragment.binding;
                    if (obsaLinBinding2 != null) {
                        obsaLinBinding2.recyclerObsaLinContent.setVisibility(View.VISIBLE);
                        ExerciseDetailsViewModel exerciseDetailsViewModel = fragment.getExerciseDetailsViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(exerciseDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> exerciseDetailsViewModel.loadExerciseDetails(continuation));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 7: {
                ObsaLinExerciseListFragment fragment = (ObsaLinExerciseListFragment) target;
                int position = ObsaLinExerciseListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExerciseListBinding obsaLinBinding = fragment.binding;
                if (obsaLinBinding != null) {
                    // Same hide-loading, show-list order as case 6, but the load here is a direct
                    // ViewModel call rather than a coroutine launched from this listener.
                    obsaLinBinding.loadingView.setVisibility(View.GONE);
                    ExerciseListBinding obsaLinBinding2 = fragment.binding;
                    if (obsaLinBinding2 != null) {
                        obsaLinBinding2.recyclerObsaLinContent.setVisibility(View.VISIBLE);
                        // Unlike case 6, the id comes from the workout info of the list's
                        // navigation args.
                        fragment.getGetObsaLinViewModel().loadExercise(fragment.getGetExerciseViewModel().workoutInfo.getId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 8: {
                ObsaLinSessionListFragment fragment = (ObsaLinSessionListFragment) target;
                int position = ObsaLinSessionListFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExerciseListBinding obsaLinBinding = fragment.binding;
                if (obsaLinBinding != null) {
                    // Mirrors case 7 on a session list, again with two separate binding checks
                    // before loadSession is called.
                    obsaLinBinding.loadingView.setVisibility(View.GONE);
                    ExerciseListBinding obsaLinBinding2 = fragment.binding;
                    if (obsaLinBinding2 != null) {
                        obsaLinBinding2.recyclerObsaLinContent.setVisibility(View.VISIBLE);
                        fragment.getSessionListViewModel().loadSession(
                            fragment.getNavArgsLazy().idWorkoutHeader);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 9: {
                SessionGroupRow sessionGroupRow = (SessionGroupRow) target;
                Intrinsics.checkNotNullParameter(sessionGroupRow, "this$0");
                // The row's group supplies, through getSecond, the historical sessions sent to the
                // details screen; the cast requires that value to be an ArrayList.
                ArrayList sessionHistoryList = (ArrayList) sessionGroupRow.group.getSecond();
                HistoricalSessionsHolder historicalSessionsHolder = sessionGroupRow.listener;
                Intrinsics.checkNotNullParameter(sessionGroupRow.exercise, "exercise");
                Intrinsics.checkNotNullParameter(sessionHistoryList, "sessionHistoryList");
                HistoricalSessionsFragment historicalSessionsFragment = historicalSessionsHolder.fragment;
                // getViewHelper supplies the NavController, and a null controller throws the
                // uninitialized-property exception for navController.
                NavController navController = historicalSessionsFragment.getViewHelper();
                if (navController != null) {
                    // A null exercise name becomes the empty string, so the action always receives
                    // a non-null name.
                    String str = historicalSessionsFragment.getArgs().getExercise().getExercise();
                    if (str == null) {
                        str = "";
                    }
                    Exercise exercise2 = historicalSessionsFragment.getArgs().getExercise();
                    HistoricalSession[] historicalSessionArr =
                        (HistoricalSession[]) sessionHistoryList.toArray(new HistoricalSession[0]);
                    Execution[] executionArr = historicalSessionsFragment.getArgs().getExecutions();
                    boolean isEditable = historicalSessionsFragment.getArgs().isEditable();
                    // The seventh constructor argument takes the args' hideEditComponents flag,
                    // and the sixth is always false.
                    boolean isCancelable = historicalSessionsFragment.getArgs().getHideEditComponents();
                    Intrinsics.checkNotNullParameter(exercise2, "exercise");
                    Intrinsics.checkNotNullParameter(executionArr, "executions");
                    Intrinsics.checkNotNullParameter(historicalSessionArr, "series");
                    WorkoutDetailsFragmentAction workoutDetailsFragmentAction = new WorkoutDetailsFragmentAction(exercise2, str, executionArr, historicalSessionArr, isEditable, false, isCancelable);
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Navigates only when the current destination defines the
                    // historical-to-details action. NavController.navigate throws
                    // IllegalArgumentException for an action the current destination does not
                    // know, so a second click after leaving the screen is silently ignored.
                    if (currentDestination == null || currentDestination.getAction(R.id.action_historicalSessionsFragment_to_workoutDetailsFragment) == null) {
                        // action not available
                    } else {
                        navController.navigate(workoutDetailsFragmentAction);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                return;
            }
            case 10: {
                AddOrReplaceExerciseFragment fragment = (AddOrReplaceExerciseFragment) target;
                int status = AddOrReplaceExerciseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentAddOrReplaceExerciseBinding addOrReplaceExerciseBinding = fragment.binding;
                if (addOrReplaceExerciseBinding != null) {
                    // Each of the three view changes (button layout out, empty layout hidden,
                    // loading view shown) comes after its own binding null check.
                    View buttonLayout = addOrReplaceExerciseBinding.layoutButtonAddOrReplace;
                    Intrinsics.checkNotNullExpressionValue(buttonLayout, "layoutButtonAddOrReplace");
                    // The animation starts on the button layout before it is set GONE.
                    buttonLayout.startAnimation(
                        AnimationUtils.loadAnimation(buttonLayout.getContext(), R.anim.n2130771980));
                    buttonLayout.setVisibility(View.GONE);
                    FragmentAddOrReplaceExerciseBinding addOrReplaceExerciseBinding2 = fragment.binding;
                    if (addOrReplaceExerciseBinding2 != null) {
                        addOrReplaceExerciseBinding2.layoutEmpty.setVisibility(View.GONE);
                        FragmentAddOrReplaceExerciseBinding addOrReplaceExerciseBinding3 = fragment.binding;
                        if (addOrReplaceExerciseBinding3 != null) {
                            addOrReplaceExerciseBinding3.loadingView.setVisibility(View.VISIBLE);
                            // Navigation action 1 runs the replacement-target check on the
                            // exercise from the args; any other value builds the list of exercises
                            // to add instead.
                            if (fragment.getNavArgs().action == 1) {
                                AddOrReplaceExerciseFilterViewModel addOrReplaceExerciseFilterViewModel = fragment.getExerciseViewModel();
                                Exercise exercise3 = fragment.getNavArgs().basicData.getExercise();
                                SingleLiveEvent<Boolean> loadEvents = addOrReplaceExerciseFilterViewModel.loadEvents;
                                // With no exercise in the args, loadEvents is set to null at once,
                                // so observers still get an event although no coroutine starts.
                                if (exercise3 != null) {
                                    try {
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(addOrReplaceExerciseFilterViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckExerciseReplacementTargetKt.checkExerciseReplacementTarget(addOrReplaceExerciseFilterViewModel, exercise3, continuation));
                                    } catch (Exception e10) {
                                        // The catch sets the same null event on loadEvents when
                                        // launching the check fails, giving both failure paths one
                                        // outcome.
                                        loadEvents.setValue(null);
                                    }
                                } else {
                                    loadEvents.setValue(null);
                                }
                            } else {
                                AddOrReplaceExerciseFilterViewModel addOrReplaceExerciseFilterViewModel2 = fragment.getExerciseViewModel();
                                // The workout header id, day number and week number are read from
                                // the args before the launch and passed unchanged to
                                // buildAddExerciseList.
                                int idWorkoutHeader = fragment.getNavArgs().basicData.getIdWorkoutHeader();
                                int numberDay = fragment.getNavArgs().basicData.getNumberDay();
                                int numberWeek = fragment.getNavArgs().basicData.getNumberWeek();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(addOrReplaceExerciseFilterViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BuildAddExerciseListKt.buildAddExerciseList(addOrReplaceExerciseFilterViewModel2, idWorkoutHeader, numberDay, numberWeek, continuation));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 11: {
                HistoricalSessionsFragment fragment = (HistoricalSessionsFragment) target;
                int delayTime = HistoricalSessionsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Back goes through the activity's OnBackPressedDispatcher, so registered back
                // callbacks run as they do for a system back press. A detached fragment has no
                // activity, and then the click does nothing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 12: {
                SessionsTrainingFragment fragment = (SessionsTrainingFragment) target;
                int delayTime = SessionsTrainingFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentSessionsTrainingBinding sessionsTrainingBinding = fragment.binding;
                if (sessionsTrainingBinding != null) {
                    // An animation starts on the empty-state view before it is set GONE; this
                    // branch never shows it again.
                    View emptyState = sessionsTrainingBinding.emptyState;
                    Intrinsics.checkNotNullExpressionValue(emptyState, "getRoot(...)");
                    emptyState.startAnimation(
                        AnimationUtils.loadAnimation(emptyState.getContext(), R.anim.n2130771980));
                    emptyState.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 13: {
                WorkoutFragment fragment = (WorkoutFragment) target;
                int delayTime = WorkoutFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logs an analytics event with no parameters before deciding which dialog to show.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext());
                firebaseAnalytics.logEvent("Evnt_Btn_Flot_EntrenoDetalle_FinEntreno", null);
                // Scans the ViewModel's exercises for the first one that is not completed and has
                // neither a validation date nor a cancellation date, where null and empty strings
                // both count as absent.
                ArrayList arrayList = fragment.getViewModel().exercises;
                boolean hasUnfinishedExercise = false;
                // An empty list skips the loop and leaves the flag false. The instanceof test is
                // always true for an ArrayList, so only emptiness matters here.
                if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Exercise exercise = (Exercise) it.next();
                        if (!exercise.isCompleted()) {
                            String dateValidation = exercise.getDateValidation();
                            if (dateValidation == null || dateValidation.length() == 0) {
                                String dateCancelation = exercise.getDateCancelation();
                                if (dateCancelation == null || dateCancelation.length() == 0) {
                                    // first unfinished exercise found
                                    hasUnfinishedExercise = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Example: the exercises [completed, not completed but with a validation date]
                // leave the flag false and showResultDialog(false) runs. Adding one that is not
                // completed and has both dates empty sets the flag and shows the warning dialog
                // instead.
                if (!hasUnfinishedExercise) {
                    fragment.showResultDialog(false);
                } else {
                    TypeResultScreen typeResultScreen = TypeResultScreen.TRIPLE_BUTTON_TEXT;
                    LevelResultScreen levelResultScreen = LevelResultScreen.WARNING;
                    // The six strings fill ResultData's first, second, third, sixth, seventh and
                    // eighth positions in that order.
                    String string = fragment.getString(2131953761);
                    String string2 = fragment.getString(2131952808);
                    String string3 = fragment.getString(2131953760);
                    String string4 = fragment.getString(2131952455);
                    String string5 = fragment.getString(2131952453);
                    String string6 = fragment.getString(2131952452);
                    ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                    // Unused positions are null; cancelable keeps its default, true.
                    resultScreenFragment.resultData = new ResultData(
                        string, string2, string3, null, null, string4, string5, string6, null, null,
                        null, null, null, null, null, true, typeResultScreen, levelResultScreen,
                        null, null, null,
                        new ActionDispatcher(0, fragment),
                        null);
                    // Shown through the child fragment manager under a fixed tag, which ties the
                    // dialog to this fragment's lifecycle.
                    resultScreenFragment.show(fragment.getChildFragmentManager(), "DIALOG_VALIDATE_EXERCISE_TAG");
                }
                return;
            }
            default: {
                // case 14 - WorkoutDetailsFragment
                WorkoutDetailsFragment fragment = (WorkoutDetailsFragment) target;
                int delayTime = WorkoutDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the cancel and validate buttons are handled, told apart by view id; a click
                // from any other view does nothing.
                int id = view.getId();
                if (id == R.id.button_cancel_exercise) {
                    Context requireContext = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The cancel dialog gets ActionDispatcher(1, fragment) as its callback; the
                    // exercise itself is not changed here.
                    ExerciseHelper.showCancelExerciseDialog(requireContext, childFragmentManager,
                        new ActionDispatcher(1, fragment));
                } else if (id == R.id.button_validate_exercise) {
                    // pagerAdapter holds a DelayedDialog. When it is set, it is shown before
                    // validation starts, and a null value simply skips it.
                    DelayedDialog delayedDialog = fragment.pagerAdapter;
                    if (delayedDialog != null) {
                        delayedDialog.show();
                    }
                    FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Evnt_Btn_Flot_EntrenoDetalle_ValidarEjer", null);
                    EditSeriesViewModel viewModel = fragment.getViewModel();
                    Exercise exercise5 = fragment.getDetailArgs().getExercise();
                    Intrinsics.checkNotNullParameter(exercise5, "exercise");
                    // Validation runs in the EditSeriesViewModel scope with the exercise from the
                    // fragment's detail args, after the analytics event has been logged.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ValidateExerciseCoroutineKt.validateExercise(viewModel, exercise5, continuation));
                }
                return;
            }
        }
    }
}

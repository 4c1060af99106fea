/*
 * Routes many unrelated UI callbacks through one function object. The constructor's switchId picks
 * which branch of invoke runs, and target holds the activity, fragment, view model, window,
 * launcher or list that branch acts on. invoke casts its single argument to the type the branch
 * expects. Lifecycle events go on to handler_Lifecycle, which switches on switchId again and
 * mostly reacts only to ON_RESUME. Strings go to invoke(String), and favorite toggles go to one of
 * two handlerBool overloads picked by target's cast type. A handler must be built with the
 * switchId that matches the argument and target it will receive, or a cast fails.
 */
package app.task.ui

import agenda.AgendaLoadCoroutine
import agenda.AgendaViewModel
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import profile.fitsync.FinishFitSyncAction
import app.databinding.FragmentHostBinding
import app.training.calendar.CalendarViewModel
import charts.ChartLoadCoroutine
import charts.ChartViewModel
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.DataAccessSettingsFragment
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import ui.dispatch.ActionDispatcher
import effects.DisposeAction
import feed.FeedLoadCoroutine
import feed.FeedViewModel
import app.editimage.CropShape
import app.editimage.EditImageObject
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import notifications.NotificationHistoryViewModel
import overview.OverviewLoadCoroutine
import overview.OverviewViewModel
import qrcode.GetQrDynamicLambda
import app.qr.viewmodels.GetQrDynamicViewModel
import qrcode.NewInstanceQrLambda
import app.qr.viewmodels.ParseQrLambda
import app.qr.viewmodels.QrAuthDynamicUiState
import app.qr.viewmodels.QrCodeViewModel
import app.qr.viewmodels.QrDynamicViewModel
import app.qr.viewmodels.QrReadUiState
import app.qr.viewmodels.QrReadViewModel
import app.dialog.ResultScreenFragment
import com.journeyapps.barcodescanner.ScanIntentResult
import app.ui.ScreenComposables
import app.di.viewmodel.CategoriesActionListener
import app.shop.coroutines.FetchHighlightsCoroutine
import app.shop.coroutines.FetchListCoroutine
import app.shop.coroutines.FetchRecommendedCoroutine
import app.shop.coroutines.StartViewModel
import app.media.BindingAdapters
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.workout2.ToggleFlagSuspend
import app.workout2.WorkoutDetailViewModel3
import app.workout4.toggleFavorite
import app.workout4.WorkoutViewModel
import app.home.WorkoutResumeHandler
import app.home.WorkoutResumeViewModel

// One function object for several callbacks: switchId selects the body, target is the captured receiver.
class ActionHandler(switchId: Int, obj: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Set once at construction. invoke, handler_Lifecycle and invoke(String) all read this one
     * value, so each instance serves exactly one kind of callback.
     */
    val switchId = switchId;
    /**
     * The receiver that each branch casts to its own type. It is nullable because branch 3 accepts
     * a missing window and calls setFlags only when one is present.
     */
    val target = obj;
    /**
     * Every branch returns Unit except 3, which returns a DisposeAction. A mismatched argument or
     * target usually throws ClassCastException at the cast. Ids 0, 5–8, 10, 14, 16–18 and 26
     * delegate to handler_Lifecycle, and 23–25 delegate to invoke(String). Any id not listed, such
     * as 29, falls to the WorkoutViewModel favorite toggle.
     */
    override fun invoke(p1: Any?): Any? {when (switchId) {
        0 -> {
            // handler_Lifecycle switches on switchId again, and with id 0 it reloads notification
            // history on ON_RESUME.
            handler_Lifecycle(p1 as Lifecycle.Event);
        }

        1 -> {
            val binding = p1 as FragmentHostBinding;
            try {
                // Any exception while fetching the fragment or setting its adapters is swallowed,
                // for example when the container holds a different fragment type. The rest of the
                // block is then skipped.
                val soltaNixFragment = binding.fragmentContainer.getFragment<SoltaNixFragment>();
                // Both adapters are FinishFitSyncAction instances bound to the same
                // SoltaNixSyncActivity and told apart only by the ids 0 and 1.
                soltaNixFragment.headerAdapter = FinishFitSyncAction(target as SoltaNixSyncActivity, 0);
                soltaNixFragment.footerAdapter = FinishFitSyncAction(target, 1);
            } catch (e: Exception) {}
        }

        2 -> {
            // A null Uri launches nothing. Otherwise the launcher in target receives the Uri
            // paired with the profile crop shape.
            val it = p1 as Uri?;
            if (it != null) {
                (target as ActivityResultLauncher<EditImageObject>).launch(EditImageObject(it, CropShape.PROFILE_TYPE_SHAPE));
            }
        }

        3 -> {
            p1 as DisposableEffectScope;
            val window = target as Window?;
            // FLAG_SECURE on both the flag and mask arguments: only that bit changes;
            // the returned DisposeAction (13) receives the same window for the dispose step.
            window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            return DisposeAction(13, window);
        }

        4 -> {
            // Null or blank scan contents are ignored, so a scan that returns no contents leaves
            // the view model's state untouched.
            val result = p1 as ScanIntentResult;
            val contents = result.contents;
            if (contents != null && !contents.isBlank()) {
                val qrReadViewModel = target as QrReadViewModel;
                // The new state is posted before the parse coroutine is launched, so observers see
                // it while ParseQrLambda runs on viewModelScope with the scanned text.
                qrReadViewModel.mutableState.value = QrReadUiState(false, true, false, 5);
                qrReadViewModel.viewModelScope.launch(block = ParseQrLambda(qrReadViewModel, contents, null));
            }
        }

        5 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        6 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        7 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        8 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        9 -> {
            // Builds a WebViewActivity intent whose URL_CUSTOM extra depends on the destination
            // type and whose CUSTOM_COLOR is the primary color from the SettingsRepository.
            val bookWebDestination = p1 as BookWebDestination;
            val servicesActivity = target as ServicesActivity;
            val intent = Intent(servicesActivity, WebViewActivity::class.java);
            val bundle = Bundle();
            // Both URL cases start from BindingAdapters.buildUrl with the center id and access
            // token, then append a resource string. Only ShowSubscription also appends "&idTask="
            // and the destination's id, so an id of 42 ends the URL with "&idTask=42".
            val url = when (bookWebDestination) {
                is BookWebDestination.ShowSubscription -> {
                    val accessToken = (servicesActivity.secondDependency.value as LoginRepository).loginPreferences.getAccessToken();
                    val centerId = (servicesActivity.thirdDependency.value as CentersRepository).centerId().toInt();
                    BindingAdapters.buildUrl(centerId, servicesActivity, accessToken) + servicesActivity.getString(2131953843) + "&idTask=" + bookWebDestination.id
                }

                is BookWebDestination.ShowCreditsPack -> {
                    val accessToken = (servicesActivity.secondDependency.value as LoginRepository).loginPreferences.getAccessToken();
                    BindingAdapters.buildUrl((servicesActivity.thirdDependency.value as CentersRepository).centerId().toInt(), servicesActivity, accessToken) + servicesActivity.getString(2131953842)
                }

                else -> ""
            }
            // Both extras go into one Bundle attached through putExtras. The color is read when
            // the intent is built.
            intent.putExtras(bundle.apply {putString("URL_CUSTOM", url)}.apply {putInt("CUSTOM_COLOR", (servicesActivity.firstDependency.value as SettingsRepository).customAppRepository.primaryColorInt())});
            servicesActivity.startActivity(intent);
        }

        10 -> {handler_Lifecycle(p1 as Lifecycle.Event)}
           
        // Reacts to the onboarding switch by handing its new value to the fragment's view model as
        // is.
        11 -> {
            val flag = p1 as Boolean;
            val assistantConfigFragment = target as AssistantConfigFragment;
            // The frame is shown before the update coroutine starts.
            assistantConfigFragment.binding.contentFrame.setVisibility(View.VISIBLE);
            val viewModel = assistantConfigFragment.viewModel;
            viewModel.setActiveOnBoarding(flag);
        }

        12 -> {
            val flag = p1 as Boolean;
            val dataAccessSettingsFragment = target as DataAccessSettingsFragment;
            // Hiding the frame once the result is known.
            dataAccessSettingsFragment.binding.frameContainer.setVisibility(View.GONE);
            val resultScreenFragment: ResultScreenFragment;
            // true builds a success screen whose button and close action share one
            // ActionDispatcher tied to the fragment. false builds an error screen that has a
            // button label and no listener assigned in this branch.
            if (flag)  {
                val resultData = ResultData();
                resultData.title = dataAccessSettingsFragment.getString(2131953359);
                resultData.subtitle = dataAccessSettingsFragment.getString(2131953261);
                resultData.text1 = dataAccessSettingsFragment.getString(2131953262);
                resultData.text2 = dataAccessSettingsFragment.getString(2131953263);
                resultData.type = TypeResultScreen.DOUBLE_TEXT;
                resultData.level = LevelResultScreen.SUCCESS;

                val actionDispatcher = ActionDispatcher(6, dataAccessSettingsFragment);
                resultData.listener1 = actionDispatcher;
                resultData.closeAction = actionDispatcher;

                resultScreenFragment = ResultScreenFragment();
                resultScreenFragment.resultData = resultData;
            } else {
                val resultData2 = ResultData();
                resultData2.title = dataAccessSettingsFragment.getString(2131953245);
                resultData2.subtitle = dataAccessSettingsFragment.getString(2131953561);
                resultData2.text1 = dataAccessSettingsFragment.getString(2131953259);
                resultData2.text2 = dataAccessSettingsFragment.getString(2131952625);
                resultData2.textButton1 = dataAccessSettingsFragment.getString(2131951785);
                resultData2.type = TypeResultScreen.DOUBLE_TEXT;
                resultData2.level = LevelResultScreen.ERROR;

                resultScreenFragment = ResultScreenFragment();
                resultScreenFragment.resultData = resultData2;
            }
            // Either dialog is shown in the fragment's child FragmentManager under the same tag.
            resultScreenFragment.show(dataAccessSettingsFragment.childFragmentManager, "RESULT_UPDATE_PASSWORD");
        }

        13 -> {
            val biometryDataManagmentActivity = target as BiometryDataManagmentActivity;
            // The values -1 and 0 equal Activity.RESULT_OK and RESULT_CANCELED, so true reports
            // success to the caller. Closing goes through the back dispatcher, so any registered
            // back callbacks run instead of a direct finish.
            biometryDataManagmentActivity.setResult(if (p1 as Boolean) -1 else 0);
            biometryDataManagmentActivity.onBackPressedDispatcher.onBackPressed();
        }

        14 -> {handler_Lifecycle(p1 as Lifecycle.Event)}
 

        15 -> {
            val loadState = p1 as CombinedLoadStates;
            // The try-again dialog appears if any one of the three load states is an Error. For
            // example, a failed append still shows it while refresh is NotLoading.
            if ((loadState.append is LoadState.Error || loadState.prepend is LoadState.Error) || loadState.refresh is LoadState.Error) {
                val categoriesShopFragment = target as CategoriesShopFragment;
                val resultData3 = ResultData(categoriesShopFragment.getString(2131953245), categoriesShopFragment.getString(2131953561), categoriesShopFragment.getString(2131953107), null, null, categoriesShopFragment.getString(2131951785), null, null, null, null, null, null, null, null, null, false, TypeResultScreen.DOUBLE_TEXT, LevelResultScreen.ERROR);
                // The button and the close action each get a CategoriesActionListener on the same
                // fragment, told apart by the ids 0 and 1.
                resultData3.listener1 = CategoriesActionListener(categoriesShopFragment, 0);
                resultData3.closeAction = CategoriesActionListener(categoriesShopFragment, 1);
                
                val resultScreenFragment2 = ResultScreenFragment();
                resultScreenFragment2.resultData = resultData3;
                resultScreenFragment2.show(categoriesShopFragment.childFragmentManager, "TRY_AGAIN_DIALOG")
            }
        }

        16 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        17 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        18 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        19 -> {
            val list = p1 as List<Parcelable>;
            val intent = Intent();
            // putParcelableArrayListExtra takes an ArrayList, so the incoming List is copied into
            // one. An empty selection is still returned with RESULT_OK.
            val arrayList = ArrayList<Parcelable>();
            arrayList.addAll(list);
            intent.putParcelableArrayListExtra("ADD_EXERCISES_KEY", arrayList);

            with (target as AddOrReplaceWorkoutExercisesActivity) {
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        20 -> {
            // A null item is still returned with RESULT_OK, and the EXERCISE_RESULT extra then
            // holds null.
            val workoutExerciseItem = p1 as WorkoutExerciseItem?;
            val intent2 = Intent();
            intent2.putExtra("EXERCISE_RESULT", workoutExerciseItem);

            with (target as CloneLoadExercisesActivity) {
                setResult(Activity.RESULT_OK, intent2);
                finish();
            }
        }

        21 -> {
            val workoutSeries = p1 as WorkoutSeries?;
            if (workoutSeries != null) {
                val cloneSeriesActivity = target as CloneSeriesActivity
                val extras = cloneSeriesActivity.intent.extras;
                // The originally selected series is read back from this activity's own launch
                // extras under the same key it returns. Missing extras give null.
                val selectedSeries = extras?.let { ScreenComposables.getParcelableCompat(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java) };
                // The comparison uses equals. Picking the same series as before cancels instead of
                // returning it, and with no original selection any non-null pick is returned.
                if (workoutSeries != selectedSeries) {
                    val intent5 = Intent();
                    intent5.putExtra("EXERCISE_SELECTED_KEY", workoutSeries);
                    
                    with (cloneSeriesActivity) {
                        setResult(Activity.RESULT_OK, intent5);
                        finish();
                    }
                } else {
                    with (cloneSeriesActivity) {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                }
            }
            // A null pick also cancels, so this callback finishes the activity in every case.
            if (workoutSeries == null) {
                with (target as CloneSeriesActivity) {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }

        22 -> {
            // The filters go back to the caller under FILTER_SELECTED with RESULT_OK, and the
            // activity then closes.
            val filtersSelected = p1 as FiltersSelected;
            val intent6 = Intent();
            intent6.putExtra("FILTER_SELECTED", filtersSelected);

            with (target as FilterByWorkoutsActivity) {
                setResult(Activity.RESULT_OK, intent6);
                finish();
            }
        }

        // invoke(String) switches on the same switchId to pick the destination.
        23 -> {invoke(p1 as String)}

        24 -> {invoke(p1 as String)}

        25 -> {invoke(p1 as String)}

        26 -> {handler_Lifecycle(p1 as Lifecycle.Event)}

        27 -> {
            // The first value of the pair is the checked state and the second is the exercise.
            val (booleanValue, exerciseBankItem) = p1 as Pair<Boolean, ExerciseBankItem>;

            with (target as SnapshotStateList<ExerciseBankItem>) {
                // add appends without checking for duplicates, while remove drops only the first
                // equal entry. A repeated true therefore leaves two entries.
                if (booleanValue) {add(exerciseBankItem)} else {remove(exerciseBankItem)}
            }
        }

        // The overload is chosen by target's cast type: id 28 uses WorkoutDetailViewModel3, and
        // every unmatched id uses WorkoutViewModel.
        28 -> {handlerBool(p1 as Boolean, target as WorkoutDetailViewModel3)}
        
        else -> {handlerBool(p1 as Boolean, target as WorkoutViewModel)}
    }
    return Unit;
    }

    /**
     * Stores and emits the new favorite flag before launching ToggleFlagSuspend, so observers get
     * the new value without waiting for the suspend call.
     */
    internal fun handlerBool(flag: Boolean, viewModel: WorkoutDetailViewModel3) {
        viewModel.isFavorite = flag;
        viewModel.emitState();
        viewModel.viewModelScope.launch { viewModel.ToggleFlagSuspend(flag) };
    }

    /**
     * Called only from invoke for the lifecycle ids. Each branch ignores every event except
     * ON_RESUME, apart from 7, which also reacts to ON_PAUSE. The else branch serves switchId 26.
     */
    fun handler_Lifecycle(event: Lifecycle.Event) {
        when (switchId) {
            // Reloads notification history through loadMore with two nulls and true each time the
            // owner resumes.
            0 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (target as NotificationHistoryViewModel).loadMore(null, null, true);
                }
            }
            5 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val qrDynamicViewModel = target as QrDynamicViewModel;
                    // The loading state is posted first, and the coroutine launched next runs
                    // NewInstanceQrLambda on viewModelScope.
                    qrDynamicViewModel.mutableState.value = QrAuthDynamicUiState(null, true, false, 5);
                    qrDynamicViewModel.viewModelScope.launch(block = NewInstanceQrLambda(qrDynamicViewModel, null));
                }
            }
            6 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val getQrDynamicViewModel = target as GetQrDynamicViewModel;
                    // This mirrors branch 5, but the coroutine launched here runs
                    // GetQrDynamicLambda.
                    getQrDynamicViewModel.mutableState.value = QrAuthDynamicUiState(null, true, false, 5);
                    getQrDynamicViewModel.viewModelScope.launch(block = GetQrDynamicLambda(getQrDynamicViewModel, null));
                }
            }
            7 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val qrCodeViewModel = target as QrCodeViewModel;
                    qrCodeViewModel.updateQrState(true);
                    qrCodeViewModel.viewModelScope.launch { qrCodeViewModel.refreshQrCode() };
                }
                // ON_PAUSE cancels any running CountDownTimer and clears the field, so no ticks
                // arrive while paused. A later resume starts from refreshQrCode with no leftover
                // timer.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    val qrCodeViewModel = target as QrCodeViewModel;
                    val timer: CountDownTimer? = qrCodeViewModel.timer;
                    if (timer != null) {timer.cancel()}; qrCodeViewModel.timer = null;
                }
            }
            8 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val overviewViewModel = target as OverviewViewModel;
                    overviewViewModel.viewModelScope.launch(block = OverviewLoadCoroutine(overviewViewModel, null));
                }
            }
            10 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val chartViewModel = target as ChartViewModel;
                    chartViewModel.updateState(true);
                    chartViewModel.viewModelScope.launch(block = ChartLoadCoroutine(chartViewModel, null));
                }
            }
            14 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val startViewModel = target as StartViewModel;
                    // Three independent coroutines fetch highlights, recommendations and the list
                    // concurrently on each resume, and none of them waits for another.
                    startViewModel.viewModelScope.launch { FetchHighlightsCoroutine(startViewModel).invoke() };
                    startViewModel.viewModelScope.launch { FetchRecommendedCoroutine(startViewModel).invoke() };
                    startViewModel.viewModelScope.launch { FetchListCoroutine(startViewModel).invoke() };
                }
            }
            // Reloads the calendar month on every resume.
            16 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (target as CalendarViewModel).loadCalendarMonth();
                }
            }
            17 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val feedViewModel = target as FeedViewModel;
                    feedViewModel.viewModelScope.launch(block = FeedLoadCoroutine(feedViewModel, null));
                }
            }
            18 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val agendaViewModel = target as AgendaViewModel;
                    agendaViewModel.viewModelScope.launch(block = AgendaLoadCoroutine(agendaViewModel, null));
                }
            }
            else -> {
                // Reached for switchId 26, the only lifecycle id not matched above.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val workoutResumeViewModel = target as WorkoutResumeViewModel;
                    workoutResumeViewModel.viewModelScope.launch { WorkoutResumeHandler(workoutResumeViewModel).handle() };
                }
            }
        }
    }

    /**
     * Unlike the WorkoutDetailViewModel3 overload, nothing is set or emitted before the coroutine
     * starts. toggleFavorite alone handles the flag.
     */
    fun handlerBool(flag: Boolean, viewModel: WorkoutViewModel) {
        viewModel.viewModelScope.launch { viewModel.toggleFavorite(flag) };
    }

    /**
     * Shares switchId with invoke. Id 23 opens ProgramsActivity, and ids 24 and 25 open
     * SeeWorkoutActivity with WORKOUT_ASSIGNED as the destination.
     */
    fun invoke(string: String) {
        when (switchId) {
            23 -> {
                val previewProgramTemplateActivity = target as PreviewProgramTemplateActivity;
                val intent = Intent(previewProgramTemplateActivity, ProgramsActivity::class.java);
                intent.putExtra("programId", string);
                previewProgramTemplateActivity.startActivity(intent);
                // The preview finishes after starting the program screen, so pressing back does
                // not return to it.
                previewProgramTemplateActivity.finish();
            }
            24 -> {
                val previewWorkoutTemplateActivity = target as PreviewWorkoutTemplateActivity;
                val intent2 = Intent(previewWorkoutTemplateActivity, SeeWorkoutActivity::class.java);
                intent2.putExtra("workoutId", string);
                intent2.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id);
                previewWorkoutTemplateActivity.startActivity(intent2);
                previewWorkoutTemplateActivity.finish();
            }
            else -> {
                val selfAssignedWorkoutListActivity = target as SelfAssignedWorkoutListActivity;
                val intent3 = Intent(selfAssignedWorkoutListActivity, SeeWorkoutActivity::class.java);
                intent3.putExtra("workoutId", string);
                intent3.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id);
                // Unlike 23 and 24, the list activity stays open beneath the workout screen.
                selfAssignedWorkoutListActivity.startActivity(intent3);
            }
        }
    }
}

/*
 * Routes LiveData results back into one of seven fragments, chosen by the index given at
 * construction. The branches cover data download (0), account deletion (1), shop category
 * highlights (2), and the add-or-replace activity, exercise and sport detail screens (3 to 5).
 * Index 6 handles historical sessions, and any other index the training sessions summary. Each
 * branch casts the stored Fragment to the type it expects, so a mismatched index and fragment
 * throw ClassCastException. Several branches first hide a progress indicator, then build a result
 * screen, navigate, finish the activity, fill a RecyclerView, or fall back to a retry toast.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.ui.ScreenComposables;
import databinding.FragmentDataDownloadSettingsBinding;
import databinding.FragmentDeleteAccountSettingsBinding;
import databinding.FragmentAddOrReplaceExerciseDetailBinding;
import databinding.FragmentHistoricalSessionsBinding;
import databinding.FragmentSessionsTrainingBinding;
import app.ble.UiActionRunnable;
import tasks.ProgressRunnable;
import app.navigation4.HistoricalSessionsHolder;
import app.navigation4.SessionsTrainingListener;
import app.prefs2.InfoMessagePrefs;
import app.ui.click.CategoriesShopAdapter;
import ui.dispatch.ActionDispatcher;
import app.dialog.ResultScreenFragment;
import helpers.ProgressListenerHelper;
import kotlin.math.MathKt;
import trainingsession.adapters.HistoricalSessionsAdapter;
import trainingsession.adapters.WorkoutResumeAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutResume;
import com.zalnerix.common.entities.api.training.sessions.MemberWorkoutSession;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.shop.CategorySelectedProperties;
import com.zalnerix.settings.ui.DataDownloadSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment;
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultObserver implements Observer {

    /**
     * Selects the branch in onChanged: values 0 to 6 have their own cases, and anything else falls
     * to the sessions summary.
     */
    public final int switching_field;
    /**
     * Held as the base Fragment type and cast in each branch; that cast is the only check that it
     * matches switching_field.
     */
    public final Fragment fragment;

    public FragmentResultObserver(int i, Fragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // unit doubles as a success marker. Branches set it to null when an expected step could
        // not run, and a null marker afterwards triggers the retry toast.
        Unit unit = Unit.INSTANCE;
        // result stays null unless one of cases 3 to 5 received a non-null Boolean, in which case
        // it takes the marker's value.
        Unit result = null;
        // Stays null when the historical branch has no Context, so setAdapter then receives null.
        HistoricalSessionsAdapter historicalSessionsAdapter = null;
        RegionalConfigurationDataSettings regionalConfiguration;
        String str3;
        switch (this.switching_field) {
            case 0:
                DataDownloadSettingsFragment dataDownloadSettingsFragment = (DataDownloadSettingsFragment) this.fragment;
                // A null value throws NullPointerException on unboxing here, unlike cases 3 to 5,
                // which accept null.
                boolean it = ((Boolean) obj).booleanValue();
                int i = DataDownloadSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dataDownloadSettingsFragment, "this$0");
                FragmentDataDownloadSettingsBinding dataDownloadBinding = dataDownloadSettingsFragment.binding;
                if (dataDownloadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dataDownloadBinding = null;
                }
                // The spinner is hidden for both outcomes before the dialog is chosen.
                dataDownloadBinding.progressBar.setVisibility(View.GONE);
                if (it) {
                    ResultData resultData = new ResultData();
                    resultData.setTitle(dataDownloadSettingsFragment.getString(R.string.data_download_request_success_title));
                    resultData.setTextButton1(dataDownloadSettingsFragment.getString(R.string.personal_profile_close_modal_button));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setText1(dataDownloadSettingsFragment.getString(R.string.data_download_send));
                    resultData.setText2(dataDownloadSettingsFragment.getString(R.string.data_download_initialize_timeout));
                    resultData.setLevel(LevelResultScreen.SUCCESS);
                    // One dispatcher instance, built with code 7, is set as both the button action
                    // and the close action, so both ways of leaving the success screen are wired
                    // to the same action.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(7, dataDownloadSettingsFragment);
                    resultData.setListener1(actionDispatcher);
                    resultData.setCloseAction(actionDispatcher);
                    ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                    resultScreenFragment.resultData = resultData;
                    // Both outcomes show their dialog with an empty tag, so the two cannot be told
                    // apart by tag in the child fragment manager.
                    resultScreenFragment.show(dataDownloadSettingsFragment.getChildFragmentManager(), "");
                    return;
                }
                ResultData resultData2 = new ResultData();
                resultData2.setTitle(dataDownloadSettingsFragment.getString(R.string.general_error_title));
                resultData2.setSubtitle(dataDownloadSettingsFragment.getString(R.string.reset_password_connection_error_subtitle));
                resultData2.setText1(dataDownloadSettingsFragment.getString(R.string.generic_error_try_later));
                resultData2.setText2(dataDownloadSettingsFragment.getString(R.string.reset_password_error_popup_subtitle));
                resultData2.setTextButton1(dataDownloadSettingsFragment.getString(R.string.general_close));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setLevel(LevelResultScreen.ERROR);
                ResultScreenFragment resultScreenFragment2 = new ResultScreenFragment();
                resultScreenFragment2.resultData = resultData2;
                resultScreenFragment2.show(dataDownloadSettingsFragment.getChildFragmentManager(), "");
                return;
            case 1:
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) this.fragment;
                boolean it2 = ((Boolean) obj).booleanValue();
                int i2 = DeleteAccountSettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                FragmentDeleteAccountSettingsBinding deleteAccountBinding = deleteAccountSettingsFragment.binding;
                if (deleteAccountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    deleteAccountBinding = null;
                }
                deleteAccountBinding.progressBar.setVisibility(View.GONE);
                // On success, the sign-off broadcast is sent first, and then the app id resource
                // decides which navigation action to try.
                if (it2) {
                    FragmentActivity activity = deleteAccountSettingsFragment.getActivity();
                    if (activity != null) {
                        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }
                    // The id is read from string resources and compared as text with 3011. Only
                    // that value takes the sign-off route; every other value takes the splash
                    // route.
                    if (Intrinsics.areEqual(deleteAccountSettingsFragment.getString(R.string.app_appId), "3011")) {
                        // sharedViewBinding holds the NavController used on both routes; when it
                        // is unset, this throws before any navigation happens.
                        NavController navController = deleteAccountSettingsFragment.sharedViewBinding;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // Navigates only if the action is reachable from the current destination
                        if (currentDestination != null && currentDestination.getAction(R.id.action_settings_to_signOff) != null) {
                            // When the guard fails, nothing is navigated and the method just
                            // returns.
                            navController.navigate(R.id.action_settings_to_signOff, bundle);
                        }
                        return;
                    }
                    NavController navController2 = deleteAccountSettingsFragment.sharedViewBinding;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle2 = new Bundle();
                    NavDestination currentDestination2 = navController2.getCurrentDestination();
                    // Same guard as the sign-off route. NavController.navigate throws
                    // IllegalArgumentException when the current destination has no such action,
                    // for instance after navigation has already left the settings destination.
                    if (currentDestination2 != null && currentDestination2.getAction(R.id.action_settings_to_splash) != null) {
                        navController2.navigate(R.id.action_settings_to_splash, bundle2);
                    }
                    return;
                }
                // On failure, the inline error container is revealed in addition to the dialog.
                FragmentDeleteAccountSettingsBinding deleteAccountBinding2 = deleteAccountSettingsFragment.binding;
                if (deleteAccountBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    deleteAccountBinding2 = null;
                }
                deleteAccountBinding2.errorContainer.setVisibility(View.VISIBLE);
                ResultData resultData3 = new ResultData();
                resultData3.setTitle(deleteAccountSettingsFragment.getString(R.string.general_error_title));
                resultData3.setSubtitle(deleteAccountSettingsFragment.getString(R.string.reset_password_connection_error_subtitle));
                // Text1 is set to an empty string, and the retry message goes in text2.
                resultData3.setText1("");
                resultData3.setText2(deleteAccountSettingsFragment.getString(R.string.data_download_error_initialize_other_time));
                resultData3.setTextButton1(deleteAccountSettingsFragment.getString(R.string.general_close));
                resultData3.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData3.setLevel(LevelResultScreen.ERROR);
                ResultScreenFragment resultScreenFragment3 = new ResultScreenFragment();
                resultScreenFragment3.resultData = resultData3;
                resultScreenFragment3.show(deleteAccountSettingsFragment.getChildFragmentManager(), "RESULT_DELETE_ERROR");
                return;
            case 2:
                CategoriesShopFragment categoriesShopFragment = (CategoriesShopFragment) this.fragment;
                ShopHighlightsProducts shopHighlightsProducts = (ShopHighlightsProducts) obj;
                int i3 = CategoriesShopFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categoriesShopFragment, "this$0");
                // Nothing happens until the fragment has an adapter; highlights that arrive
                // earlier are dropped, not queued.
                CategoriesShopAdapter shopHeaderAdapter = categoriesShopFragment.getAdapter();
                if (shopHeaderAdapter != null) {
                    // The selected category must already be set; otherwise this throws
                    // UninitializedPropertyAccessException before the adapter is touched.
                    CategorySelectedProperties categorySelectedProperties = categoriesShopFragment.getCategorySelected();
                    if (categorySelectedProperties == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categorySelected");
                        categorySelectedProperties = null;
                    }
                    shopHeaderAdapter.setHighlights(shopHighlightsProducts);
                    shopHeaderAdapter.setCategorySelected(categorySelectedProperties);
                    // Only position 0 is rebound after both values are set; the other rows are not
                    // redrawn.
                    shopHeaderAdapter.notifyItemChanged(0);
                    return;
                }
                return;
            case 3:
                AddOrReplaceActivityDetailFragment addOrReplaceActivityDetailFragment = (AddOrReplaceActivityDetailFragment) this.fragment;
                // Three outcomes: true finishes the activity, false restores the button and offers
                // a retry dialog, and null falls through to a retry toast.
                Boolean bool = (Boolean) obj;
                int i4 = AddOrReplaceActivityDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addOrReplaceActivityDetailFragment, "this$0");
                if (bool != null) {
                    if (bool.booleanValue()) {
                        FragmentActivity activity2 = addOrReplaceActivityDetailFragment.getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                        } else {
                            // Marks failure when the fragment has no activity to finish, so the
                            // check below also shows the toast.
                            unit = null;
                        }
                    } else {
                        addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                        FragmentManager childFragmentManager = addOrReplaceActivityDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        ScreenComposables.showTryAgainDialog(addOrReplaceActivityDetailFragment.requireContext(), childFragmentManager);
                    }
                    result = unit;
                }
                // Worked cases: null leaves result null and shows the button plus toast. True with
                // an attached activity gives Unit and does nothing more. True while detached gives
                // null and shows the toast. False gives Unit, so the retry dialog is the only
                // feedback.
                if (result == null) {
                    addOrReplaceActivityDetailFragment.showAddOrReplaceButton();
                    Toast.makeText(addOrReplaceActivityDetailFragment.requireContext(), R.string.generic_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 4:
                AddOrReplaceExerciseDetailFragment addOrReplaceExerciseDetailFragment = (AddOrReplaceExerciseDetailFragment) this.fragment;
                // Same three-way handling as case 3, except the progress bar is hidden first and
                // no button is restored before the retry dialog or toast.
                Boolean bool2 = (Boolean) obj;
                int i5 = AddOrReplaceExerciseDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addOrReplaceExerciseDetailFragment, "this$0");
                FragmentAddOrReplaceExerciseDetailBinding exerciseDetailBinding = addOrReplaceExerciseDetailFragment.binding;
                if (exerciseDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    exerciseDetailBinding = null;
                }
                // Hidden before the null check, so every outcome, including null, stops the
                // spinner.
                exerciseDetailBinding.progressBar.setVisibility(View.GONE);
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        FragmentActivity activity3 = addOrReplaceExerciseDetailFragment.getActivity();
                        if (activity3 != null) {
                            activity3.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        FragmentManager childFragmentManager2 = addOrReplaceExerciseDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                        ScreenComposables.showTryAgainDialog(addOrReplaceExerciseDetailFragment.requireContext(), childFragmentManager2);
                    }
                    result = unit;
                }
                if (result == null) {
                    Toast.makeText(addOrReplaceExerciseDetailFragment.requireContext(), R.string.generic_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 5:
                AddOrReplaceSportDetailFragment addOrReplaceSportDetailFragment = (AddOrReplaceSportDetailFragment) this.fragment;
                // Same three-way handling as case 3; here the button layout is restored on false
                // and on failure.
                Boolean bool3 = (Boolean) obj;
                int i6 = AddOrReplaceSportDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(addOrReplaceSportDetailFragment, "this$0");
                if (bool3 != null) {
                    if (bool3.booleanValue()) {
                        FragmentActivity activity4 = addOrReplaceSportDetailFragment.getActivity();
                        if (activity4 != null) {
                            activity4.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        addOrReplaceSportDetailFragment.showButtonLayout();
                        FragmentManager childFragmentManager3 = addOrReplaceSportDetailFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                        ScreenComposables.showTryAgainDialog(addOrReplaceSportDetailFragment.requireContext(), childFragmentManager3);
                    }
                    result = unit;
                }
                if (result == null) {
                    addOrReplaceSportDetailFragment.showButtonLayout();
                    Toast.makeText(addOrReplaceSportDetailFragment.requireContext(), R.string.generic_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 6:
                HistoricalSessionsFragment historicalSessionsFragment = (HistoricalSessionsFragment) this.fragment;
                // Three shapes are handled: null shows a retry toast, an empty list shows the
                // empty state titled with the exercise name, and a non-empty list fills the
                // recycler.
                HistoricalSessionsList historicalSessionsList = (HistoricalSessionsList) obj;
                int i7 = HistoricalSessionsFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(historicalSessionsFragment, "this$0");
                if (historicalSessionsList != null) {
                    if (!historicalSessionsList.isEmpty()) {
                        FragmentHistoricalSessionsBinding historicalSessionsBinding = historicalSessionsFragment.binding;
                        FragmentHistoricalSessionsBinding historicalSessionsBinding2 = historicalSessionsBinding;
                        if (historicalSessionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            historicalSessionsBinding2 = null;
                        }
                        historicalSessionsBinding2.progressBar.setVisibility(View.GONE);
                        FragmentHistoricalSessionsBinding historicalSessionsBinding3 = historicalSessionsFragment.binding;
                        FragmentHistoricalSessionsBinding historicalSessionsBinding4 = historicalSessionsBinding3;
                        if (historicalSessionsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            historicalSessionsBinding4 = null;
                        }
                        historicalSessionsBinding4.recyclerView.setHasFixedSize(true);
                        // Without a Context the adapter stays null, and setAdapter below clears
                        // the list instead of filling it.
                        Context context = historicalSessionsFragment.getContext();
                        if (context != null) {
                            // Regional configuration and time zone are read from the settings
                            // repository on each emission, so every new adapter gets the values
                            // current at that moment.
                            regionalConfiguration = historicalSessionsFragment.getViewModel().settingsRepository.getRegionalConfiguration();
                            Exercise exercise = historicalSessionsFragment.getArgs().getExercise();
                            HistoricalSessionsHolder historicalSessionsHolder = new HistoricalSessionsHolder(historicalSessionsFragment);
                            TimeZoneData timeZoneData = historicalSessionsFragment.getViewModel().settingsRepository.getTimeZoneData();
                            FragmentHistoricalSessionsBinding historicalSessionsBinding5 = historicalSessionsFragment.binding;
                            if (historicalSessionsBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                historicalSessionsBinding5 = null;
                            }
                            int maxItems = historicalSessionsBinding5.getColor();
                            // Every non-empty emission builds a new adapter. It receives the list,
                            // the exercise from the navigation arguments, a
                            // HistoricalSessionsHolder wrapping the fragment, and the value
                            // returned by the binding's getColor.
                            historicalSessionsAdapter = new HistoricalSessionsAdapter(context, historicalSessionsList, regionalConfiguration, exercise, historicalSessionsHolder, timeZoneData, maxItems);
                        }
                        FragmentHistoricalSessionsBinding historicalSessionsBinding6 = historicalSessionsFragment.binding;
                        if (historicalSessionsBinding6 != null) {
                            historicalSessionsBinding6.recyclerView.setAdapter(historicalSessionsAdapter);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    FragmentHistoricalSessionsBinding historicalSessionsBinding7 = historicalSessionsFragment.binding;
                    FragmentHistoricalSessionsBinding historicalSessionsBinding8 = historicalSessionsBinding7;
                    if (historicalSessionsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historicalSessionsBinding8 = null;
                    }
                    // The empty branch hides both the progress bar and the list before the empty
                    // state is shown.
                    historicalSessionsBinding8.progressBar.setVisibility(View.GONE);
                    FragmentHistoricalSessionsBinding historicalSessionsBinding9 = historicalSessionsFragment.binding;
                    FragmentHistoricalSessionsBinding historicalSessionsBinding10 = historicalSessionsBinding9;
                    if (historicalSessionsBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historicalSessionsBinding10 = null;
                    }
                    historicalSessionsBinding10.recyclerView.setVisibility(View.GONE);
                    FragmentHistoricalSessionsBinding historicalSessionsBinding11 = historicalSessionsFragment.binding;
                    FragmentHistoricalSessionsBinding historicalSessionsBinding12 = historicalSessionsBinding11;
                    if (historicalSessionsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historicalSessionsBinding12 = null;
                    }
                    historicalSessionsBinding12.emptyState.setVisibility(View.VISIBLE);
                    FragmentHistoricalSessionsBinding historicalSessionsBinding13 = historicalSessionsFragment.binding;
                    FragmentHistoricalSessionsBinding historicalSessionsBinding14 = historicalSessionsBinding13;
                    if (historicalSessionsBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        historicalSessionsBinding14 = null;
                    }
                    // With no sessions to show, the title is taken from the exercise name in the
                    // navigation arguments.
                    String exercise2 = historicalSessionsFragment.getArgs().getExercise().getExercise();
                    historicalSessionsBinding14.title.setText(exercise2);
                    return;
                }
                // A null list is treated as a failed load; the progress bar and the list are left
                // as they were.
                Toast.makeText(historicalSessionsFragment.requireContext(), R.string.generic_try_again, Toast.LENGTH_SHORT).show();
                return;
            default:
                SessionsTrainingFragment sessionsTrainingFragment = (SessionsTrainingFragment) this.fragment;
                SessionResume sessionResume = (SessionResume) obj;
                int i8 = SessionsTrainingFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(sessionsTrainingFragment, "this$0");
                FragmentSessionsTrainingBinding sessionsTrainingBinding = sessionsTrainingFragment.binding;
                if (sessionsTrainingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sessionsTrainingBinding = null;
                }
                // The progress bar and the pull-to-refresh indicator are both reset before the
                // null check, so a failed load also stops them.
                sessionsTrainingBinding.progressBar.setVisibility(View.GONE);
                FragmentSessionsTrainingBinding sessionsTrainingBinding2 = sessionsTrainingFragment.binding;
                if (sessionsTrainingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sessionsTrainingBinding2 = null;
                }
                sessionsTrainingBinding2.swiperefresh.setRefreshing(false);
                if (sessionResume != null) {
                    MemberWorkoutResume memberWorkoutResume = sessionResume.getMemberWorkoutResume();
                    List<MemberWorkoutSession> memberWorkoutSessions = sessionResume.getMemberWorkoutSessions();
                    String date = sessionsTrainingFragment.getViewModel().settingsRepository.getRegionalConfiguration().getDate();
                    String customAppValue = sessionsTrainingFragment.getViewModel().settingsRepository.customAppRepository.getHomeImageUrl();
                    SessionsTrainingListener sessionsTrainingListener = sessionsTrainingFragment.getRefreshHelper();
                    // Every emission builds a new adapter and stores it on the fragment, replacing
                    // the previous one. It combines the resume, the session list, the fragment's
                    // refresh helper, the regional date setting and the home image URL.
                    WorkoutResumeAdapter workoutResumeAdapter = new WorkoutResumeAdapter(memberWorkoutResume, memberWorkoutSessions, sessionsTrainingListener, date, customAppValue);
                    sessionsTrainingFragment.adapter = workoutResumeAdapter;
                    FragmentSessionsTrainingBinding sessionsTrainingBinding3 = sessionsTrainingFragment.binding;
                    if (sessionsTrainingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        sessionsTrainingBinding3 = null;
                    }
                    sessionsTrainingBinding3.recyclerView.setAdapter(sessionsTrainingFragment.adapter);
                    try {
                        // The delayed UI action runs 500 ms later on the main looper; any
                        // exception while posting it is swallowed.
                        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunnable(10, sessionsTrainingFragment), 500L);
                    } catch (Exception unused) {
                    }
                    // The completion percentage is shown at most once a day
                    showPercent:
                    {
                        try {
                            InfoMessagePrefs infoMessagePrefs = sessionsTrainingFragment.getViewModel().controlShowPercentPreferences;
                            // The key stores the last day the percentage was shown, as a
                            // yyyy-MM-dd string; a missing or empty value means it has not been
                            // shown yet.
                            String string = infoMessagePrefs.prefs.getString(infoMessagePrefs.showSessionsPercentKey, "");
                            if (string != null) {
                                str3 = string;
                            } else {
                                str3 = "";
                            }
                            // The stored date and today's date are both parsed with the same
                            // pattern to midnight in the default time zone. Equal times therefore
                            // mean the same calendar day, and the block is left without showing
                            // anything.
                            if (str3.length() != 0) {
                                Locale locale = Locale.getDefault();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                                // A stored value that does not parse throws ParseException, which
                                // the catch swallows, so the date is not updated and the
                                // percentage is not shown.
                                Date parse = simpleDateFormat.parse(str3);
                                Intrinsics.checkNotNull(parse);
                                long time = parse.getTime();
                                Date parse2 = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
                                Intrinsics.checkNotNull(parse2);
                                if (time == parse2.getTime()) {
                                    break showPercent;
                                }
                            }
                            // Today's date is stored before the percentage is computed, so a zero
                            // percentage or a later exception still counts as shown for today.
                            InfoMessagePrefs infoMessagePrefs2 = sessionsTrainingFragment.getViewModel().controlShowPercentPreferences;
                            Locale locale2 = Locale.getDefault();
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", locale2);
                            String format = simpleDateFormat2.format(Calendar.getInstance().getTime());
                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                            infoMessagePrefs2.prefs.edit().putString(infoMessagePrefs2.showSessionsPercentKey, format).apply();
                            // Float division, then times 100 and rounded. For example, 3 validated
                            // of 8 sessions gives 0.375 × 100 = 37.5, which rounds to 38. With 0
                            // of 0, the quotient is NaN and roundToInt throws
                            // IllegalArgumentException, which the catch swallows.
                            int percent = MathKt.roundToInt((float) memberWorkoutResume.getCountValidatedSessions() / memberWorkoutResume.getCountTotalSessions() * 100);
                            // A zero percentage posts nothing; otherwise ProgressRunnable gets the
                            // value and the fragment, and runs 300 ms later on the main looper.
                            if (percent > 0) {
                                new Handler(Looper.getMainLooper()).postDelayed(new ProgressRunnable(percent, 4, sessionsTrainingFragment), 300L);
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    FragmentSessionsTrainingBinding sessionsTrainingBinding4 = sessionsTrainingFragment.binding;
                    if (sessionsTrainingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        sessionsTrainingBinding4 = null;
                    }
                    RecyclerView recyclerTrainingSessions = sessionsTrainingBinding4.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerTrainingSessions, "recyclerTrainingSessions");
                    // Runs after the adapter is attached, whether the percentage block finished,
                    // exited early or threw.
                    ProgressListenerHelper.setUp(recyclerTrainingSessions);
                } else {
                    // A null resume marks failure, so the toast below is shown; the adapter from
                    // any earlier emission stays attached.
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(sessionsTrainingFragment.getContext(), R.string.generic_try_again, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}

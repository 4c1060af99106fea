/*
 * Handles view clicks for many screens through one listener. Each instance holds an action number,
 * a target object and an argument, and onClick picks a branch by the number, casts the two objects
 * to the types that branch expects and runs it. The branches cover chat file downloads, dialog
 * dismissal, a wallet or products page, exercise web and video playback, diet and training
 * navigation, date pickers, health-test tables and documents, confirmation screens for weight
 * units and bookings, sign-up center choice, password change, language choice, shop filters, and
 * product, day, sport and activity selection. Instances share no state; a branch reads only its
 * own target and argument, plus the preferences, bindings and view models it reaches through them.
 * Any throwable raised in a branch, checked or not, leaves onClick unchanged through sneakyThrow.
 */
package app.ui.clicks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import app.account.ChangePasswordResult;
import app.account.ChangePasswordViewModel;
import app.account.LanguageViewModel;

import kotlin.jvm.internal.Intrinsics;

import diary.components.DietTodayComponent;
import diary.components.TrainingPlanComponent;

import com.zalnerix.diary.databinding.ComponentDietTodayBinding;
import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.dialog.DismissListener;
import app.dialog.InfoDialogFragment;
import app.dialog.NotEditableDialogData;
import app.dialog.NotEditableDialogFragment;
import app.dialog.ObligationDialogData;
import app.dialog.ObligationDialogFragment;
import app.dialog.ResultScreenFragment;
import app.dialog.SingleButtonDialogData;
import app.dialog.SingleButtonDialogFragment;

import app.ui.animation.AnimationHelper;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.navigation.args.BookingDetailRetryAction;
import app.navigation.args.FragmentHolder;

import bookingactions.BookingActionCoroutineKt;
import induction.assistant.TaskBookingViewModel;

import databinding.InductionBookingDetailBinding;

import com.google.android.exoplayer2.source.MediaSource;


import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelKt;

import app.booking2.BookingViewHolder;
import app.home.WorkoutResumeState;
import app.home.WorkoutV2ResumeSuccess;
import app.signup.SignUpFormFragment;
import app.signup.SignUpFragmentHolder;
import app.ui.click.CategorySelectionAdapter;
import app.ui.click.FilterSelectionListener;
import app.ui.click.ProductViewHolder;
import app.ui.click.SelectionMode;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;
import com.zalnerix.common.entities.api.CenterPermissionDataSettings;
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.chat.Message;
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.diet.ui.fragments.DietFragment;
import com.zalnerix.diet.ui.fragments.GenerateDietFragment;
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment;
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment;
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment;
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment;
import com.zalnerix.settings.ui.BasculeConfigFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;

import health.adapters.DownloadTestViewHolder;
import health.adapters.CooperTestViewHolder;
import health.adapters.WeightUnitViewHolder;
import health.adapters.AdapterListener;

import registration.CentersFragment;

import shop.filter.ui.ShopCategoriesFilterFragment;

import shopbindings.DialogFilterInCategoryShopBinding;

import carousel.ProductCarouselAdapter;

import app.training.picker.CalendarAdapter;

import trainingsession.adapters.TrainingSessionAdapter;

import ui.HeaderAssistantConfig;
import ui.binding5.FormBinding;
import databinding.FragmentDataAccessSettingsBinding;
import ui.dispatch.ActionDispatcher;

import weighthistory.ui.listeners.WeightHistoryAction;
import weighthistory.ui.listeners.WeightHistoryHolder;

import app.settings.language.LanguageAdapter;
import app.settings.language.LanguageChangeListener;

import bindings.HeaderAssistantBinding;

/**
 * Immutable per-click dispatcher. Whoever creates it must pair actionId with a target and argument
 * of the types that branch casts to, or the click fails with ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Per-branch payload, such as a message, dialog data, URL, media source, product, booking or
     * center list; in branch 12 it is the fragment instead.
     */
    public final Object argument;
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case; every other
     * value, negatives included, falls to the default that reports an activity selection.
     */
    public final int actionId;
    /**
     * Object the branch acts on, usually a view holder, fragment, component, adapter or listener;
     * in branch 12 it is a String that may be null.
     */
    public final Object target;

    /**
     * Stores the three values without checking them, so a wrong pairing shows up only when the
     * view is clicked.
     */
    public ActionClickListener(Object target, int actionId, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Wrapping the whole switch lets checked exceptions, such as the ParseException from date
        // parsing in branches 13 and 19, leave a method that cannot declare them.
        try {
            switch (this.actionId) {
                // Passes the id of the message's first media item to the chat fragment's
                // downloadFile; CollectionsKt.first throws NoSuchElementException on an empty
                // media list, so a message without media fails here.
                case 0:
                    final TimeZoneViewHolder timeZoneViewHolder = (TimeZoneViewHolder) this.target;
                    final Message message = (Message) this.argument;
                    // Kotlin's checkNotNullParameter throws NullPointerException with the given
                    // label when the value is null, so a null target or argument stops the branch
                    // before any action; the later branches use it the same way.
                    Intrinsics.checkNotNullParameter(timeZoneViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(message, "$message");
                    ((ConversationFragment) timeZoneViewHolder.listener).downloadFile(CollectionsKt.first(message.getMedia()).getId());
                    break;
                // Same download as branch 0, reached through the edit-style holder; both expect
                // the holder's listener to be a ConversationFragment.
                case 1:
                    TimeZoneEditViewHolder timeZoneEditViewHolder = (TimeZoneEditViewHolder) this.target;
                    Message message2 = (Message) this.argument;
                    int i2 = TimeZoneEditViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(timeZoneEditViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(message2, "$message");
                    ((ConversationFragment) timeZoneEditViewHolder.listener).downloadFile(CollectionsKt.first(message2.getMedia()).getId());
                    break;
                // Calls getProfessionalsByCategory on the holder's delegate with the chosen
                // entry's user id and center id.
                case 2:
                    SearchViewHolder searchViewHolder = (SearchViewHolder) this.target;
                    ProfessionalForNewChat professionalForNewChat = (ProfessionalForNewChat) this.argument;
                    int i3 = SearchViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(searchViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(professionalForNewChat, "$data");
                    ((ProfessionalForNewChatFragment) searchViewHolder.delegate).getProfessionalsByCategory(professionalForNewChat.getIdUser(), professionalForNewChat.getIdCenter());
                    break;
                // Dismisses the dialog first and only then calls the data's dismiss listener; with
                // no listener set, the dialog just closes.
                case 3:
                    DialogFragment singleButtonDialogFragment = (SingleButtonDialogFragment) this.target;
                    final SingleButtonDialogData singleButtonDialogData = (SingleButtonDialogData) this.argument;
                    int i4 = SingleButtonDialogFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(singleButtonDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(singleButtonDialogData, "$data");
                    singleButtonDialogFragment.dismiss();
                    DismissListener dismissListener = singleButtonDialogData.listener;
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    break;
                // Only dismisses the obligation dialog.
                case 4:
                    final DialogFragment obligationDialogFragment = (ObligationDialogFragment) this.target;
                    final ObligationDialogData obligationDialogData = (ObligationDialogData) this.argument;
                    int i5 = ObligationDialogFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(obligationDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(obligationDialogData, "$data");
                    obligationDialogFragment.dismiss();
                    break;
                // Dismisses the info dialog, then reads the data's listener without calling it.
                case 5:
                    DialogFragment infoDialogFragment = (InfoDialogFragment) this.target;
                    final InfoDataModel infoDataModel = (InfoDataModel) this.argument;
                    int i6 = InfoDialogFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(infoDataModel, "$infoData");
                    infoDialogFragment.dismiss();
                    infoDataModel.getListener();
                    break;
                // Same dismiss-then-notify order as branch 3, with the listener taken from the
                // not-editable dialog data.
                case 6:
                    DialogFragment notEditableDialogFragment = (NotEditableDialogFragment) this.target;
                    final NotEditableDialogData notEditableDialogData = (NotEditableDialogData) this.argument;
                    int i7 = NotEditableDialogFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(notEditableDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(notEditableDialogData, "$data");
                    notEditableDialogFragment.dismiss();
                    DismissListener dismissListener2 = notEditableDialogData.dismissListener;
                    if (dismissListener2 != null) {
                        dismissListener2.onDismiss();
                    }
                    break;
                // Reads the center permission JSON stored under CENTER_SETTINGS_PERMISSION and
                // parses it with Gson. If member rewards or service credits are active, the
                // header's wallet callback runs. Otherwise the products page opens only when
                // service products is active, and with none of the three active the click does
                // nothing.
                case 7:
                    final HeaderAssistantBinding viewBindingComponent = (HeaderAssistantBinding) this.target;
                    final HeaderAssistantConfig headerAssistantConfig = (HeaderAssistantConfig) this.argument;
                    Intrinsics.checkNotNullParameter(viewBindingComponent, "$this_AndroidViewBinding");
                    Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                    View root = viewBindingComponent.root;
                    Context context = root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The preference file is private to the app; a missing entry falls back to the
                    // default passed here, and a null result is replaced the same way before Gson
                    // sees it.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    String string = sharedPreferences.getString("CENTER_SETTINGS_PERMISSION", "");
                    if (string == null) {
                        string = "";
                    }
                    CenterPermissionDataSettings centerPermission = new Gson().fromJson(string, CenterSettingAndPermissionDataSettings.class).getCenterPermission();
                    // Example: rewards false, credits false and products true opens the products
                    // page; rewards true runs the wallet callback whatever the other two flags
                    // say.
                    if (!centerPermission.isActiveRewardForMembers() && !centerPermission.isActiveServiceCredits()) {
                        Context context2 = root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        SharedPreferences sharedPreferences4 = context2.getSharedPreferences("SETTINGS_DATA_PREFERENCES", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences4, "getSharedPreferences(...)");
                        String permissionJson = sharedPreferences4.getString("CENTER_SETTINGS_PERMISSION", "");
                        if (permissionJson == null) {
                            permissionJson = "";
                        }
                        // Parses the same stored preference a second time, this time to read the
                        // products flag.
                        if (new Gson().fromJson(permissionJson, CenterSettingAndPermissionDataSettings.class).getCenterPermission().isActiveServiceProducts()) {
                            Context context3 = root.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                            // The products page action receives the saved access token and the
                            // selected center id, each defaulting to an empty string when missing.
                            final ProductsWebAction screenLambda = new ProductsWebAction(context3);
                            SharedPreferences sharedPreferences2 = context3.getSharedPreferences("SELECTED_CENTER_PREFERENCES", Context.MODE_PRIVATE);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                            // The two values come from separate preference files: the token from
                            // PreferenciaLogin and the center id from SELECTED_CENTER_PREFERENCES.
                            SharedPreferences sharedPreferences3 = context3.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
                            Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
                            String string2 = sharedPreferences3.getString("accessToken", "");
                            if (string2 == null) {
                                string2 = "";
                            }
                            String string3 = sharedPreferences2.getString("CENTER_ID", "");
                            screenLambda.invoke(string2, string3 != null ? string3 : "");
                        }
                    } else {
                        // Reached whenever at least one of member rewards or service credits is
                        // active.
                        headerAssistantConfig.onClickWallet.invoke();
                    }
                    break;
                // Swaps the preview for the component's web view and loads the exercise URL there.
                case 8:
                    PlayerExerciseComponent playerExerciseComponent = (PlayerExerciseComponent) this.target;
                    String str = (String) this.argument;
                    int i9 = PlayerExerciseComponent.$stable;
                    Intrinsics.checkNotNullParameter(playerExerciseComponent, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$url");
                    playerExerciseComponent.previewView.setVisibility(View.GONE);
                    WebView webView = playerExerciseComponent.webView;
                    webView.setVisibility(View.VISIBLE);
                    // JavaScript is switched on before loadUrl, so scripts already run on the
                    // first load of the page.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(str);
                    break;
                // Video counterpart of branch 8: shows the player view in place of the preview,
                // logs the play event, then loads the media source into the component's ExoPlayer.
                case 9:
                    final PlayerExerciseComponent playerExerciseComponent2 = (PlayerExerciseComponent) this.target;
                    final MediaSource mediaSource = (MediaSource) this.argument;
                    int i10 = PlayerExerciseComponent.$stable;
                    Intrinsics.checkNotNullParameter(playerExerciseComponent2, "$this_run");
                    Intrinsics.checkNotNullParameter(mediaSource, "$mediaSource");
                    playerExerciseComponent2.previewView.setVisibility(View.GONE);
                    playerExerciseComponent2.playerView.setVisibility(View.VISIBLE);
                    Context context4 = playerExerciseComponent2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    // The analytics event is logged before the player is set up, so it is recorded
                    // even if setting up the source later fails.
                    FirebaseAnalytics.getInstance(context4).logEvent("Evnt_Btn_EntrenoDetalleScreen_Play", null);
                    ExoPlayer exoPlayerImpl = playerExerciseComponent2.exoPlayer;
                    // Repeat mode 2 (all) is set before the playlist is replaced, so the clip
                    // loops from its first playback.
                    exoPlayerImpl.setRepeatMode(Player.REPEAT_MODE_ALL);
                    // Replaces the player's playlist with the single media source; any existing
                    // entries are removed first.
                    exoPlayerImpl.setMediaSource(mediaSource);
                    // prepare makes the player begin loading the new source; after setMediaSource
                    // alone the player would stay idle.
                    exoPlayerImpl.prepare();
                    break;
                // Opens today's diet. It logs the event, wraps the day and its position in
                // DietViewData with four false flags, and navigates with the fixed action id only
                // when the current destination defines that action.
                case 10:
                    DietTodayComponent dietTodayComponent = (DietTodayComponent) this.target;
                    DietTodayData dietTodayData = (DietTodayData) this.argument;
                    Intrinsics.checkNotNullParameter(dietTodayComponent, "this$0");
                    Intrinsics.checkNotNullParameter(dietTodayData, "$data");
                    ComponentDietTodayBinding dietTodayBinding = dietTodayComponent.binding;
                    // An unset binding raises UninitializedPropertyAccessException naming the
                    // property. The throw null after it is never reached and only ends the path
                    // for the compiler; the later binding checks work the same way.
                    if (dietTodayBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context5 = dietTodayBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                    FirebaseAnalytics.getInstance(context5).logEvent("Evnt_Btn_Nutricion_Ver", null);
                    MenuDietDay dietDay = dietTodayData.getDietDay();
                    int dietPosition = dietTodayData.getDietPosition();
                    // The four boolean flags are all passed as false for this entry point.
                    DietViewData dietViewData = new DietViewData(dietDay, dietPosition, false, false, false, false);
                    NavController navController = dietTodayComponent.fragment;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination currentDestination = navController.getCurrentDestination();
                    // Checking getAction first keeps NavController.navigate from throwing
                    // IllegalArgumentException when the action is not defined on the current
                    // destination; in that case the click is ignored.
                    if (currentDestination != null && currentDestination.getAction(2131361896) != null) {
                        Bundle bundle = new Bundle();
                        Class<DietViewData> cls = DietViewData.class;
                        // The class is tested at run time to choose putParcelable or
                        // putSerializable under the key dietDay; a class that is neither would be
                        // sent without the argument.
                        if (Parcelable.class.isAssignableFrom(cls)) {
                            bundle.putParcelable("dietDay", dietViewData);
                        } else if (Serializable.class.isAssignableFrom(cls)) {
                            bundle.putSerializable("dietDay", (Serializable) (Object) dietViewData);
                        }
                        navController.navigate(2131361896, bundle);
                    }
                    break;
                // Starts the resumed workout. The resume state is cast to WorkoutV2ResumeSuccess,
                // so any other state type throws ClassCastException before navigation.
                case 11:
                    TrainingPlanComponent trainingPlanComponent = (TrainingPlanComponent) this.target;
                    WorkoutResumeState workoutResumeState = (WorkoutResumeState) this.argument;
                    Intrinsics.checkNotNullParameter(trainingPlanComponent, "this$0");
                    Intrinsics.checkNotNullParameter(workoutResumeState, "$it");
                    String workoutId = ((WorkoutV2ResumeSuccess) workoutResumeState).resumeData.getId();
                    int destination = WorkoutDestination.WORKOUT_ASSIGNED.getId();
                    Intrinsics.checkNotNullParameter(workoutId, "workoutId");
                    NavController navController2 = trainingPlanComponent.navController;
                    Intrinsics.checkNotNullParameter(navController2, "<this>");
                    NavDestination currentDestination2 = navController2.getCurrentDestination();
                    if (currentDestination2 != null && currentDestination2.getAction(2131361898) != null) {
                        // The bundle carries the workout id and the WORKOUT_ASSIGNED destination
                        // id. Finalize, active event and edit are enabled, and reassigning the
                        // active training is disabled.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("workoutId", workoutId);
                        bundle2.putInt("destination", destination);
                        bundle2.putBoolean("finalizeAvailable", true);
                        bundle2.putBoolean("isActiveEvent", true);
                        bundle2.putBoolean("reassignActiveTraining", false);
                        bundle2.putBoolean("isEditAvailable", true);
                        navController2.navigate(2131361898, bundle2);
                    }
                    // The event is logged after the navigation attempt, whether or not the action
                    // was available.
                    ComponentTrainingPlanBinding trainingPlanBinding = trainingPlanComponent.binding;
                    if (trainingPlanBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context6 = trainingPlanBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                    FirebaseAnalytics.getInstance(context6).logEvent("Evnt_Btn_HomeScreen_EmpezarYa", null);
                    break;
                // Here the target is a String that may be null, and the fragment is the argument.
                // A null string leaves the click with no effect; otherwise the fragment shows its
                // permission dialog with a string resource as the first argument and this string
                // as the second.
                case 12:
                    String str2 = (String) this.target;
                    final DietFragment dietFragment = (DietFragment) this.argument;
                    int i12 = DietFragment.$stable;
                    Intrinsics.checkNotNullParameter(dietFragment, "this$0");
                    if (str2 != null) {
                        String string4 = dietFragment.getString(2131953239);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        dietFragment.showPermissionDialog(string4, str2);
                        break;
                    }
                    break;
                // Opens a date picker preset to the stored birthdate, with the fragment's cursor
                // listener receiving the picked date.
                case 13:
                    GenerateDietFragment generateDietFragment = (GenerateDietFragment) this.target;
                    final String str3 = (String) this.argument;
                    int i13 = GenerateDietFragment.$stable;
                    Intrinsics.checkNotNullParameter(generateDietFragment, "this$0");
                    Intrinsics.checkNotNullParameter(str3, "$birthdate");
                    Calendar calendar = Calendar.getInstance();
                    // The text must be in yyyy-MM-dd form; any other text makes parse throw
                    // ParseException, which sneakyThrow passes on. Example: "1990-07-04" gives
                    // YEAR 1990, MONTH 6 (Calendar months start at 0) and DAY_OF_MONTH 4, the
                    // zero-based form DatePickerDialog expects.
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str3);
                    if (date != null) {
                        calendar.setTime(date);
                    }
                    new DatePickerDialog(generateDietFragment.requireContext(), 2132017651, generateDietFragment.getCursorListener(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    break;
                // Toggles a health-test detail table. A hidden table gets entry animations on both
                // the arrow and the table and is then shown; a visible one is passed with the
                // arrow to AnimationHelper.
                case 14:
                    LinearLayout linearLayout = (LinearLayout) this.target;
                    CooperTestViewHolder healthTableViewHolder = (CooperTestViewHolder) this.argument;
                    int i14 = CooperTestViewHolder.defaultType;
                    Intrinsics.checkNotNullParameter(linearLayout, "$contentTableView");
                    Intrinsics.checkNotNullParameter(healthTableViewHolder, "this$0");
                    if (linearLayout.getVisibility() == View.GONE) {
                        View imageView = (ImageView) healthTableViewHolder.binding.icon;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivTableTestInfoArrow");
                        imageView.startAnimation(AnimationUtils.loadAnimation(imageView.getContext(), R.anim.n2130771985));
                        linearLayout.startAnimation(AnimationUtils.loadAnimation(linearLayout.getContext(), R.anim.n2130771989));
                        // Visibility is set only on the expand path; the collapse path leaves the
                        // table's visibility to AnimationHelper.
                        linearLayout.setVisibility(View.VISIBLE);
                    } else {
                        ImageView imageView2 = (ImageView) healthTableViewHolder.binding.icon;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "ivTableTestInfoArrow");
                        AnimationHelper.blinkImage(imageView2);
                        AnimationHelper.slideIn(linearLayout);
                    }
                    break;
                // Opens a test document's file URL in an outside viewer. The listener is cast to
                // ActionDispatcher, whose kind picks the fragment that supplies the Context: 0 for
                // microfit, 1 for nutritional analysis, any other value for tracing.
                case 15:
                    AdapterListener adapterListener = (AdapterListener) this.target;
                    DownloadTestDataItem downloadTestDataItem = (DownloadTestDataItem) this.argument;
                    int i15 = DownloadTestViewHolder.defaultType;
                    Intrinsics.checkNotNullParameter(adapterListener, "$listener");
                    Intrinsics.checkNotNullParameter(downloadTestDataItem, "$downloadResource");
                    String file = downloadTestDataItem.getFile();
                    ActionDispatcher actionDispatcher = (ActionDispatcher) adapterListener;
                    int dispatcherActionId = actionDispatcher.kind;
                    Fragment dispatcherFragment = actionDispatcher.target;
                    switch (dispatcherActionId) {
                        case 0:
                            Intrinsics.checkNotNullParameter(file, "urlDownload");
                            Context microfitContext = ((MicrofitFragment) dispatcherFragment).requireContext();
                            // An ACTION_VIEW intent with the URL as its data lets the system
                            // choose an app. If none can handle it, startActivity throws
                            // ActivityNotFoundException, which leaves onClick through the outer
                            // catch; the other two cases behave the same.
                            Intent microfitIntent = new Intent("android.intent.action.VIEW");
                            microfitIntent.setData(Uri.parse(file));
                            microfitContext.startActivity(microfitIntent);
                            break;
                        case 1:
                            Intrinsics.checkNotNullParameter(file, "urlDownload");
                            Context nutritionalContext = ((NutritionalAnalysisFragment) dispatcherFragment).requireContext();
                            Intent nutritionalIntent = new Intent("android.intent.action.VIEW");
                            nutritionalIntent.setData(Uri.parse(file));
                            nutritionalContext.startActivity(nutritionalIntent);
                            break;
                        default:
                            Intrinsics.checkNotNullParameter(file, "urlDownload");
                            Context tracingContext = ((TracingFragment) dispatcherFragment).requireContext();
                            Intent tracingIntent = new Intent("android.intent.action.VIEW");
                            tracingIntent.setData(Uri.parse(file));
                            tracingContext.startActivity(tracingIntent);
                            break;
                    }
                    break;
                // Asks for confirmation before deleting a scale unit. It builds a two-button
                // warning result screen and shows it as a child of the history fragment under the
                // tag DELETE_SCALE_DIALOG.
                case 16:
                    WeightHistoryHolder weightHistoryHolder = (WeightHistoryHolder) this.target;
                    WeightUnitData weightUnitData = (WeightUnitData) this.argument;
                    int i16 = WeightUnitViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(weightHistoryHolder, "$listener");
                    Intrinsics.checkNotNullParameter(weightUnitData, "$info");
                    String unitId = weightUnitData.getId();
                    Intrinsics.checkNotNullParameter(unitId, "id");
                    int i17 = ResultScreenFragment.STYLE_NORMAL;
                    // Every parameter takes its default; the fields are then set one by one below.
                    ResultData deleteResultData = new ResultData();
                    Fragment historyFragment = weightHistoryHolder.fragment;
                    deleteResultData.setTitle(historyFragment.getString(2131953761));
                    deleteResultData.setSubtitle(historyFragment.getString(2131952727));
                    deleteResultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                    deleteResultData.setText1(historyFragment.getString(2131952972));
                    deleteResultData.setLevel(LevelResultScreen.WARNING);
                    deleteResultData.setTextButton1(historyFragment.getString(2131951794));
                    deleteResultData.setTextButton2(historyFragment.getString(2131951738));
                    // Only the first button gets a listener here. It carries the fragment, the
                    // unit id and the fixed value 0 into WeightHistoryAction.
                    deleteResultData.setListener1(new WeightHistoryAction(historyFragment, unitId, 0));
                    ResultScreenFragment deleteResultScreen = new ResultScreenFragment();
                    deleteResultScreen.resultData = deleteResultData;
                    // Using the child fragment manager ties the dialog to the history fragment's
                    // lifecycle rather than to the activity's.
                    deleteResultScreen.show(historyFragment.getChildFragmentManager(), "DELETE_SCALE_DIALOG");
                    break;
                // Handles the booking detail's action button. A current action of type
                // CANCEL_APPOINTMENT first asks for confirmation; any other type runs at once.
                case 17:
                    FragmentHolder fragmentHolder = (FragmentHolder) this.target;
                    BookingData bookingData = (BookingData) this.argument;
                    int i18 = BookingViewHolder.$stable;
                    Intrinsics.checkNotNullParameter(fragmentHolder, "$listener");
                    Intrinsics.checkNotNullParameter(bookingData, "$details");
                    int i19 = InductionBookingDetailFragment.$stable;
                    InductionBookingDetailFragment bookingFragment = fragmentHolder.fragment;
                    // The choice reads the fragment's current booking detail, not the BookingData
                    // argument; the argument only travels on to the confirm listener or to the
                    // coroutine.
                    if (bookingFragment.getBookingDetail().bookingAction.getType() == BookingActionType.CANCEL_APPOINTMENT) {
                        int i20 = ResultScreenFragment.STYLE_NORMAL;
                        ResultData cancelResultData = new ResultData();
                        cancelResultData.setTitle(bookingFragment.getString(2131953761));
                        cancelResultData.setSubtitle(bookingFragment.getString(2131953340));
                        cancelResultData.setText1(bookingFragment.getString(2131952594));
                        cancelResultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                        cancelResultData.setLevel(LevelResultScreen.WARNING);
                        cancelResultData.setTextButton1(bookingFragment.getString(2131951794));
                        cancelResultData.setTextButton2(bookingFragment.getString(2131951738));
                        // The first button's listener gets the fragment and the booking data, so
                        // the confirmed cancellation can run when the user accepts.
                        cancelResultData.setListener1(new BookingDetailRetryAction(bookingFragment, bookingData));
                        ResultScreenFragment cancelResultScreen = new ResultScreenFragment();
                        cancelResultScreen.resultData = cancelResultData;
                        cancelResultScreen.show(bookingFragment.getChildFragmentManager(), "");
                    } else {
                        InductionBookingDetailBinding bookingBinding = bookingFragment.binding;
                        if (bookingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Content is hidden and the loading view shown before the request is
                        // launched, so the loading state covers the whole run.
                        bookingBinding.contentLayout.setVisibility(View.GONE);
                        InductionBookingDetailBinding bookingBinding2 = bookingFragment.binding;
                        if (bookingBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        bookingBinding2.loadingView.setVisibility(View.VISIBLE);
                        TaskBookingViewModel taskBookingViewModel = bookingFragment.getViewModel();
                        BookingAction bookingAction = bookingFragment.getBookingDetail().bookingAction;
                        Intrinsics.checkNotNullParameter(bookingAction, "bookingAction");
                        // launch returns at once and the work runs in the view model's scope, so
                        // it is cancelled when the view model is cleared, not when the fragment's
                        // view goes away. The action is read from the booking detail at click
                        // time.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(taskBookingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BookingActionCoroutineKt.runBookingAction(taskBookingViewModel, bookingAction, bookingData, continuation));
                    }
                    break;
                // Opens the center picker for sign-up. A new CentersFragment gets every center
                // from the target collection and reports the choice through a SignUpFragmentHolder
                // that wraps the form fragment.
                case 18:
                    CentersToRegister centersToRegister = (CentersToRegister) this.target;
                    SignUpFormFragment signUpFormFragment = (SignUpFormFragment) this.argument;
                    int i21 = SignUpFormFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(signUpFormFragment, "this$0");
                    int i22 = CentersFragment.$stable;
                    SignUpFragmentHolder signUpFragmentHolder = new SignUpFragmentHolder(signUpFormFragment);
                    Intrinsics.checkNotNullParameter(centersToRegister, "listCenters");
                    final CentersFragment centersFragment = new CentersFragment();
                    centersFragment.centers.addAll(centersToRegister);
                    centersFragment.listener = signUpFragmentHolder;
                    // Shown through the form's child fragment manager under the tag
                    // SIGN_UP_SELECTOR_CENTER, after the centers and the listener are set.
                    centersFragment.show(signUpFormFragment.getChildFragmentManager(), "SIGN_UP_SELECTOR_CENTER");
                    break;
                // Birthdate picker for the scale settings. A fragment that is no longer attached
                // has no Context, and then the click does nothing.
                case 19:
                    BasculeConfigFragment basculeConfigFragment = (BasculeConfigFragment) this.target;
                    final BasculeConfig basculeConfig = (BasculeConfig) this.argument;
                    int i23 = BasculeConfigFragment.$stable;
                    Intrinsics.checkNotNullParameter(basculeConfigFragment, "this$0");
                    Intrinsics.checkNotNullParameter(basculeConfig, "$data");
                    Context context7 = basculeConfigFragment.getContext();
                    if (context7 != null) {
                        Calendar calendar2 = Calendar.getInstance();
                        String birthdate = basculeConfig.getBirthdate();
                        Intrinsics.checkNotNullParameter(birthdate, "date");
                        // Same yyyy-MM-dd rule and ParseException path as branch 13. The picked
                        // date goes to a BirthdateSetListener that holds the fragment and the
                        // config.
                        Date date2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthdate);
                        if (date2 != null) {
                            calendar2.setTime(date2);
                        }
                        new DatePickerDialog(context7, 2132017651, new BirthdateSetListener(basculeConfigFragment, basculeConfig), calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH)).show();
                    }
                    break;
                // Password change form. The new password in the second input and its repeat in the
                // third must each match the pattern and be equal before the request is sent
                // together with the current password from the first input.
                case 20:
                    FormBinding formBinding = (FormBinding) this.target;
                    DataAccessSettingsFragment dataAccessSettingsFragment = (DataAccessSettingsFragment) this.argument;
                    int i24 = DataAccessSettingsFragment.$stable;
                    Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                    Intrinsics.checkNotNullParameter(dataAccessSettingsFragment, "this$0");
                    AppCompatEditText appCompatEditText = formBinding.secondInput;
                    String valueOf = String.valueOf(appCompatEditText.getText());
                    // The pattern needs at least one digit, at least one ASCII letter and 8 to 15
                    // characters in all. Example: "abc12345" passes, "abcdefgh" fails for lacking
                    // a digit, and "abc1234" fails with only 7 characters.
                    Pattern patternCompile = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$");
                    if (patternCompile.matcher(valueOf).matches()) {
                        AppCompatEditText appCompatEditText2 = formBinding.thirdInput;
                        String valueOf2 = String.valueOf(appCompatEditText2.getText());
                        Pattern patternCompile2 = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$");
                        if (patternCompile2.matcher(valueOf2).matches()) {
                            // If both pass the pattern but differ, the error goes on the second
                            // layout. If either fails the pattern, control falls through to the
                            // error on the first layout.
                            if (Intrinsics.areEqual(String.valueOf(appCompatEditText.getText()), String.valueOf(appCompatEditText2.getText()))) {
                                FragmentDataAccessSettingsBinding settingsBinding = dataAccessSettingsFragment.binding;
                                if (settingsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The frame container is made visible before the request is
                                // launched.
                                settingsBinding.frameContainer.setVisibility(View.VISIBLE);
                                ChangePasswordViewModel changePasswordViewModel = dataAccessSettingsFragment.getViewModel();
                                String strValueOf = String.valueOf(formBinding.firstInput.getText());
                                String strValueOf2 = String.valueOf(appCompatEditText.getText());
                                // Runs the change in the view model's scope. The lambda captures
                                // the first and second input texts read just above, so edits made
                                // afterwards do not change what is sent.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(changePasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ChangePasswordResult(changePasswordViewModel, strValueOf, strValueOf2).fetch(continuation));
                                break;
                            }
                            formBinding.secondLayout.setError(dataAccessSettingsFragment.getString(2131953266));
                            break;
                        }
                    }
                    formBinding.firstLayout.setError(dataAccessSettingsFragment.getString(2131953540));
                    break;
                // Marks the tapped language as selected. It stores its code, sets the selected
                // flag on each entry whose code matches and clears it on the rest, then publishes
                // whether the choice differs from the language now in use.
                case 21:
                    final LanguageChangeListener languageChangeListener = (LanguageChangeListener) this.target;
                    LanguageDataSettings languageDataSettings = (LanguageDataSettings) this.argument;
                    int i25 = LanguageAdapter.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(languageChangeListener, "$listener");
                    Intrinsics.checkNotNullParameter(languageDataSettings, "$language");
                    String codeLanguage = languageDataSettings.getCodeLanguage();
                    LanguageViewModel languageViewModel = (LanguageViewModel) languageChangeListener;
                    Intrinsics.checkNotNullParameter(codeLanguage, "code");
                    languageViewModel.selectedLanguageCode = codeLanguage;
                    ArrayList languages = languageViewModel.languages;
                    // With no language list loaded, only selectedLanguageCode changes; no flags
                    // are set and isLanguageChanged is not updated.
                    if (languages != null) {
                        int size = languages.size();
                        for (int index = 0; index < size; index++) {
                            ((LanguageDataSettings) languages.get(index))
                                    .setSelected(Intrinsics.areEqual(((LanguageDataSettings) languages.get(index)).getCodeLanguage(),
                                    codeLanguage));
                        }
                        // Example: with current language "es", tapping "en" publishes true, and
                        // tapping "es" again publishes false.
                        Boolean languageChanged = !Intrinsics.areEqual(languageViewModel.settingsRepository.getCurrentLanguage(), languageViewModel.selectedLanguageCode);
                        languageViewModel.isLanguageChanged.setValue(languageChanged);
                    }
                    break;
                // Select-all checkbox for a shop category. Every top-level and child checkbox is
                // forced to the box's new checked state, and the category is then added to or
                // removed from the filter fragment's selection.
                case 22:
                    CategorySelectionAdapter categorySelectionAdapter = (CategorySelectionAdapter) this.target;
                    ShopCategoryItemDto shopCategoryItemDto = (ShopCategoryItemDto) this.argument;
                    int i26 = CategorySelectionAdapter.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(categorySelectionAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(shopCategoryItemDto, "$filter");
                    boolean allChecked = categorySelectionAdapter.binding.checkBox.isChecked();
                    Map map = categorySelectionAdapter.childCheckBoxes;
                    Map map2 = categorySelectionAdapter.topCheckBoxes;
                    FilterSelectionListener filterSelectionListener = categorySelectionAdapter.listener;
                    if (allChecked) {
                        Iterator it = map2.values().iterator();
                        while (it.hasNext()) {
                            ((CheckBox) it.next()).setChecked(true);
                        }
                        Iterator it2 = map.values().iterator();
                        while (it2.hasNext()) {
                            ((CheckBox) it2.next()).setChecked(true);
                        }
                        String name = shopCategoryItemDto.getName();
                        // A category without a name is stored with an empty string as its value.
                        String filterName = name != null ? name : "";
                        ShopCategoriesFilterFragment filterFragment = (ShopCategoriesFilterFragment) filterSelectionListener;
                        filterFragment.selectedFilters.put(shopCategoryItemDto, filterName);
                        DialogFilterInCategoryShopBinding filterBinding = filterFragment.binding;
                        if (filterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        boolean hasSelectedFilters = !filterFragment.selectedFilters.isEmpty();
                        // The apply button follows whether the fragment holds any selected filter.
                        filterBinding.applyButton.setEnabled(hasSelectedFilters);
                    } else {
                        Iterator it3 = map2.values().iterator();
                        while (it3.hasNext()) {
                            ((CheckBox) it3.next()).setChecked(false);
                        }
                        Iterator it4 = map.values().iterator();
                        while (it4.hasNext()) {
                            ((CheckBox) it4.next()).setChecked(false);
                        }
                        ((ShopCategoriesFilterFragment) filterSelectionListener).removeFilter(shopCategoryItemDto);
                    }
                    // Runs on both paths, after the checkboxes and the fragment's filters are
                    // updated, with UPDATE_FILTER and no second value.
                    categorySelectionAdapter.applySelection(shopCategoryItemDto, null, SelectionMode.UPDATE_FILTER);
                    break;
                // Opens the product's page through the holder's listener.
                case 23:
                    ProductViewHolder productViewHolder = (ProductViewHolder) this.target;
                    Product product = (Product) this.argument;
                    int i27 = ProductViewHolder.VIEW_TYPE_DEFAULT;
                    Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(product, "$product");
                    productViewHolder.listener.navigateToProduct(product);
                    break;
                // Same call as branch 23 under a separate action number.
                case 24:
                    ProductViewHolder productListViewHolder = (ProductViewHolder) this.target;
                    Product product2 = (Product) this.argument;
                    int i28 = ProductViewHolder.VIEW_TYPE_DEFAULT;
                    Intrinsics.checkNotNullParameter(productListViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(product2, "$product");
                    productListViewHolder.listener.navigateToProduct(product2);
                    break;
                // The argument is a Pair; only its first element, cast to Product, goes to the
                // carousel listener, and the second is not read.
                case 25:
                    ProductCarouselAdapter productCarouselAdapter = (ProductCarouselAdapter) this.target;
                    Pair productsRef = (Pair) this.argument;
                    int i29 = ProductCarouselAdapter.viewType;
                    Intrinsics.checkNotNullParameter(productCarouselAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(productsRef, "$products");
                    productCarouselAdapter.listener.onProductSelected((Product) productsRef.getFirst());
                    break;
                // Single-product form of branch 25, passing the product straight to the carousel
                // listener.
                case 26:
                    ProductCarouselAdapter productCarouselAdapter2 = (ProductCarouselAdapter) this.target;
                    Product product3 = (Product) this.argument;
                    int i30 = ProductCarouselAdapter.viewType;
                    Intrinsics.checkNotNullParameter(productCarouselAdapter2, "this$0");
                    Intrinsics.checkNotNullParameter(product3, "$product");
                    productCarouselAdapter2.listener.onProductSelected(product3);
                    break;
                // Passes the tapped day's string to the adapter's onClickDay callback.
                case 27:
                    CalendarAdapter dayPickerAdapter = (CalendarAdapter) this.target;
                    String str4 = (String) this.argument;
                    int i31 = CalendarAdapter.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(dayPickerAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(str4, "$dayString");
                    dayPickerAdapter.onClickDay.invoke(str4);
                    break;
                // Reports the chosen sport to the session adapter's listener.
                case 28:
                    TrainingSessionAdapter trainingSessionAdapter = (TrainingSessionAdapter) this.target;
                    Sport sport = (Sport) this.argument;
                    Intrinsics.checkNotNullParameter(trainingSessionAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(sport, "$sport");
                    trainingSessionAdapter.listener.onSportSelected(sport);
                    break;
                // Reports the chosen activity; reached by every actionId without its own case.
                default:
                    TrainingSessionAdapter trainingSessionAdapter2 = (TrainingSessionAdapter) this.target;
                    Activity activity = (Activity) this.argument;
                    Intrinsics.checkNotNullParameter(trainingSessionAdapter2, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    trainingSessionAdapter2.listener.onActivitySelected(activity);
                    break;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never executed; writing it lets the
            // compiler treat the catch as ending the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable, with its own type and stack trace, is what propagates.
        throw (T) thrown;
    }
}

/*
 * Loads the profile tab's weight and Google Fit activity and publishes them as one ProfileState
 * through uiState. The constructor seeds an idle, empty state and an empty SoltaNixData, then
 * calls refreshData. refreshData starts the loading and weight coroutines; if the last signed-in
 * account holds FitnessPermissions.permissionSet, it also resets a device id that does not contain
 * the user id and queues three Fit reads. Each read's success and failure callbacks reach the view
 * model through a holder object. pushUiState rebuilds the whole state from currentWeight,
 * googleSoltaNixData and errorRequest.
 */
package app.device.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import apimanager.LoadDayCoroutine;

import forwarding.TaskForwarder;

import workers.WorkerTask;

import exercisebank.ExerciseBankViewModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import fitcalls.AggregateApi;
import fitcalls.AggregateCall;
import fitcalls.ReadApi;
import fitcalls.ReadCall;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.ProfileCustomization;
import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.SoltaNixData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.account.usecase.SettingsRepository;
import app.home3.CurrentWeightFetcher;
import app.healthconnect.HealthConnectDataSource;
import app.healthsync.RegisterDeviceUseCase;
import app.media.BookingComponents;
import app.prefs2.DeviceIdPrefs;
import app.ui.FitResponseCallback;
import app.ui.FitnessPermissions;
import app.ui.SuccessCallback;
import app.ui.content.DataClassHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import callbacks.PermissionCallback;

import fitclient.FitClientImpl;
import fitclient.FitClientOptions;
import fitclient.FitClientVersion;

import apiclient.ClockProvider;
import apiclient.FitClient;

import fitrequests.AggregateReadRequest;
import fitrequests.DataReadRequestBuilder;
import fitrequests.DetailedReadRequest;

import fitresults.AggregateResultMapper;
import fitresults.ReadResultMapper;

import tasks.PendingTask;
import tasks.TaskSource;
import tasks.TaskThreads;

import executors.TaskExecutor;

import kotlin.text.StringsKt;

public final class ProfileWeightViewModel extends ViewModel {
    /**
     * Write target for every state change. uiState is this same object, typed as read-only State
     * for the UI.
     */
    public final MutableState mutableUiState;
    public final State uiState;
    public final CurrentWeightFetcher currentWeightRepository;
    /**
     * refreshData reads the login user id and the device id preferences through this use case.
     */
    public final RegisterDeviceUseCase syncDataFitRepository;
    public final SettingsRepository settingsRepository;
    public final Context context;
    /**
     * Seeded with an all-null SoltaNixData, so the first state carries an object here rather than
     * null.
     */
    public SoltaNixData googleSoltaNixData;
    /**
     * Stays null until something assigns it; pushUiState passes it through unchanged, so
     * lastWeightData may be null.
     */
    public CurrentWeightData currentWeight;
    /**
     * pushUiState copies this into ProfileState.errorRequest; it is false until assigned.
     */
    public boolean errorRequest;

    public ProfileWeightViewModel(Context context, CurrentWeightFetcher currentWeightRepository, RegisterDeviceUseCase syncDataFitRepository, SettingsRepository settingsRepository, HealthConnectDataSource healthConnectManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        Intrinsics.checkNotNullParameter(syncDataFitRepository, "syncDataFitRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthConnectManager, "healthConnectManager");
        this.context = context;
        this.currentWeightRepository = currentWeightRepository;
        this.syncDataFitRepository = syncDataFitRepository;
        this.settingsRepository = settingsRepository;
        // Bit 0 of 31 is set, so the first state is not loading and all its other fields are false
        // or null.
        MutableState initialState = SnapshotStateKt.mutableStateOf(new ProfileState(false, 31), SnapshotStateKt.structuralEqualityPolicy());
        this.mutableUiState = initialState;
        this.uiState = initialState;
        this.googleSoltaNixData = new SoltaNixData(null, null, null, null, null, null);
        // Fetching starts as soon as the view model is built. The fields above must be set first,
        // because refreshData reads context and the repositories.
        refreshData();
    }

    /**
     * Rebuilds the whole state from the current fields and always clears loading. Call it after
     * each change to currentWeight, googleSoltaNixData or errorRequest.
     */
    public final void pushUiState() {
        boolean error = this.errorRequest;
        // Either the custom app or its profile may be null; in both cases profileTabCustomization
        // stays null.
        CustomAppDto customApp = this.settingsRepository.customAppRepository.getCustomApp();
        ProfileTabCustomization profileTabCustomization = null;
        ProfileCustomization profile = customApp != null ? customApp.getProfile() : null;
        if (profile != null) {
            profileTabCustomization = HomeCustomWrapperKt.toProfileTabCustomization(profile);
        }
        // A missing customization is replaced with a default ProfileTabCustomization that has an
        // empty list, so states built here never carry a null tabProfile.
        ProfileState profileState = new ProfileState(false, error, this.currentWeight, profileTabCustomization == null ? new ProfileTabCustomization(null, null, false, null, false, null, java.util.Collections.emptyList()) : profileTabCustomization, this.googleSoltaNixData);
        this.mutableUiState.setValue(profileState);
    }

    /** Today's activity read from Google Fit, as the reads' callbacks (FitResponseCallback) name it. */
    public final SoltaNixData getFitData() {
        return this.googleSoltaNixData;
    }

    /** Keeps a read's result and shows it: each read's callback calls this once its answer came. */
    public final void setFitData(SoltaNixData fitData) {
        this.googleSoltaNixData = fitData;
        pushUiState();
    }

    /**
     * Starts a refresh and returns before any coroutine or Fit read has answered. Calling it again
     * queues new reads without stopping the earlier ones, and their callbacks all act on this same
     * view model.
     */
    public final void refreshData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadingAction(this, null));
        // The weight fetch runs in its own coroutine and does not depend on the Fit permission
        // check below.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchWeightCoroutineKt.fetchWeight(this, continuation));
        new FitnessPermissions();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Everything after this check needs the last signed-in account to hold
        // FitnessPermissions.permissionSet. Without it, no device id handling or Fit read happens,
        // and the state is left as the two coroutines set it.
        if (BookingComponents.hasPermissions(BookingComponents.getLastSignedInAccount(context), FitnessPermissions.permissionSet)) {
            RegisterDeviceUseCase syncRepository = this.syncDataFitRepository;
            int userId = syncRepository.getLoginPreferences().getUserId();
            DeviceIdPrefs deviceIdPref = syncRepository.getDeviceIdPreference();
            SharedPreferences preferences = deviceIdPref.prefs;
            String storedDeviceId = "";
            // getString may return null; storedDeviceId then stays empty, which leads to the reset
            // below.
            String saved = preferences.getString(deviceIdPref.deviceIdKey, "");
            if (saved != null) {
                storedDeviceId = saved;
            }
            // The stored device id must belong to the current user, otherwise it is reset
            if (TextUtils.isEmpty(storedDeviceId) || !StringsKt.contains(storedDeviceId, String.valueOf(userId), false)) {
                // clear() empties the whole preference file, not only the device id key.
                deviceIdPref.prefs.edit().clear().apply();
                // String.valueOf of an int is never empty, so saveDevice is launched every time
                // the id was reset.
                if (!TextUtils.isEmpty(String.valueOf(userId))) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveDeviceCoroutineKt.saveDevice(this, continuation));
                }
            }
            // Holder passed to the callbacks of the aggregate read, which uses code 0.
            final WeightSyncHolder weightSyncHolder = new WeightSyncHolder(this);
            Date date = new Date();
            // Today's bounds in the default time zone run from 00:00:00.000 to 23:59:59.999. A
            // call at 15:30 gives that same day's midnight to its last millisecond.
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startOfDay = calendar.getTimeInMillis();
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);
            long endOfDay = calendar.getTimeInMillis();
            DataReadRequestBuilder dataReadRequestBuilder = new DataReadRequestBuilder();
            // Four aggregated types fill aggregateDataTypes, and the at-least-one-source check
            // below reads that list.
            dataReadRequestBuilder.aggregate(DataType.J);
            dataReadRequestBuilder.aggregate(DataType.D);
            dataReadRequestBuilder.aggregate(DataType.I);
            dataReadRequestBuilder.aggregate(DataType.H);
            // Converting milliseconds to milliseconds leaves startOfDay and endOfDay unchanged.
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            dataReadRequestBuilder.startTimeMillis = timeUnit.toMillis(startOfDay);
            dataReadRequestBuilder.endTimeMillis = timeUnit.toMillis(endOfDay);
            dataReadRequestBuilder.serverQueriesEnabled = true;
            TimeUnit dayUnit = TimeUnit.DAYS;
            int currentStrategy = dataReadRequestBuilder.bucketingStrategy;
            // The bucketing strategy may be set only once: checkState fails unless it is still 0
            // on this fresh builder.
            BookingComponents.checkState(currentStrategy == 0, "Bucketing strategy already set to %s", currentStrategy);
            dataReadRequestBuilder.bucketingStrategy = 1;
            // bucketDuration becomes 86,400,000 ms, one day, which is just over the 86,399,999 ms
            // span between start and end.
            dataReadRequestBuilder.bucketDuration = dayUnit.toMillis(1L);
            ArrayList aggregateDataTypes = dataReadRequestBuilder.aggregateDataTypes;
            boolean noAggregates = aggregateDataTypes.isEmpty();
            ArrayList dataSources = dataReadRequestBuilder.dataSources;
            ArrayList dataTypes = dataReadRequestBuilder.dataTypes;
            ArrayList detailedDataSources = dataReadRequestBuilder.detailedDataSources;
            // This check passes here because four aggregate types were added.
            BookingComponents.checkArgument(!noAggregates || !dataSources.isEmpty() || !detailedDataSources.isEmpty() || !dataTypes.isEmpty(), "Must add at least one data source (aggregated or detailed)");
            int strategy = dataReadRequestBuilder.bucketingStrategy;
            // Times are validated unless the strategy is 5. With strategy 1 they are checked, and
            // a positive midnight start with a later end throws nothing.
            if (strategy != 5) {
                long startTime = dataReadRequestBuilder.startTimeMillis;
                if (startTime <= 0) {
                    throw new IllegalStateException(DataClassHelper.formatWithValue("Invalid start time: ", startTime));
                }
                long endTime = dataReadRequestBuilder.endTimeMillis;
                if (endTime <= 0 || endTime <= dataReadRequestBuilder.startTimeMillis) {
                    throw new IllegalStateException(DataClassHelper.formatWithValue("Invalid end time: ", endTime));
                }
            }
            // onlyAggregates is true here, because no detailed types or sources were added. With
            // strategy 1, both following checks pass.
            boolean onlyAggregates = detailedDataSources.isEmpty() && dataTypes.isEmpty();
            if (dataReadRequestBuilder.bucketingStrategy == 0) {
                BookingComponents.checkArgument(onlyAggregates, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            if (!onlyAggregates) {
                BookingComponents.checkArgument(dataReadRequestBuilder.bucketingStrategy != 0, "Must specify a valid bucketing strategy while requesting aggregation");
            }
            // The builder's lists and values go into the request. Positions this builder never
            // sets are passed as null, 0 or false.
            AggregateReadRequest aggregateReadRequest = new AggregateReadRequest(dataSources, aggregateDataTypes, dataReadRequestBuilder.startTimeMillis, dataReadRequestBuilder.endTimeMillis, dataTypes, detailedDataSources, dataReadRequestBuilder.bucketingStrategy, dataReadRequestBuilder.bucketDuration, null, 0, false, dataReadRequestBuilder.serverQueriesEnabled, null, dataReadRequestBuilder.sessions, dataReadRequestBuilder.excludedSessions);
            GoogleSignInAccount lastSignedInAccount = BookingComponents.getLastSignedInAccount(context);
            // The account is read again. If it is null the read is skipped, but pushUiState below
            // still runs.
            if (lastSignedInAccount != null) {
                int clientVersion = FitClientVersion.value;
                FitClientOptions options = new FitClientOptions(context, lastSignedInAccount);
                ExerciseBankViewModel api = AggregateApi.API;
                ClockProvider clock = ClockProvider.DEFAULT;
                FitClient client = new FitClientImpl(context, api, options, clock);
                LoadDayCoroutine manager;
                AggregateCall call = new AggregateCall(manager = client.manager, aggregateReadRequest);
                // The call is submitted to the client manager's queue before any listener is
                // attached.
                manager.queue.submit(0, call);
                WorkerTask worker = new WorkerTask(5, new AggregateResultMapper(8));
                TaskSource taskSource = new TaskSource();
                // The success and failure callbacks attach to taskSource's task. TaskForwarder is
                // registered on the call with that source and the worker.
                call.addStatusListener(new TaskForwarder(call, taskSource, worker));
                // Code 0 is given to all three callbacks of this read; the other two reads use 2
                // and 1.
                SuccessCallback successCallback = new SuccessCallback(0, new FitResponseCallback(0, weightSyncHolder));
                PendingTask task = taskSource.task;
                TaskExecutor executor = TaskThreads.MAIN;
                // Both callbacks are given the TaskThreads.MAIN executor.
                task.addOnSuccess(executor, successCallback);
                task.addOnFailure(executor, new PermissionCallback(0, weightSyncHolder));
            }
            // Republishes the state before any read answers, so loading is false from this point
            // on.
            pushUiState();
            // Holder passed to the callbacks of the detailed read of today, which uses code 2.
            final HealthSyncHolder healthSyncHolder = new HealthSyncHolder(this);
            Date healthDate = new Date();
            // Today's bounds are computed again on their own calendar, giving the same
            // 00:00:00.000 to 23:59:59.999 range as the aggregate read.
            Calendar healthCalendar = Calendar.getInstance();
            healthCalendar.setTime(healthDate);
            healthCalendar.set(Calendar.HOUR_OF_DAY, 0);
            healthCalendar.set(Calendar.MINUTE, 0);
            healthCalendar.set(Calendar.SECOND, 0);
            healthCalendar.set(Calendar.MILLISECOND, 0);
            long healthStart = healthCalendar.getTimeInMillis();
            healthCalendar.set(Calendar.HOUR_OF_DAY, 23);
            healthCalendar.set(Calendar.MINUTE, 59);
            healthCalendar.set(Calendar.SECOND, 59);
            healthCalendar.set(Calendar.MILLISECOND, 999);
            long healthEnd = healthCalendar.getTimeInMillis();
            ArrayList healthTypes = new ArrayList();
            ArrayList healthSources = new ArrayList();
            ArrayList healthFilters = new ArrayList();
            long healthStartMillis = timeUnit.toMillis(healthStart);
            long healthEndMillis = timeUnit.toMillis(healthEnd);
            DataType healthType = DataType.G;
            BookingComponents.checkNotNull(healthType, "Attempting to use a null data type");
            // The list is new, so the contains check never blocks G here; it only keeps a type
            // from being added twice.
            if (!healthTypes.contains(healthType)) {
                healthTypes.add(healthType);
            }
            // These are the same start and end rules the aggregate builder enforces, here done
            // with checkState, which throws if a rule fails.
            BookingComponents.checkState(healthStartMillis > 0, "Invalid start time: %s", healthStartMillis);
            BookingComponents.checkState(healthEndMillis > 0 && healthEndMillis > healthStartMillis, "Invalid end time: %s", healthEndMillis);
            // Detailed, not aggregated, read of today. Its last two flags are true and false,
            // while the 19:00 read passes false and true.
            DetailedReadRequest healthRequest = new DetailedReadRequest(null, null, healthStartMillis, healthEndMillis, healthTypes, healthSources, true, false, healthFilters, null, true, false);
            GoogleSignInAccount healthAccount = BookingComponents.getLastSignedInAccount(context);
            // Skipped when no account is signed in, just like the aggregate read.
            if (healthAccount != null) {
                int clientVersion = FitClientVersion.value;
                FitClientOptions options = new FitClientOptions(context, healthAccount);
                ExerciseBankViewModel api = ReadApi.API;
                ClockProvider clock = ClockProvider.DEFAULT;
                FitClient client = new FitClientImpl(context, api, options, clock);
                LoadDayCoroutine manager;
                ReadCall call = new ReadCall(manager = client.manager, healthRequest);
                manager.queue.submit(0, call);
                WorkerTask worker = new WorkerTask(5, new ReadResultMapper(8));
                TaskSource taskSource = new TaskSource();
                call.addStatusListener(new TaskForwarder(call, taskSource, worker));
                // Code 2 marks all three callbacks of this read.
                SuccessCallback successCallback = new SuccessCallback(2, new FitResponseCallback(2, healthSyncHolder));
                PendingTask task = taskSource.task;
                TaskExecutor executor = TaskThreads.MAIN;
                task.addOnSuccess(executor, successCallback);
                task.addOnFailure(executor, new PermissionCallback(2, healthSyncHolder));
            }
            // The state is republished again, without waiting for the earlier reads.
            pushUiState();
            // Holder passed to the callbacks of the 19:00-to-19:00 read, which uses code 1.
            final FitSyncHolder fitSyncHolder = new FitSyncHolder(this);
            Date fitDate = new Date();
            Calendar fitCalendar = Calendar.getInstance();
            // From yesterday 19:00 to today 19:00
            fitCalendar.setTime(fitDate);
            fitCalendar.add(Calendar.DAY_OF_MONTH, -1);
            // Only the hour and minute are set, so seconds and milliseconds keep the current
            // time's values. A call at 15:30:12.345 gives yesterday 19:00:12.345 to today
            // 19:00:12.345, and before 19:00 the end lies later than the call.
            fitCalendar.set(Calendar.HOUR_OF_DAY, 19);
            fitCalendar.set(Calendar.MINUTE, 0);
            long fitStart = fitCalendar.getTimeInMillis();
            fitCalendar.setTime(fitDate);
            fitCalendar.set(Calendar.HOUR_OF_DAY, 19);
            fitCalendar.set(Calendar.MINUTE, 0);
            long fitEnd = fitCalendar.getTimeInMillis();
            ArrayList fitTypes = new ArrayList();
            ArrayList fitSources = new ArrayList();
            ArrayList fitFilters = new ArrayList();
            DataType fitType = DataType.F;
            BookingComponents.checkNotNull(fitType, "Attempting to use a null data type");
            if (!fitTypes.contains(fitType)) {
                fitTypes.add(fitType);
            }
            long fitStartMillis = timeUnit.toMillis(fitStart);
            long fitEndMillis = timeUnit.toMillis(fitEnd);
            // The end is always one calendar day after the start, so the second check passes.
            BookingComponents.checkState(fitStartMillis > 0, "Invalid start time: %s", fitStartMillis);
            BookingComponents.checkState(fitEndMillis > 0 && fitEndMillis > fitStartMillis, "Invalid end time: %s", fitEndMillis);
            // Detailed read over the 19:00 window, passing false and true as its last two flags.
            DetailedReadRequest fitRequest = new DetailedReadRequest(null, null, fitStartMillis, fitEndMillis, fitTypes, fitSources, true, false, fitFilters, null, false, true);
            GoogleSignInAccount fitAccount = BookingComponents.getLastSignedInAccount(context);
            // Skipped when no account is signed in; pushUiState still runs after it.
            if (fitAccount != null) {
                int clientVersion = FitClientVersion.value;
                FitClientOptions options = new FitClientOptions(context, fitAccount);
                ExerciseBankViewModel api = ReadApi.API;
                ClockProvider clock = ClockProvider.DEFAULT;
                FitClient client = new FitClientImpl(context, api, options, clock);
                LoadDayCoroutine manager;
                ReadCall call = new ReadCall(manager = client.manager, fitRequest);
                manager.queue.submit(0, call);
                WorkerTask worker = new WorkerTask(5, new ReadResultMapper(8));
                TaskSource taskSource = new TaskSource();
                call.addStatusListener(new TaskForwarder(call, taskSource, worker));
                // Code 1 marks all three callbacks of this read.
                SuccessCallback successCallback = new SuccessCallback(1, new FitResponseCallback(1, fitSyncHolder));
                PendingTask task = taskSource.task;
                TaskExecutor executor = TaskThreads.MAIN;
                task.addOnSuccess(executor, successCallback);
                task.addOnFailure(executor, new PermissionCallback(1, fitSyncHolder));
            }
            // Final republish, after all three reads are queued and before they answer.
            pushUiState();
        }
    }
}

package app.zalvevex;

import java.util.Map;

import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import androidx.lifecycle.MediatorLiveData;
import app.continuation3.HealthTestRepository;
import kotlin.collections.MapsKt;
import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

/**
 * View model for measurements. It exposes settingsRepository to the measurements chart loader,
 * which uses it for unit conversion.
 */
public final class MeasurementsViewModel extends ViewModel {
    public final SingleLiveEvent event;
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public Map<Integer, ArrayList<MeasurementsDataItem>> measurements;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The loaded test as the loader publishes it, null on error. */
    public final SingleLiveEvent measurementsEvent;
    /** Whether the list is shown: true once a test has loaded, false after an error. */
    public final MediatorLiveData<Boolean> storeSelectedDate;

    public MeasurementsViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.settings = new HealthTestSettings(settingsRepository);
        this.measurementsEvent = new SingleLiveEvent();
        this.storeSelectedDate = new MediatorLiveData<>();
        this.storeSelectedDate.addSource(this.measurementsEvent, value -> this.storeSelectedDate.setValue(value != null));
        this.healthTestRepository = healthTestRepository;
        this.event = new SingleLiveEvent();
        // measurements starts as an empty map, never null, so readers can iterate it before any
        // data loads.
        this.measurements = MapsKt.emptyMap();
    }

    /**
     * Loads the measurements, keeps them in measurements, and publishes the first page with its
     * chart to measurementsEvent.
     */
    public final void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PageMapLoad(this, context).load(scope, continuation));
    }

    /**
     * Publishes the page of the given measurement key with its chart, from the loaded
     * measurements; an unknown key publishes nothing.
     */
    public final void updateSelectedGraphType(int type, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList results = (ArrayList) this.measurements.get(type);
        if (results != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PagedResultsLoad(type, this, results, context).load(scope, continuation));
        }
    }
}

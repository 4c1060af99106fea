/*
 * View model for the strength-test screen. loadStrengthTests hands this model and a Context to a
 * loader coroutine, and loadStrengthChart reads the strengthTestList map, which the constructor
 * leaves empty. loadStrengthChart therefore only acts once something has filled the map under the
 * requested type. Both methods launch in the view-model scope, so their jobs end when the model is
 * cleared.
 */
package app.zalvevex;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import androidx.lifecycle.ViewModel;
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import java.util.ArrayList;
import app.continuation3.HealthTestRepository;
import kotlin.jvm.internal.Intrinsics;
import app.ui.SingleLiveEvent;

import java.util.HashMap;

public final class StrengthTestViewModel extends ViewModel {
    public final SingleLiveEvent helper;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestSettings settings;
    /** The strength tests grouped by muscle name, as StrengthTestLoader fills it: the chart cache. */
    public final HashMap<String, ArrayList<StrengthTestDataItem>> strengthTestList;
    public final HealthTestRepository healthTestRepository;
    public final HashMap chartCache;

    public StrengthTestViewModel(LoginRepository loginRepository,
                                 SettingsRepository settingsRepository,
                                 HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        // The settings wrapper is built before helper and the map, from the injected settings
        // repository.
        this.settings = new HealthTestSettings(settingsRepository);
        this.healthTestRepository = healthTestRepository;
        helper = new SingleLiveEvent();
        chartCache = new HashMap<>();
        // strengthTestList and chartCache refer to one HashMap, so an entry put under either name
        // is visible through the other.
        strengthTestList = chartCache;
    }

    /**
     * Loads the strength tests, groups them in strengthTestList and posts the first muscle's table
     * and chart to helper.
     */
    public final void loadStrengthTests(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StrengthTestLoader(this, context).load(scope, continuation));
    }

    /**
     * Rebuilds the chart for the tests of the given muscle name, from strengthTestList.
     */
    public final void loadStrengthChart(String type, Context context) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        // A type with no entry gives null here, and then no job starts.
        ArrayList items = (ArrayList) this.strengthTestList.get(type);
        if (items != null) {
            // The list reference found now is passed on together with the type, this model and the
            // context.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadTestListCoroutine(type, this, items, context).invoke(continuation));
        }
    }
}

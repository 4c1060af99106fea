package profile;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import app.account.usecase.CentersRepository;
import app.account.usecase.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;
import com.zalnerix.diet.ui.activities.DietActivity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CentersViewModel extends ViewModel {

    public final Context context;
    public final SettingsRepository settingsRepository;
    public final CentersRepository centersRepository;

    public final MutableStateFlow stateFlow;
    public final StateFlow stateObservable;

    /**
     * These three fields start as null and are not part of the published state until it is built
     * from them.
     */
    public CentersDataList filteredCenters;
    public CentersDataList centers;
    public CentersData selectedCenter;

    public CentersViewModel(
        Context context,
        CentersRepository centersRepository,
        SettingsRepository settingsRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        // The mask of 31 sets every field to its default, so the nulls and falses passed here are
        // ignored.
        MutableStateFlow stateFlowMutableStateFlow = StateFlowKt.MutableStateFlow(new CentersState(false, false, null, null, null, 31));
        this.stateFlow = stateFlowMutableStateFlow;
        this.stateObservable = FlowKt.asStateFlow(stateFlowMutableStateFlow);
    }

    /**
     * Opens today's diet: the diet screen started without a day loads today's (its arguments, read from
     * the extras, hold a null dietDay, as OpenDiet passes them). The context is the application's, so
     * the screen starts in a task of its own.
     */
    public final void openDiet() {
        Intent intent = new Intent(this.context, DietActivity.class);
        intent.putExtra("dietDay", (Parcelable) null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    /** Keeps the centres whose name holds [query], in any case, as the filtered list and publishes it. */
    public final void searchCenters(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        CentersDataList filtered = new CentersDataList();
        if (this.centers != null) {
            for (CentersData center : this.centers) {
                if (center.getName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(center);
                }
            }
        }
        this.filteredCenters = filtered;
        CentersState state = (CentersState) this.stateFlow.getValue();
        this.stateFlow.setValue(new CentersState(state.loading, state.requestError, state.listCenters, filtered, state.centerSelected, 0));
    }
}

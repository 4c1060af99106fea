/*
 * Keeps the country code list and the selection in mutable fields and publishes them as an
 * immutable CountryCodeSelectedState on a state flow, read through stateObservable. Changing a
 * field shows nothing until emitCurrentState runs.
 */
package profile;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class CountryCodeViewModel extends ViewModel {
    public List countryCodes;
    public CountryPhoneCode selectedCountryCode;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateObservable;

    public CountryCodeViewModel() {
        MutableStateFlow mutableStateFlowMutableStateFlow = StateFlowKt.MutableStateFlow(new CountryCodeSelectedState(CollectionsKt.emptyList(), null));
        this.stateFlow = mutableStateFlowMutableStateFlow;
        this.stateObservable = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow);
    }

    public final void emitCurrentState() {
        List list = this.countryCodes;
        // A list not yet set is published as empty, since the state's constructor rejects a null
        // list.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        this.stateFlow.setValue(new CountryCodeSelectedState(list, this.selectedCountryCode));
    }
}

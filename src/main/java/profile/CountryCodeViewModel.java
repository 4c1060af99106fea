package profile;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import defaults.DefaultValues;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

/**
 * Publishes CountryCodeSelectedState through a read-only wrapper around stateFlow.
 */
public final class CountryCodeViewModel extends ViewModel {
    public List countryCodes;
    public CountryPhoneCode selectedCountryCode;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow stateObservable;

    public CountryCodeViewModel() {
        // Starts with an empty list and no selection, before any codes are loaded.
        MutableStateFlow mutableStateFlowMutableStateFlow = StateFlowKt.MutableStateFlow(new CountryCodeSelectedState(DefaultValues.emptyList, null));
        this.stateFlow = mutableStateFlowMutableStateFlow;
        this.stateObservable = new ReadOnlyStateFlow(mutableStateFlowMutableStateFlow);
    }

    public final void emitCurrentState() {
        List list = this.countryCodes;
        // Codes not yet loaded are published as an empty list, never null, to satisfy the state's
        // non-null check.
        if (list == null) {
            list = DefaultValues.emptyList;
        }
        this.stateFlow.setValue(new CountryCodeSelectedState(list, this.selectedCountryCode));
    }
}

/*
 * Holds the email typed on the check-email screen and publishes a CheckEmailToSignUpState through
 * uiState, which the job classes overwrite; uiStateFlow is its read-only view. Validity is
 * recomputed from the email field on each rebuild.
 */
package app.auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import app.ui.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import partner.PartnerRepository;

public final class CheckEmailViewModel extends ViewModel {
    public final PartnerRepository partnerRepository;
    public String email;
    public final DateUtils stateHelper;
    public final MutableStateFlow<CheckEmailToSignUpState> uiState;
    public final StateFlow<CheckEmailToSignUpState> uiStateFlow;

    public CheckEmailViewModel(PartnerRepository partnerRepository) {
        Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.partnerRepository = partnerRepository;
        this.email = "";
        // Must be assigned before isEmailValid runs below. That method dereferences this field, so
        // the call would otherwise throw a NullPointerException.
        this.stateHelper = DateUtils.INSTANCE;
        String initialEmail = this.email;
        this.uiState = StateFlowKt.MutableStateFlow(new CheckEmailToSignUpState(28, initialEmail, isEmailValid(), false, false, false));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }

    public final boolean isEmailValid() {
        String currentEmail = this.email;
        this.stateHelper.getClass();
        // Reads the email field at call time, so a caller must assign email before asking.
        return DateUtils.INSTANCE.isValidEmail(currentEmail);
    }
}

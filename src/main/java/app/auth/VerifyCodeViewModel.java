/*
 * Holds six code slots for a verification step tied to an email and a center, and publishes
 * VerifyCodeState through uiState. The jobs that edit slots write into digits and publish a copy.
 * The constructor starts with an empty-list state and then launches VerifyCodeStateJob to publish
 * the six blank slots.
 */
package app.auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;

import java.util.ArrayList;
import java.util.Collection;

import partner.PartnerRepository;
import kotlin.text.StringsKt;

public final class VerifyCodeViewModel extends ViewModel {
    public final PartnerRepository partnerRepository;
    public final CenterRegisterInfo center;
    public final ArrayList<String> digits;
    public final String email;
    public final MutableStateFlow<VerifyCodeState> uiState;
    public final StateFlow<VerifyCodeState> uiStateFlow;

    public VerifyCodeViewModel(String email, CenterRegisterInfo center, PartnerRepository partnerRepository) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(center, "center");
        Intrinsics.checkNotNullParameter(partnerRepository, "partnerRepository");
        this.email = email;
        this.center = center;
        this.partnerRepository = partnerRepository;
        // Mask 15: the null digits argument is replaced by an empty list, and all flags are false.
        MutableStateFlow<VerifyCodeState> mutableStateFlow = StateFlowKt.MutableStateFlow(new VerifyCodeState(15, null, false, false, false));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
        ArrayList<String> arrayList = new ArrayList<>(6);
        for (int i = 0; i < 6; i++) {
            arrayList.add("");
        }
        // Six empty strings, so isCodeComplete returns false until every slot is filled.
        this.digits = new ArrayList<>(arrayList);
        // Called last because the launched job reads digits; viewModelScope dispatches on the main
        // thread immediately, so the job may run before the constructor returns.
        launchCodeCheck();
    }

    public final boolean isCodeComplete() {
        ArrayList<String> arrayList = this.digits;
        // An empty list would return true, but digits is built with six entries.
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
            for (String digit : arrayList) {
                Intrinsics.checkNotNull(digit);
                // A slot passes only if it is non-blank and every character is a digit. "7"
                // passes, while " " and "a" fail, and the first failing slot ends the scan with
                // false.
                if (!StringsKt.isBlank(digit) && TextUtils.isDigitsOnly(digit)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public final void launchCodeCheck() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyCodeStateJob(this, null));
    }
}

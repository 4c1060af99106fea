/*
 * Reads the current value of a Compose State, picks one field from it according to caseIndex, and
 * passes that field to the stored one-argument callback. The first constructor always sets
 * caseIndex to 0. The second lets the caller choose it, and any index above 3 falls into the
 * biometric branch.
 */
package app.config4

import app.diary.HomeDietUiState
import app.diary.poll.TabDiaryState
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import login2.BiometricDataManagmentState
import profile.CountryCodeSelectedState

class CallbackLambda : Lambda<Unit>, Function0<Unit> {
    @JvmField val caseIndex: Int
    @JvmField val state: State<*>
    /**
     * The field is nullable, but only the last branch checks for null. Indexes 0 to 3 use !! and
     * throw if it is missing.
     */
    @JvmField val callback: Function1<Any?, Any?>?

    constructor(state: State<*>, callback: Function1<Any?, Any?>?) : super(0) {
        caseIndex = 0
        this.state = state
        this.callback = callback
    }

    constructor(callback: Function1<Any?, Any?>?, state: State<*>, caseIndex: Int) : super(0) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.state = state
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Each branch casts state.value to the type that matches caseIndex, and any other
                // type throws ClassCastException. Case 0 calls back only when a country code is
                // selected.
                val countryCode: CountryPhoneCode? = (state.value as CountryCodeSelectedState).countryCodeSelected
                if (countryCode != null) {
                    callback!!.invoke(countryCode)
                }
            }
            1 -> {
                val stateValue = state.value as TabDiaryState
                callback!!.invoke(stateValue.homeTabData.quickAccessMenu)
            }
            2 -> {
                val dietDay = (state.value as HomeDietUiState).data?.dietDay
                // When data or its position is null, the position falls back to 0 while the day
                // may stay null, so a state with no data yields DietViewData(null, 0).
                val dietPosition = (state.value as HomeDietUiState).data?.dietPosition ?: 0
                callback!!.invoke(DietViewData(dietDay, dietPosition))
            }
            3 -> {
                callback!!.invoke((state.value as RewardsHomeState).urlAmbassador)
            }
            else -> {
                if (callback != null) {
                    callback.invoke((state.value as BiometricDataManagmentState).isActivePermission)
                }
            }
        }
    }
}

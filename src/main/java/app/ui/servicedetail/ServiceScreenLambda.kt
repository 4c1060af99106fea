/*
 * Builds one of two screens from a single callable object: a profile scaffold (kind 0) or a
 * service booking view (kind 1). Each constructor stores its arguments in shared, loosely typed
 * fields. invoke casts those fields back to the types that constructor accepted. The parameter
 * order tells the two constructors apart, so fields such as payload and state mean different
 * things for each kind.
 */
package app.ui.servicedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import app.booking.actions.ServiceActionLambda
import app.booking.ui.ServiceBookingContent
import app.booking3.DetailServiceUiState
import app.booking3.ServiceDetailViewModel
import app.ui.screens3.ScreenLambda
import app.ui.sheet.SheetLambda
import app.ui.topbar.TopBarContent
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import icebreaker.profile.IcebreakerBaseViewModel
import icebreaker.profile.IcebreakerProfileEvents
import icebreaker.profile.IcebreakerProfileState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class ServiceScreenLambda {
    // 0: profile detail scaffold, 1: service booking content
    private val kind: Int
    private val primaryColor: Color
    private val secondaryColor: Color
    /**
     * Stored as a plain ViewModel; invoke casts it to IcebreakerBaseViewModel or
     * ServiceDetailViewModel according to kind.
     */
    private val viewModel: ViewModel
    /**
     * Holds the ServiceIntoCategoryDto for kind 1 and the events State for kind 0.
     */
    private val payload: Any
    private val onAction: () -> Unit
    /**
     * Holds State<DetailServiceUiState> for kind 1 and State<IcebreakerProfileState> for kind 0.
     */
    private val state: State<*>
    private val mutableState: MutableState<Any?>
    private val coroutineScope: CoroutineScope
    private val sheetState: ModalBottomSheetState

    /**
     * Booking variant. Every stored field comes from an argument, so the casts in invoke match.
     */
    constructor(primaryColor: Color, secondaryColor: Color, viewModel: ServiceDetailViewModel, service: ServiceIntoCategoryDto, onAction: () -> Unit, uiState: State<DetailServiceUiState>, mutableState: MutableState<Any?>, coroutineScope: CoroutineScope, sheetState: ModalBottomSheetState) {
        this.kind = 1
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.viewModel = viewModel
        this.payload = service
        this.onAction = onAction
        this.state = uiState
        this.mutableState = mutableState
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
    }

    /**
     * Profile variant. The events state goes into payload, because state already holds the profile
     * state.
     */
    constructor(onAction: () -> Unit, viewModel: IcebreakerBaseViewModel, primaryColor: Color, secondaryColor: Color, profileState: State<IcebreakerProfileState>, eventsState: State<IcebreakerProfileEvents>, coroutineScope: CoroutineScope, mutableState: MutableState<Any?>, sheetState: ModalBottomSheetState) {
        this.kind = 0
        this.onAction = onAction
        this.viewModel = viewModel
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.state = profileState
        this.payload = eventsState
        this.coroutineScope = coroutineScope
        this.mutableState = mutableState
        this.sheetState = sheetState
    }

    /**
     * Generic State casts cannot be checked at runtime, so a wrong pairing of kind and fields
     * would only fail later, when .value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // TopBarContent gets onAction with code 9. ServiceDetailContent is rebuilt on each
                // content call with the padding the Scaffold computes.
                Scaffold(
                    topBar = { TopBarContent(onAction, 9)() },
                    content = { paddingValues ->
                        ServiceDetailContent(
                            viewModel as IcebreakerBaseViewModel,
                            primaryColor,
                            secondaryColor,
                            state as State<IcebreakerProfileState>,
                            payload as State<IcebreakerProfileEvents>,
                            coroutineScope,
                            mutableState,
                            sheetState
                        )(paddingValues)
                    }
                )
            }
            else -> {
                val serviceViewModel = viewModel as ServiceDetailViewModel
                // True for any unit label other than the exact string "cm". For example, "in"
                // gives true and "cm" gives false.
                val isNotCentimeters = serviceViewModel.settingsRepository.getRegionalConfiguration().centimetersText != "cm"
                val service = payload as ServiceIntoCategoryDto
                // Both professionals and slotsInTime are null when slotAndProfessionals is null,
                // and ServiceBookingContent must handle that.
                val professionals = (state.value as DetailServiceUiState).slotAndProfessionals?.professionals
                val slotsInTime = (state.value as DetailServiceUiState).slotAndProfessionals?.slotsInTime
                // remember keeps one lambda across recompositions. It writes the chosen value
                // straight into the shared mutableState captured on the first composition.
                val onSelect = remember { { selected: Any? -> mutableState.value = selected } }
                // The two ServiceActionLambda instances differ only by index (0 and 1). The sheet
                // is driven through SheetLambda code 3 on the same scope.
                ServiceBookingContent(
                    primaryColor,
                    secondaryColor,
                    isNotCentimeters,
                    service,
                    professionals,
                    slotsInTime,
                    ServiceActionLambda(serviceViewModel, 0),
                    onSelect,
                    ServiceActionLambda(serviceViewModel, 1),
                    ScreenLambda(9, serviceViewModel),
                    onAction,
                    SheetLambda(3, sheetState, coroutineScope)
                )
            }
        }
    }
}

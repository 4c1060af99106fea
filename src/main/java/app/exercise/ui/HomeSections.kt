/*
 * Three composables that build home and weight screens. RewardsSection reads the rewards state
 * flow and rewards settings from a RewardsViewModel, turns them into positional arguments for
 * DataSection, and reloads rewards on every screen resume. WeightScreen wraps WeightContent in a
 * Scaffold with a WeightBottomBar and shares one acceptedTerms flag between that bar and an error
 * ResultDialog: the bar gets the flag, a true value shows the dialog, and both dialog callbacks
 * set it back to false. HomeBackground draws a small rounded handle centred at the top of a
 * full-width column.
 */
package app.exercise.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import dialogmodel.ResultDialogData
import dialogs.ResultDialog
import effects.OnScreenResume
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import rewards.RewardsViewModel
import rewardshome.openRewardsInfo
import selector.SelectableButton
import weight.WeightViewModel
import weightbar.WeightBottomBar
import weighthistory.WeightContent
import weighthistory.WeightPeriod

/**
 * Unless the caller passes viewModel, Koin supplies it, and it provides both the rewards state
 * flow and the settings repository read below.
 */
@Composable
fun RewardsSection(
    clickShowRewards: () -> Unit,
    clickGoToRewards: () -> Unit,
    clickGoToRewardsRequested: (Boolean) -> Unit,
    viewModel: RewardsViewModel = getViewModel(),
    section: HomeTabSection,
    marginHorizontal: Long,
    paddingHorizontal: Long,
) {
    val rewardsState = viewModel.rewardsState.collectAsState()
    val context: Context = LocalContext.current
    val settingsRepository = viewModel.settingsRepository
    // Counts as accepted when the tutorial is done or is not active. For example, isTutorialDone
    // false with isActiveTutorial false gives true, but false with true gives false.
    val isTermsAccepted =
        settingsRepository.getRewardsSettings().isTutorialDone || !settingsRepository.getRewardsSettings().isActiveTutorial
    // These fields are read from rewardsState.value during composition, so each new emission
    // recomposes the section with fresh loading, points and listRedeem.
    val loading = rewardsState.value.loading
    val points = rewardsState.value.points
    val isUserActive = settingsRepository.getRewardsSettings().isActiveAmbassador
    val listRedeem = rewardsState.value.listRedeem
    val date = settingsRepository.getCurrentDate().date
    val timeZoneData = settingsRepository.getTimeZoneData()
    // A null section name becomes an empty title instead of failing.
    val title = section.name.orEmpty()
    val elementsList = section.elements
    // Arguments are passed by position, so their order must match DataSection's parameters. The
    // info callback reads rewardsState.value only when it is clicked, so it sees the latest state.
    DataSection(
        title,
        loading,
        listRedeem,
        points,
        isUserActive,
        isTermsAccepted,
        date,
        timeZoneData,
        { openRewardsInfo(context, rewardsState.value) },
        clickShowRewards,
        clickGoToRewards,
        clickGoToRewardsRequested,
        marginHorizontal,
        paddingHorizontal,
        elementsList
    )
    // Each resume reloads rewards, using the isTermsAccepted value computed in this composition.
    OnScreenResume { viewModel.loadRewards(isTermsAccepted) }
}
/**
 * Koin builds the WeightViewModel with weightData as its parameter.
 */
@Composable
fun WeightScreen(
    weightData: WeightDataPro,
    onClickBack: () -> Unit,
    onClickSettings: () -> Unit,
    onNavSuccess: () -> Unit,
    viewModel: WeightViewModel = getViewModel(parameters = { parametersOf(weightData) })
) {
    val weightMeasuredData = viewModel.weightDataUseCase.measures.measuredData()
    val unitMeasureSys = viewModel.weightDataUseCase.measures.unitMeasureSys()
    // The selected period starts at OBTAINED_DATA. Because it is remembered, it survives
    // recomposition while WeightContent reads and changes it.
    val obtainedData = remember { mutableStateOf(WeightPeriod.OBTAINED_DATA) }
    // There is one button per WeightPeriod value, in enum order. Each is titled from its string
    // resource and created checked.
    val listButtons = WeightPeriod.values().map { weightPeriod ->
        SelectableButton(
            name = stringResource(id = weightPeriod.titleRes),
            isChecked = true
        )
    }
    // Starts false. WeightBottomBar gets the MutableState itself, so it can set the flag to true
    // and open the dialog below.
    val acceptedTerms = remember { mutableStateOf(false) }
    val state = viewModel.weightState.collectAsState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            WeightBottomBar(weightMeasuredData, unitMeasureSys, viewModel, onNavSuccess, acceptedTerms)
        }
    ) {
        WeightContent(
            viewModel,
            weightMeasuredData,
            onClickBack,
            onClickSettings,
            weightData,
            listButtons,
            state,
            obtainedData
        )
    }
    // Reading the flag during composition makes the dialog appear or hide whenever the bottom bar
    // or a dialog callback changes it.
    val showDialog = acceptedTerms.value
    val title = stringResource(id = 2131953245)
    val leftActionText = stringResource(id = 2131953561)
    val titleWeightOld = stringResource(id = 2131952259)
    val titleWeightIdeal = stringResource(id = 2131952262)
    val errorMessage = stringResource(id = 2131951785)
    // Both lambdas are remembered, so recomposition reuses the same instances. Either one closes
    // the dialog by setting the shared flag back to false.
    val onClickShowTermsAndPrivacy = remember { { acceptedTerms.value = false } }
    val onDismissDialog = remember { { acceptedTerms.value = false } }
    // The dialog data is passed by position, with the two remembered callbacks in their slots, and
    // the dialog is shown at the ERROR result level.
    ResultDialog(
        showDialog,
        ResultDialogData(
            title,
            leftActionText,
            titleWeightOld,
            titleWeightIdeal,
            errorMessage,
            null,
            null,
            onClickShowTermsAndPrivacy,
            null,
            null,
            false,
            onDismissDialog,
            14176
        ),
        LevelResultScreen.ERROR
    )
    // Each resume reloads the weight data through the view model.
    OnScreenResume { viewModel.loadWeightData() }
}
@Composable
fun HomeBackground(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and fillMaxWidth is appended to it, so the column always
    // spans the available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Small rounded handle centred at the top
        Box(
            modifier = Modifier
                .padding(top = 6.dp, bottom = 8.dp)
                .width(36.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(20))
                .background(colorResource(id = 2131099822))
        )
    }
}

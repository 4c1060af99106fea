package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleEventObserver
import app.customapp.switchmaps.ClickActionHandler
import app.customapp.switchmaps.ResumeOrResultObserver
import app.device.sync.ProfileState
import app.device.sync.ProfileWeightViewModel
import app.navigation.ActivityNavigator
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Written for MainProfileFragment, whose first tab it is (no file held it): the member's current weight and
 * the centre's profile sections from ProfileWeightViewModel's ProfileState, with the loading and error states it
 * carries. A tapped section goes through ClickActionHandler case 1 to ActivityNavigator case 11 (a test's results
 * in HealthTestActivity, the weighing history in WeightHistoryActivity); the Health Connect entry, case 0, opens
 * SyncWithHealthConnectActivity for a result. ResumeOrResultObserver refreshes the tab after a sync and on resume.
 */
class ProfileInfoFragment : Fragment() {

    val viewModel: ProfileWeightViewModel by viewModel()

    /** The Health Connect screen; a sync it reports refreshes the tab. */
    val healthConnectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ResumeOrResultObserver(viewModel, 1).invoke(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileInfoContent(
                    viewModel.uiState.value as ProfileState,
                    onSection = { ClickActionHandler(ActivityNavigator(requireContext(), 11), 1, it).invoke() },
                    onHealthConnect = { ClickActionHandler(0, requireContext(), healthConnectLauncher).invoke() }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onResume = ResumeOrResultObserver(viewModel, 0)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> onResume(event) })
    }

    /** The weight in the member's unit, and the sections in the centre's order. */
    @Composable
    private fun ProfileInfoContent(state: ProfileState, onSection: (ProfileTabSection) -> Unit, onHealthConnect: () -> Unit) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (state.loading) Text(stringResource(R.string.profile_info_loading))
            if (state.errorRequest) Text(stringResource(R.string.profile_info_error))
            // A current weight of 0 is the backend's answer for a member without a weighing.
            val weight = state.lastWeightData?.takeIf { it.weight > 0 }
            if (weight != null) {
                val kilograms = viewModel.settingsRepository.getRegionalConfiguration().kilogramsText
                Text(stringResource(R.string.profile_info_weight, String.format(Locale.getDefault(), "%.1f", weight.weight), kilograms))
            } else if (!state.loading) {
                Text(stringResource(R.string.profile_info_no_weight))
            }
            state.tabProfile?.sections.orEmpty().sortedBy { it.order }.forEach { section ->
                Column(Modifier.fillMaxWidth().clickable { onSection(section) }.padding(vertical = 8.dp)) {
                    Text(section.name ?: section.type.name, fontWeight = FontWeight.Bold)
                    section.description?.let { Text(it) }
                }
            }
            Text(
                stringResource(R.string.profile_info_health_connect),
                Modifier.fillMaxWidth().clickable(onClick = onHealthConnect).padding(vertical = 8.dp)
            )
        }
    }
}

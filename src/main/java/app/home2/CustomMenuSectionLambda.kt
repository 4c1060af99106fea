/*
 * Draws one custom-menu tab for a navigation destination and records which section is showing.
 * invoke forwards to render, which writes the matching NavCustomMenuSection into the shared
 * MutableState before composing anything. The profile branch hands composition to
 * ScreenComposables.bindViewModelScreen. The other branch gets a nav controller, the primary color
 * and the empty-list message, converts the configured QR entries, and passes them to
 * CenterScreens.showQrTabsScreen with a no-op callback.
 */
package app.home2

import app.compose.common.CenterScreens
import app.ui.ScreenComposables
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.R
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavBackStackEntry as ContentScope
import androidx.navigation.NavController
import androidx.navigation.Navigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// kind selects the tab content: 0 draws the profile, anything else the QR codes.
class CustomMenuSectionLambda(
    @JvmField val activity: HomeActivity,
    @JvmField val selectedSection: MutableState<NavCustomMenuSection>,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    fun render(contentScope: ContentScope, composer: Composer) {
        when (kind) {
            0 -> {
                // The state is written on every composition of this destination, so the selection
                // follows whichever tab is currently composed.
                selectedSection.value = NavCustomMenuSection.PROFILE
                ScreenComposables.bindViewModelScreen(null, activity, null, null, composer, 64, 13)
            }

            else -> {
                selectedSection.value = NavCustomMenuSection.QR_CODE
                val navController = composed(composer) { rememberNavController() }
                val primaryColor = composed(composer) { activity.viewModel.settingsRepository.customAppRepository.getPrimaryColor() }
                val noResultsQrScreenMsg = composed(composer) { stringResource(R.string.no_qrs_configured) }
                val customAppDto =
                    activity.viewModel.settingsRepository.customAppRepository.customApp
                // When customApp or its qrs is null, the list falls back to empty, and the screen
                // receives an empty list alongside the no-QR message.
                val qrList =
                    customAppDto?.qrs?.let { HomeCustomWrapperKt.toQRCustomTabMenu(it) } ?: emptyList()
                CenterScreens.showQrTabsScreen(
                    navController,
                    noResultsQrScreenMsg,
                    true,
                    qrList,
                    primaryColor,
                    CustomMenuLambdaSingletons.FIRST,
                    composer,
                    201096,
                )
            }
        }
    }

    /**
     * The changed flags are ignored, and render receives contentScope but does not read it.
     */
    override operator fun invoke(contentScope: ContentScope, composer: Composer, changed: Int) {
        render(contentScope, composer)
    }
}

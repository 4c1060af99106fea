/*
 * Turns a back stack entry into one of three screens. Each branch reads its own bundle keys,
 * builds a back handler from the context and passes onNavigate through to the screen. A missing
 * arguments bundle never throws; it yields null or false values instead.
 */
package app.navigation5

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.navigation.ActivityLauncher
import app.navigation.ActivityNavigator
import bundles.BundleExtensions
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import app.media.BookingComponents
import composables.MessageComposables
import screens.ChatMessageBubble

class RouteComposableLambda(private val onNavigate: () -> Unit, private val context: Context, private val mode: Int) : (NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        renderRoute(entry, composer)
    }

    // mode selects the destination: professional list, weight details or weight history
    fun renderRoute(entry: NavBackStackEntry, composer: Composer) {
        when (mode) {
            0 -> {
                // With no arguments, or no parcelable stored under the key, category is null and
                // the list screen receives null.
                val category = entry.arguments?.let { BundleExtensions.getParcelableCompat(it, "professionalListArgs", ProfessionalCategory::class.java) }
                val onBack = ActivityNavigator(context, 8)
                BookingComponents.showProfessionalList(category, onNavigate, onBack, null, composer, ProfessionalCategory.`$stable`, 8)
            }
            1 -> {
                val bundle = entry.arguments
                val weight = bundle?.let { BundleExtensions.getParcelableCompat(it, "WeightData", WeightData::class.java) }
                // A missing bundle gives null. A bundle that lacks the key gives the supplied
                // default instead, so these two cases reach the screen differently.
                val weightId = if (bundle != null) bundle.getString("IdWeightData", "") else null
                // False both without a bundle and without the key, so deletion stays off unless
                // the flag was passed explicitly.
                val canDelete = if (bundle != null) bundle.getBoolean("CanDeleteWeight", false) else false
                val onBack = ActivityLauncher(context, 6)
                ChatMessageBubble.showWeightDetails(weight, weightId, canDelete, null, onBack, onNavigate, composer, WeightData.`$stable`, 8)
            }
            else -> {
                // Null when the entry has no arguments or the key is absent, and the history
                // screen receives that value as is.
                val weightId = entry.arguments?.getString("WeightHistoryId")
                val showBack = ActivityLauncher(context, 7)
                MessageComposables.showWeightHistory(onNavigate, showBack, weightId, null, composer, 0, 8)
            }
        }
    }
}

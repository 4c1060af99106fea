/*
 * Packs the arguments for one of three composables behind a single function of composer and
 * changed flags: the BookedActivityScreens two-button dialog, the ScreenComposables two-button
 * dialog, or the center selection card. Each public constructor fixes kind and stores its
 * arguments in shared fields, and invoke casts them back to what that kind needs. Stored changed
 * flags go on with the lowest bit set, and the changed argument is not read.
 */
package app.dialog2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.centers.CenterCardConfig
import app.exercise.ui.BookedActivityScreens
import app.media.CenterSelectionViewModel
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType

/**
 * Fields typed Any hold different things per kind: for the card, extra is the modifier, type the
 * card type and action the config.
 */
class CenterCardLambda private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val label: String,
    private val subtitle: String,
    private val extra: Any,
    private val value: Long,
    private val onClick: () -> Unit,
    private val type: Any,
    private val action: Any,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 2, the selection card.
     */
    constructor(
        modifier: Modifier,
        label: String,
        subtitle: String,
        type: CenterSelectionCardType,
        enabled: Boolean,
        value: Long,
        config: CenterCardConfig,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(2, enabled, label, subtitle, modifier, value, onClick, type, config, changedFlags, defaultFlags)

    /**
     * Kind 1; value comes right after extra, which sets this overload apart from the kind 0 one.
     */
    constructor(
        enabled: Boolean,
        label: String,
        subtitle: String,
        extra: String,
        value: Long,
        onClick: () -> Unit,
        type: String,
        action: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, enabled, label, subtitle, extra, value, onClick, type, action, changedFlags, defaultFlags)

    /**
     * Kind 0; same types as kind 1 but with value placed after type, so argument order alone picks
     * the target dialog.
     */
    constructor(
        enabled: Boolean,
        label: String,
        subtitle: String,
        extra: String,
        onClick: () -> Unit,
        type: String,
        value: Long,
        action: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, enabled, label, subtitle, extra, value, onClick, type, action, changedFlags, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The casts hold because only these constructors set kind and each pairs it with matching
        // types; any kind other than 0 or 1 is drawn as the card.
        when (kind) {
            0 -> {
                BookedActivityScreens.TwoButtonDialog(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    value,
                    composer,
                    label,
                    subtitle,
                    extra as String,
                    type as String,
                    onClick,
                    action as () -> Unit,
                    enabled
                )
            }
            1 -> {
                ScreenComposables.TwoButtonDialog(
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                    value,
                    composer,
                    label,
                    subtitle,
                    extra as String,
                    type as String,
                    onClick,
                    action as () -> Unit,
                    enabled
                )
            }
            else -> {
                CenterSelectionViewModel.CenterSelectionCard(
                    extra as Modifier,
                    label,
                    subtitle,
                    type as CenterSelectionCardType,
                    enabled,
                    value,
                    action as CenterCardConfig,
                    onClick,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags
                )
            }
        }
    }
}

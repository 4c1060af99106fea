/*
 * Stores every argument for one CenterSelectionUseCase.ConfigurationPanel call and replays that
 * call whenever the object is invoked as a (Composer, Int) function. The Int passed to invoke is
 * never read: only the stored changed, changed1 and changed22 values reach the panel.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import V.t_2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ConfigurationPanelLambda(
    val modifier: Modifier,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val labels: Map<String, String?>,
    val colors: Map<String, String?>,
    val settings: RegionalConfigurationDataSettings?,
    val appBarPadding: Long,
    val onPrimaryButtonClick: Function0<Unit>,
    val onSecondaryButtonClick: Function0<Unit>,
    val onClose: Function0<Unit>,
    val content: List<Function0<Unit>?>,
    val changed: Int,
    val changed1: Int,
    val changed22: Int,
) : Lambda<Unit>(
    2,
), Function2<Composer, Int, Unit> {
    override operator fun invoke(nullableComposer: Composer, changedParam1: Int) {
        // showFooter is forwarded as showBackButton and appBarPadding as elevationDp. changed is
        // ORed with 1 before t_2.o, which sets its lowest bit (for example, 4 becomes 5). changed1
        // goes through t_2.o unchanged, and changed22 is passed as is.
        CenterSelectionUseCase.ConfigurationPanel(
            modifier = modifier,
            showHeader = showHeader,
            showBackButton = showFooter,
            labels = labels,
            colors = colors,
            settings = settings,
            elevationDp = appBarPadding,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            onClose = onClose,
            content = content,
            nullableComposer = nullableComposer,
            changed = t_2.o(changed or 1),
            changed1 = t_2.o(changed1),
            changed2 = changed22,
        )
    }
}

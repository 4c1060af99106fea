/*
 * Replays a composable call to ActionDispatcher.show with the same arguments, so the call can be
 * run again later against a given Composer. The constructor captures every argument of that call,
 * and invoke forwards them in order. The file-level Suppress lets the code reach the internal
 * Compose function updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.ActionDispatcher
import app.workout2.ActionsInWorkout
import app.workout4.BasicDataWorkout
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that calls [ActionDispatcher.show] again with the captured arguments.
 */
class SettingsContent(
    val centerId: Long,
    val centerName: String,
    val regionalSettings: RegionalConfigurationDataSettings,
    val onSave: () -> Unit,
    val title: String,
    val subtitle: String,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val showIcon: Boolean,
    val showDivider: Boolean,
    val items: List<ClientProfileDocumentDetailResponse>,
    val editable: Boolean,
    val onChange: (ClientProfileDocumentDetailResponse) -> Unit,
    val uiState: ActionsInWorkout,
    val onDismiss: (ClientProfileDocumentDetailResponse) -> Unit,
    val content: (BasicDataTemplate, ClientProfileDocumentDetailResponse) -> Unit,
    val itemContent: (TemplateCell, BasicDataTemplate, ClientProfileDocumentDetailResponse) -> Unit,
    val theme: BasicDataWorkout,
    val onSelect: (SettingsType) -> Unit,
    val onRetry: (SettingsType) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val titleRes: Int,
    val iconRes: Int,
    val width: Int,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * The changed parameter is not used. Only composer comes from the caller, and every other
     * argument is a captured field.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Only this first flag word gets its lowest bit forced on before the update. For example,
        // 6 becomes 7, and 7 stays 7. iconRes and width are updated without that change.
        val updatedTitle = updateChangedFlags(titleRes or 1)
        val updatedIcon = updateChangedFlags(iconRes)
        val updatedWidth = updateChangedFlags(width)
        // Arguments are passed in constructor order. The composer goes right after onCancel,
        // followed by the three updated flag words. changedFlags is passed last, exactly as
        // captured.
        ActionDispatcher.show(
            centerId,
            centerName,
            regionalSettings,
            onSave,
            title,
            subtitle,
            showHeader,
            showFooter,
            showIcon,
            showDivider,
            items,
            editable,
            onChange,
            uiState,
            onDismiss,
            content,
            itemContent,
            theme,
            onSelect,
            onRetry,
            onConfirm,
            onCancel,
            composer,
            updatedTitle,
            updatedIcon,
            updatedWidth,
            changedFlags
        )
    }
}

/*
 * Captures the arguments of one UriImage call so the same call can run again later with identical
 * values; invoke forwards every stored field unchanged to CenterScreens.UriImage. Both flag words
 * come from construction time. The lowest bit of changedFlags is set with or 1, and then each word
 * passes through updateChangedFlags. The changed argument given to invoke is not used.
 */
package app.workout.ui2

import android.net.Uri
import app.compose.common.CenterScreens
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

class UriImageContent(
    val title: String,
    val imageUri: Uri,
    val showBadge: Boolean,
    val showIcon: Boolean,
    val startTime: Long,
    val endTime: Long,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onChange: (Any) -> Unit,
    val onSelect: (Any) -> Unit,
    val content: (Any, Any) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val updatedChanged = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val updatedDefaults = ComposeUtils.updateChangedFlags(defaultFlags)
        CenterScreens.UriImage(
            title,
            imageUri,
            showBadge,
            showIcon,
            startTime,
            endTime,
            onClick,
            onLongClick,
            onChange,
            onSelect,
            content,
            composer,
            updatedChanged,
            updatedDefaults
        )
    }
}

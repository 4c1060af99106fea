/*
 * Renders center-tab sections as clickable selection cards: one full-width card per section, or a
 * row of up to two half-width cards. Both composables build each card the same way: an image URL
 * with a fixed fallback, the title or an empty string, a notification flag, the shared container
 * color, and a click that passes the section back to the caller. They differ in card type, aspect
 * ratio and which of the section's two images is tried first.
 */
package app.jallabex

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import centerselection.CenterSelectionCard
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import ratio.AspectRatio

/**
 * Main card in a 25:10 ratio. The primary image is tried before imageSecundary, and the fallback
 * URL is used only when both are null. The notification badge shows only for a NOTIFICATIONS
 * section while showNotifications is true.
 */
@Composable
internal fun CenterTabItem(
    section: CenterTabSection,
    showNotifications: Boolean,
    containerColor: Long,
    onSectionClick: (CenterTabSection) -> Unit,
) {
    CenterSelectionCard(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        imageUrl = section.image?.url
            ?: section.imageSecundary.let { if (it != null) it.url else "https://cdn.example/tasks/no-photo.jpg" },
        title = section.cardTitle ?: "",
        cardType = CenterSelectionCardType.MAIN,
        notificationsEnabled = section.sectionType == CenterTabCustomizationType.NOTIFICATIONS && showNotifications,
        containerColor = containerColor,
        aspectRatio = AspectRatio.ASPECT_25_10,
        onClick = { onSectionClick(section) },
    )
}

/**
 * Row of secondary cards in a 118:100 ratio with equal weights, so two cards split the width
 * evenly. Here imageSecundary is preferred over image. rowItems must hold at least one section,
 * because its first entry is read without a check.
 */
@Composable
internal fun CenterTabRowItem(
    rowItems: List<CenterTabSection>,
    showNotifications: Boolean,
    containerColor: Long,
    onSectionClick: (CenterTabSection) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
                vertical = 8.dp,
            )
    ) {
        CenterSelectionCard(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            imageUrl = rowItems[0].imageSecundary?.url
                ?: rowItems[0].image.let { if (it != null) it.url else "https://cdn.example/tasks/no-photo.jpg" },
            title = rowItems[0].cardTitle ?: "",
            cardType = CenterSelectionCardType.SECUNDARY,
            notificationsEnabled = rowItems[0].sectionType == CenterTabCustomizationType.NOTIFICATIONS && showNotifications,
            containerColor = containerColor,
            aspectRatio = AspectRatio.ASPECT_118_100,
            onClick = { onSectionClick(rowItems[0]) },
        )

        // Only a size of exactly two draws a second card. A row of one, or of three or more, shows
        // just the first card.
        if (rowItems.size == 2) {
            CenterSelectionCard(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                imageUrl = rowItems[1].imageSecundary?.url
                    ?: rowItems[1].image.let { if (it != null) it.url else "https://cdn.example/tasks/no-photo.jpg" },
                title = rowItems[1].cardTitle ?: "",
                cardType = CenterSelectionCardType.SECUNDARY,
                notificationsEnabled = rowItems[1].sectionType == CenterTabCustomizationType.NOTIFICATIONS && showNotifications,
                containerColor = containerColor,
                aspectRatio = AspectRatio.ASPECT_118_100,
                onClick = { onSectionClick(rowItems[1]) },
            )
        } else {
            // Keeps a single card at half width when the row has no second section.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp)
            )
        }
    }
}

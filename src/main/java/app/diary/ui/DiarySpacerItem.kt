/*
 * Draws one of several fixed spacer layouts picked by an index: 16dp horizontal or vertical gaps,
 * a centered grey subtitle row with 24dp padding above and below, or 52dp and 24dp vertical gaps.
 * The companion holds one shared instance for each index from 0 to 5, and drawItem must be called
 * from a composable context.
 */
package app.diary.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.bodyTextStyle

internal class DiarySpacerItem(private val index: Int) {

    @Composable
    fun drawItem() {
        // Indexes 0 and 1 both give a 16dp-wide spacer; any index outside 0 to 4, including
        // negatives, falls to the 24dp height branch.
        when (index) {
            0 -> Spacer(Modifier.width(16.dp))

            1 -> Spacer(Modifier.width(16.dp))
            2 -> Spacer(Modifier.height(16.dp))
            3 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text fills the row width and is centered, so it stays centered at any
                    // screen width.
                    Text(
                        text = stringResource(id = R.string.diary_sub_title),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = bodyTextStyle().copy(color = colorResource(id = R.color.grey72))
                    )
                }
            }

            4 -> Spacer(Modifier.height(52.dp))
            else -> Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * Index 5 has no branch of its own, so it is drawn by the else case.
     */
    companion object {
        val SpacerPadded16 = DiarySpacerItem(0)
        val SpacerRow16 = DiarySpacerItem(1)
        val SpacerColumn16 = DiarySpacerItem(2)
        val SpacerTitle24 = DiarySpacerItem(3)
        val SpacerWide52 = DiarySpacerItem(4)
        val SpacerBottom24 = DiarySpacerItem(5)
    }
}

/*
 * Supplies two fixed pieces of the center-tab list: the footer's heading text and the empty gap
 * that ends the list.
 */
package app.jallabex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.titleTextStyle

/**
 * Heading shown above the footer list, in white text at normal weight on the title style, padded
 * by dimension resources.
 */
@Composable
internal fun CenterTabFooterTitle() {
    Text(
        text = stringResource(R.string.tgbooking_center_tabs_center_videos_title),
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.tgbooking_content_horizontal_margin),
            top = dimensionResource(R.dimen.tgbooking_space_component),
            end = dimensionResource(2131165631),
            bottom = dimensionResource(2131165628),
        ),
        style = titleTextStyle().copy(
            color = colorResource(R.color.tgbooking_white),
            fontWeight = FontWeight.Normal,
        ),
    )
}

/**
 * Fixed 88 dp gap that CenterTabList adds as its final item.
 */
@Composable
internal fun CenterTabBottomSpacer() {
    Spacer(modifier = Modifier.height(88.dp))
}

package app.legal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.tintedTitleTextStyle

// Title item shown above the legal links.
val LegalFooterItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.legal_section_divider),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        fontWeight = S0.D_2.N,
        style = tintedTitleTextStyle()
    )
    Spacer(
        Modifier.height(8.dp)
    )
}

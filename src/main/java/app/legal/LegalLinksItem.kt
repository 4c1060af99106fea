/*
 * Renders one legal-link row for a lazy list, chosen by index. 0 gives the terms and conditions
 * text with links keyed terms_conditions and privacy_policy; any other value gives the biometry
 * conditions text with a single biometry_conditions link. Both branches put a spacer above the
 * text and pass textColor, enabled and the click handler to LegalLinkText.
 */
package app.legal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.common.LegalLinkText

class LegalLinksItem(
    private val index: Int,
    private val textColor: Long,
    private val customUrl: String?,
    private val onClick: (String) -> Unit,
    private val enabled: Boolean
) {
    /**
     * Built once per instance as a lambda that captures the constructor values, so it can be
     * handed straight to LazyListScope.item.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        when (index) {
            0 -> {
                Spacer(
                    Modifier.height(8.dp)
                )
                // A non-null customUrl replaces the default target of the privacy_policy key; the
                // terms_conditions target is fixed.
                LegalLinkText(
                    prefix = stringResource(R.string.terms_and_conditions_prefix),
                    linkText = R.string.terms_and_conditions_link_text,
                    isEnabled = enabled,
                    onClick = { onClick(it) },
                    textColor = textColor,
                    resources = mapOf(
                        Pair(
                            "terms_conditions",
                            "https://company.example/aviso-legal"
                        ),
                        Pair(
                            "privacy_policy",
                            customUrl ?: "https://company.example/politica-de-privacidad"
                        )
                    )
                )
            }

            else -> {
                // Other rows get a 16 dp gap, against 8 dp for index 0; values such as 2 or -1
                // also land here.
                Spacer(
                    Modifier.height(16.dp)
                )
                LegalLinkText(
                    prefix = stringResource(R.string.biometry_conditions_prefix),
                    linkText = R.string.biometry_conditions_link_text,
                    isEnabled = enabled,
                    onClick = { onClick(it) },
                    textColor = textColor,
                    resources = mapOf(
                        Pair(
                            "biometry_conditions",
                            customUrl ?: "https://company.example/politica-de-privacidad"
                        )
                    )
                )
            }
        }
    }
}

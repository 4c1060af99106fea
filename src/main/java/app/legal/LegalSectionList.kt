/*
 * Adds the legal section to a lazy list. Invoking it with a LazyListScope appends, in fixed order,
 * a title, the terms row, the privacy row and the biometry item, each only when its flag is set.
 * It implements Function1<LazyListScope, Unit>, so an instance can be called like a function.
 */
package app.legal

import androidx.compose.foundation.lazy.LazyListScope
import app.biometry.BiometryConsentItem

class LegalSectionList(
    private val showTerms: Boolean,
    private val showPrivacy: Boolean,
    private val showBiometry: Boolean,
    private val termsEnabled: Boolean,
    private val onTermsClick: (String) -> Unit,
    private val textColor: Long,
    private val privacyUrl: String?,
    private val privacyEnabled: Boolean,
    private val onPrivacyClick: (String) -> Unit,
    private val biometryUrl: String?,
    private val biometryEnabled: Boolean,
    private val onBiometryClick: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The title depends only on terms or privacy; with only showBiometry true, the biometry
        // item is added with no title.
        if (showTerms || showPrivacy) {
            lazyListScope.item(
                content = LegalFooterItem
            )
        }
        // privacyUrl becomes the customUrl, so when non-null it overrides the privacy_policy link
        // inside the terms row.
        if (showTerms) {
            lazyListScope.item(
                content = LegalLinksItem(
                    index = 0,
                    textColor = textColor,
                    customUrl = privacyUrl,
                    onClick = { onTermsClick.invoke(it) },
                    enabled = termsEnabled
                ).content
            )
        }
        // This row uses LegalLinksItem index 1, so it renders the biometry conditions text, and a
        // non-null biometryUrl becomes its link target.
        if (showPrivacy) {
            lazyListScope.item(
                content = LegalLinksItem(
                    index = 1,
                    textColor = textColor,
                    customUrl = biometryUrl,
                    onClick = { onPrivacyClick.invoke(it) },
                    enabled = privacyEnabled
                ).content
            )
        }
        if (showBiometry) {
            lazyListScope.item(
                content = BiometryConsentItem(
                    biometryEnabled,
                    onBiometryClick,
                    textColor
                ).content
            )
        }
    }
}

/*
 * Fills the home tab lazy list in a fixed order: a header row, an optional quick access row, one
 * row per customization section, then a shared footer. Each row wraps one of the item classes in a
 * composable lambda instance with a constant key. The header is always at index 0, and the first
 * section moves from index 1 to index 2 when showQuickAccess is true.
 */
package home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization

/**
 * Main content lambda for customizable home tab.
 */
class HomeTabScreenContent(
    private val showQuickAccess: Boolean,
    private val customization: HomeTabCustomization,
    private val title: String,
    private val subtitle: String,
    private val color: Long,
    private val onClick: () -> Unit,
    private val sectionContent: (Any?) -> Unit,
    private val accentColor: Long,
    private val itemContent: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = composableLambdaInstance(
                850934273,
                true,
                HomeTabHeaderItem(
                    customization = customization,
                    title = title,
                    subtitle = subtitle,
                    color = color,
                    onClick = onClick
                )
            )
        )

        // The quick access row is added only when showQuickAccess is true.
        if (showQuickAccess) {
            scope.item(
                content = composableLambdaInstance(
                    459753862,
                    true,
                    HomeTabContentLambda(
                        sectionContent = sectionContent,
                        customization = customization,
                        color = color,
                        accentColor = accentColor
                    )
                )
            )
        }

        val sections = customization.sections
        // sections.size sets the item count, so HomeSectionItems only receives indexes inside the
        // list. The null key leaves default position-based keys, and the content type uses
        // NullResultFunction, which returns null for every item. The constructor call with
        // accentColor last selects section mode 0.
        scope.items(
            sections.size,
            null,
            IndexedContentType(
                17,
                sections,
                NullResultFunction
            ),
            composableLambdaInstance(
                -632812321,
                true,
                HomeSectionItems(
                    sections,
                    color,
                    itemContent,
                    sectionContent,
                    accentColor
                )
            )
        )

        // The footer is always the last row.
        scope.item(content = LayoutEntry.footerContent)
    }
}

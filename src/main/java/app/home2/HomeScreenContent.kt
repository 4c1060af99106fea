/*
 * Renders one piece of the home screen chosen by page, acting as a three-argument callback whose
 * arguments mean different things for each page. invoke handles page 0 itself. It sends pages 1
 * and 2 to showSection with a navigation entry, and sends every other page to listItem with a lazy
 * item scope and an int of change flags. All branches share selectedSection: page 0 reads it as an
 * optional composable lambda, showSection writes a menu section into it, and listItem reads it as
 * a String. On the input page, listItem also writes typed text back into it. Each drawn branch is
 * wrapped in a matching startReplaceGroup and endReplaceGroup pair.
 */
package app.home2

import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.common.CenterPage
import app.ui.ShopPage
import app.ui.SummaryCard
import app.ui.ScreenComposables.EmptyStatePlaceholder
import app.ui.input.InputField
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection

/**
 * Home screen content selected by [page]: 0 bottom sheet content, 1 center section,
 * 2 shop section, 3 placeholder or summary list item, 4 input list item.
 */
class HomeScreenContent(
    private val selectedSection: MutableState<Any?>,
    private val page: Int
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (page) {
            0 -> {
                val composer = p2 as Composer
                // p3 carries change flags. For example, 16 masked with 0x51 stays 16, which allows
                // skipping, while 17 masked gives 17, which forces drawing.
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A non-null value must be a (Composer, Int) lambda or the cast throws. That
                // lambda runs with 0 flags. A null value draws a 1dp white full-width line
                // instead.
                if ((selectedSection.value as ((Composer, Int) -> Unit)?) != null) {
                    val impl = composer
                    impl.startReplaceGroup(-963278332)
                    val content = selectedSection.value as ((Composer, Int) -> Unit)?
                    content?.invoke(impl, 0)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer
                    impl.startReplaceGroup(203198303)
                    composed(impl) { Spacer(Modifier.background(Color.White, RectangleShape).fillMaxWidth(1.0f).height(1.dp)) }
                    impl.endReplaceGroup()
                }
            }
            1, 2 -> {
                showSection(p1 as NavBackStackEntry, p2 as Composer)
            }
            else -> {
                // Page 3 and higher, and any negative page, land here. listItem treats 3 as the
                // summary item and every other value as the input item.
                listItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }
        }
    }

    /**
     * Page 1 stores CENTER and shows CenterPage. Any other page, which from invoke can only be 2,
     * stores SHOP and shows ShopPage.
     */
    fun showSection(entry: NavBackStackEntry, composer: Composer) {
        when (page) {
            1 -> {
                selectedSection.value = NavCustomMenuSection.CENTER
                CenterPage(null, null, null, null, composer, 0, 15)
            }
            else -> {
                selectedSection.value = NavCustomMenuSection.SHOP
                ShopPage(null, null, null, composer, 0, 7)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun listItem(
        scope: LazyItemScope,
        composer: Composer,
        position: Int
    ) {
        val baseModifier = Modifier
        when (page) {
            3 -> {
                // Nothing changed and the composer may skip this group
                if ((position and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The cast throws if the state is null or not a String. An empty or
                // whitespace-only value shows the placeholder with 32dp top padding, and any other
                // value shows the summary card.
                if ((selectedSection.value as String).isBlank()) {
                    val impl = composer
                    impl.startReplaceGroup(69033698)
                    EmptyStatePlaceholder(
                        baseModifier.padding(top = 32.dp),
                        null,
                        impl,
                        6,
                        2
                    )
                    impl.endReplaceGroup()
                } else {
                    val impl = composer
                    impl.startReplaceGroup(69220845)
                    SummaryCard(
                        null,
                        composed(impl) { painterResource(2131231066) },
                        composed(impl) { stringResource(2131953172) },
                        composed(impl) { stringResource(2131952974) },
                        impl,
                        64,
                        1
                    )
                    impl.endReplaceGroup()
                }
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((position and 0x51) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Title and message are resolved before the replace group opens, and the current
                // state text becomes the field's value.
                val title = composed(composer) { stringResource(2131953459) }
                val message = composed(composer) { stringResource(2131953157) }
                val section = selectedSection.value as String
                val modifier = baseModifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)
                val impl = composer
                impl.startReplaceGroup(-1465665887)
                // On first composition the slot returns Composer.Empty, so a setter lambda is
                // created and stored. Later compositions reuse that same instance, so each
                // keystroke writes into selectedSection and the next composition reads it back as
                // section.
                val remembered = impl.rememberedValue()
                val onChange = (if (remembered == Composer.Empty) { { value: String -> selectedSection.value = value }.also { impl.updateRememberedValue(it) } } else remembered) as (String) -> Unit
                impl.endReplaceGroup()
                InputField(
                    modifier,
                    title,
                    section,
                    message,
                    onChange,
                    false,
                    null,
                    impl,
                    24576,
                    96
                )
            }
        }
    }
}

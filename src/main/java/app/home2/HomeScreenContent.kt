package app.home2

import H2.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.compose.common.CenterPage
import app.ui.ShopPage
import app.ui.SummaryCard
import app.ui.content.EmptyStatePlaceholder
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
        // Pages 1 and 2 share showSection; every other page other than 0 goes to listItem.
        when (page) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // When a section content is stored it is drawn instead of the default layout; a
                // null value falls back to the else branch.
                if ((selectedSection.value as ((Composer, Int) -> Unit)?) != null) {
                    val impl = composer as ComposerImpl
                    // Each branch opens its own group with a distinct key and closes it with
                    // r(false), so switching branches replaces the group rather than reusing it.
                    impl.V(-963278332)
                    val content = selectedSection.value as ((Composer, Int) -> Unit)?
                    content?.invoke(impl, 0)
                    impl.r(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.V(203198303)
                    A.t_2.a(
                        androidx.compose.foundation.layout.d_2.b(
                            androidx.compose.foundation.layout.d_2.c(
                                androidx.compose.foundation.a_2.f(h0.p_2.b, o0.w_2.h, compose.graphics.P.a),
                                1.0f
                            ),
                            0.0f,
                            1,
                            1
                        ),
                        impl,
                        6
                    )
                    impl.r(false)
                }
            }
            1, 2 -> {
                // p3 is not used for these pages.
                showSection(p1 as q_2, p2 as Composer)
            }
            else -> {
                listItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as Composer, (p3 as Number).toInt())
            }
        }
    }

    fun showSection(entry: q_2, composer: Composer) {
        when (page) {
            1 -> {
                // Showing a section also records it, so the page-0 content and list items read the
                // same state.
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
        scope: androidx.compose.foundation.lazy.a_2,
        composer: Composer,
        position: Int
    ) {
        val baseModifier = h0.p_2.b
        when (page) {
            3 -> {
                // Nothing changed and the composer may skip this group
                if ((position and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // An empty or blank section shows the placeholder; any other text shows the
                // summary card. A non-String value makes the cast throw.
                if (!xh.l_2.F0(selectedSection.value as String)) {
                    val impl = composer as ComposerImpl
                    impl.V(69033698)
                    EmptyStatePlaceholder(
                        androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 32f, 0.0f, 0.0f, 13),
                        null,
                        impl,
                        6,
                        2
                    )
                    impl.r(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.V(69220845)
                    SummaryCard(
                        null,
                        Ah.G_2.r(2131231066, impl, 0),
                        com.bumptech.glide.d_2.o0(2131953172, impl),
                        com.bumptech.glide.d_2.o0(2131952974, impl),
                        impl,
                        64,
                        1
                    )
                    impl.r(false)
                }
            }
            else -> {
                // Nothing changed and the composer may skip this group
                if ((position and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val title = com.bumptech.glide.d_2.o0(2131953459, composer)
                val message = com.bumptech.glide.d_2.o0(2131953157, composer)
                // For this page selectedSection must hold a String; a section enum stored by
                // showSection would fail this cast.
                val section = selectedSection.value as String
                val modifier = androidx.compose.foundation.layout.a_2.v(baseModifier, 16f, 20f, 16f, 0.0f, 8)
                val impl = composer as ComposerImpl
                impl.V(-1465665887)
                // The change callback is created only on the first composition and then reused
                // from the slot table, so InputField receives a stable lambda.
                val remembered = impl.K()
                // The sentinel V.m_2.z marks an empty slot; only then is a new callback built for
                // selectedSection.
                val onChange = (if (remembered == V.m_2.z) A.a_2.d(selectedSection, 10, impl) else remembered) as (String) -> Unit
                impl.r(false)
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

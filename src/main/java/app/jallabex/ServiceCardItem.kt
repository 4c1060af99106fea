/*
 * Renders one of three composable layouts, chosen by an integer tag that each public constructor
 * fixes. Tag 0 is a padded summary card, tag 1 is a category screen, and tag 2 is an image box
 * with a premium badge, an option selector and an optional item list. All three tags share the
 * same untyped fields and store different types in them, so invoke and navigate cast the fields
 * back according to the tag. Tags 0 and 2 render through navigate, which needs a LazyItemScope
 * receiver, while tag 1 renders directly in invoke.
 */
package app.jallabex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import cards.OptionSelector
import cards.SummaryCard
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import components.CategoryScreen
import components.NetworkImage
import image.AspectRatio

/**
 * Holds the tag and six untyped slots; callers use the public constructors, which fix both the tag
 * and what each slot means.
 */
internal class ServiceCardItem private constructor(
    private val variant: Int,
    private val payload: Any?,
    private val selected: Boolean,
    private val items: Any?,
    private val color: Long,
    private val onClick: Function<Unit>,
    private val extra: Any?,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Tag 1: payload is the title, items is the list and extra is navController, which invoke
     * passes to J2.m_2.
     */
    constructor(
        title: String, selected: Boolean, items: List<Any?>, color: Long,
        onClick: () -> Unit, navController: H2.J_2,
    ) : this(1, title, selected, items, color, onClick, navController)

    /**
     * Tag 2: payload holds the select callback, onClick holds the two-argument item callback and
     * extra holds the service DTO; items may be null.
     */
    constructor(
        selected: Boolean, color: Long, onSelect: (Any?) -> Unit, items: List<Any?>?,
        dto: ServiceIntoCategoryDto, onItemClick: (Any?, Any?) -> Unit,
    ) : this(2, onSelect, selected, items, color, onItemClick, dto)

    /**
     * Tag 0: payload is the name, items is the description and extra is the sub text, all cast
     * back to String in navigate.
     */
    constructor(
        selected: Boolean, name: String, description: String, subText: String,
        color: Long, onClick: () -> Unit,
    ) : this(0, name, selected, description, color, onClick, subText)

    override operator fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (variant) {
            // Tags 0 and 2 require the receiver to be a LazyItemScope, or this cast fails.
            0 -> navigate(p1 as LazyItemScope, p2, p3)
            1 -> {
                val title = payload as String
                val list = items as List<Any?>
                val back = J2.m_2(extra as H2.J_2, 6)
                // Passes a fixed change mask of 512 instead of forwarding p3.
                CategoryScreen(title, selected, list, color, back, onClick as () -> Unit, p2, 512)
            }
            else -> navigate(p1 as LazyItemScope, p2, p3)
        }
    }

    fun navigate(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (variant == 0) {
            // Skips only when the change bits report no relevant change and the composer allows
            // skipping. For example, changed 16 gives 16 and 0x51 = 16, so it may skip, while
            // changed 17 gives 17 and forces composition.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val modifier = Modifier.padding(horizontal = 24.dp).padding(vertical = 32.dp)
            val icon: Int? = if (selected) 2131231012 else null
            SummaryCard(
                modifier, payload as String, items as String, extra as String, color,
                icon, onClick as () -> Unit, composer, 6, 0
            )
            return
        }
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.background(o0.w_2.e, compose.graphics.P.a)
        // From here on the tag 2 path runs, so extra must hold a ServiceIntoCategoryDto; null or
        // another type fails the cast.
        val onSelect = payload as (Any?) -> Unit
        val list = items as List<Any?>?
        val dto = extra as ServiceIntoCategoryDto
        val onItemClick = onClick as (Any?, Any?) -> Unit

        // Outer column node
        val columnPolicy = A.A_2.a(A.o_2.c, h0.b_2.L, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            com.bumptech.glide.d_2.U()
        }
        // Each startReusableNode is matched by an endNode: this outer node closes at the end of
        // the method, and the box node closes after the badge.
        composer.startReusableNode()
        // On first composition a new node is created through factory; on recomposition the
        // existing node is reused and only its properties are set again.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        com.bumptech.glide.d_2.k0(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the stored value differs, so an
        // unchanged recomposition does no write.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            i1.a_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)

        // Image box with the premium badge
        val bottomSpace = 24.dp
        val boxModifier = Modifier.padding(bottom = bottomSpace)
        val boxPolicy = A.t_2.e(h0.b_2.z, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materializeModifier(boxModifier)
        if (!validApplier) {
            com.bumptech.glide.d_2.U()
        }
        // Opens a second node nested inside the outer one, reusing the same factory and applier
        // check.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        com.bumptech.glide.d_2.k0(composer, boxPolicy, setMeasurePolicy)
        com.bumptech.glide.d_2.k0(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            i1.a_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        com.bumptech.glide.d_2.k0(composer, boxMaterialized, setModifier)
        val urlImage = dto.urlImage
        val imageModifier = Modifier.fillMaxWidth().height(204.dp)
        NetworkImage(
            imageModifier, urlImage, AspectRatio.FREE_ASPECT, D0.m_2.a,
            null, "", composer, 200070, 16
        )
        val badgeModifier = with(BoxScopeInstance) { Modifier.align(h0.b_2.H) }
        val space = 16.dp
        // Alpha 0 hides the badge for non-premium services but keeps its place in the box, so the
        // layout does not shift when premium status changes.
        e7.a_2.J(
            badgeModifier.padding(end = space, bottom = space).alpha(if (dto.isPremium) 1.0f else 0.0f),
            Ah.G_2.r(2131231155, composer, 0),
            com.bumptech.glide.d_2.o0(2131953502, composer), null, 0L, composer, 64, 24
        )
        // Closes the image box; the children that follow attach to the outer node.
        composer.endNode()

        val smallSpace = 8.dp
        val selectorModifier = Modifier.padding(horizontal = smallSpace)
        // Seven labels are read in a fixed order inside their own replaceable group.
        composer.startReplaceableGroup(509605572)
        val labels = listOf(
            com.bumptech.glide.d_2.o0(2131952146, composer),
            com.bumptech.glide.d_2.o0(2131952154, composer),
            com.bumptech.glide.d_2.o0(2131952156, composer),
            com.bumptech.glide.d_2.o0(2131952152, composer),
            com.bumptech.glide.d_2.o0(2131952144, composer),
            com.bumptech.glide.d_2.o0(2131952148, composer),
            com.bumptech.glide.d_2.o0(2131952150, composer),
        )
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1728383565)
        // The wrapped select callback is rebuilt only when onSelect changes or nothing has been
        // stored yet (Composer.Empty). Otherwise the remembered instance is passed on, so the
        // selector sees the same lambda across recompositions.
        val selectChanged = composer.changed(onSelect)
        var selectCallback = composer.rememberedValue()
        if (selectChanged || selectCallback == Composer.Empty) {
            selectCallback = t.b0_2(28, onSelect)
            composer.updateRememberedValue(selectCallback)
        }
        composer.endReplaceableGroup()
        OptionSelector(
            selectorModifier, selected, null, color, 2131100388, true, labels,
            selectCallback as (Any?) -> Unit, false, composer, 2293766, 260
        )
        androidx.compose.foundation.layout.a_2.f(Modifier.height(space), composer)

        composer.startReplaceableGroup(1728391399)
        // The item list is composed only when the list is non-null and non-empty; null and empty
        // both skip it, and the surrounding group keeps slot positions consistent in both cases.
        if (list != null && !list.isEmpty()) {
            com.bumptech.glide.c_2.V(
                Modifier.padding(bottom = bottomSpace), null, null, false, null, null, null,
                false, t.u_2(list, color, onItemClick), composer, 6, 254
            )
        }
        composer.endReplaceableGroup()
        androidx.compose.foundation.layout.a_2.f(Modifier.height(smallSpace), composer)
        app.compose.common.X_2.t(null, 0, 0.0f, composer, 0, 7)
        // Closes the outer node opened at the start of the tag 2 path.
        composer.endNode()
    }
}

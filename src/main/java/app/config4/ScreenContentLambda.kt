/*
 * Supplies the body of several screens as a three-argument composable callback that takes padding,
 * a composer and a change mask. Each constructor fixes caseIndex from 0 to 6 and stores its
 * screen-specific values in the untyped fields state, data, extra and items. The matching branch
 * casts those fields back to the types its constructor took. invoke sends cases 0 to 5 to content,
 * which applies the padding and builds the body, and handles case 6 itself with a filter section
 * whose visibility comes from a MutableState. Every branch first tests the change mask so that
 * unchanged input can be skipped.
 */
package app.config4

import android.content.Context
import app.booking3.ActionState
import app.booking3.ExternalActivityUiState
import app.classes.viewmodel.VirtualViewModel
import app.dispatch.ComposeNodeCompanion
import app.filters.FilterSectionContent
import app.icebreaker.LazyColumnContent
import app.pages.PageContentLambda
import app.rewards.RewardsUniqueIdViewModel
import app.screens.ScrollStateHolder
import app.ui.ScreenComposables
import app.ui.content.BoxLayout
import androidx.compose.foundation.layout.PaddingValues
import app.ui.services.DiaryItemState
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import compose.graphics.ShapeDefaults
import compose.lambdas.ComposableLambdaFactory
import compose.nodes.NodeUpdates
import compose.runtime.ComposeApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import compose.ui.ModifierMaterializer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import notifications.NotificationHistoryViewModel
import pager.ListScrollState
import pager.layout.PagerLayout
import profile.CountryCodeViewModel

class ScreenContentLambda : Lambda<Unit>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for country codes, 1 for notification history, 2 for the
     * pager, 3 for rewards, 4 for video, 5 for two callbacks with a list, and 6 for the filter
     * section.
     */
    @JvmField val caseIndex: Int
    /**
     * Passed unchanged to every nested content builder. Case 3 also uses it for the loading
     * indicator.
     */
    @JvmField val backgroundColor: Long
    /**
     * Its type depends on caseIndex: a MutableState in cases 0, 1 and 3, a VirtualViewModel in
     * case 4, and a one-argument function in cases 2, 5 and 6.
     */
    @JvmField val state: Any?
    @JvmField val data: Any?
    @JvmField val extra: Any?
    @JvmField val items: Any?

    constructor(data: MutableState<*>, extra: CountryCodeViewModel, items: List<*>, state: MutableState<*>, backgroundColor: Long) : super(3) {
        caseIndex = 0
        this.data = data
        this.extra = extra
        this.items = items
        this.state = state
        this.backgroundColor = backgroundColor
    }

    constructor(state: MutableState<*>, data: MutableState<*>, extra: NotificationHistoryViewModel, items: MutableState<*>, backgroundColor: Long) : super(3) {
        caseIndex = 1
        this.state = state
        this.data = data
        this.extra = extra
        this.items = items
        this.backgroundColor = backgroundColor
    }

    constructor(items: List<*>, data: ListScrollState, backgroundColor: Long, extra: DiaryItemState, state: Function1<*, *>) : super(3) {
        caseIndex = 2
        this.items = items
        this.data = data
        this.backgroundColor = backgroundColor
        this.extra = extra
        this.state = state
    }

    constructor(backgroundColor: Long, state: MutableState<*>, data: RewardsUniqueIdViewModel, extra: Function0<*>, items: ActionState) : super(3) {
        caseIndex = 3
        this.backgroundColor = backgroundColor
        this.state = state
        this.data = data
        this.extra = extra
        this.items = items
    }

    constructor(data: Context, extra: Video, state: VirtualViewModel, items: List<*>, backgroundColor: Long) : super(3) {
        caseIndex = 4
        this.data = data
        this.extra = extra
        this.state = state
        this.items = items
        this.backgroundColor = backgroundColor
    }

    constructor(data: Function0<*>, items: List<*>, backgroundColor: Long, extra: Function1<*, *>, state: Function1<*, *>) : super(3) {
        caseIndex = 5
        this.data = data
        this.items = items
        this.backgroundColor = backgroundColor
        this.extra = extra
        this.state = state
    }

    constructor(data: MutableState<*>, extra: ScrollStateHolder, items: FilterOptions, backgroundColor: Long, state: Function1<*, *>) : super(3) {
        caseIndex = 6
        this.data = data
        this.extra = extra
        this.items = items
        this.backgroundColor = backgroundColor
        this.state = state
    }

    /**
     * Called only from invoke, for cases 0 to 5. base and rectangle are computed once before the
     * switch and shared by the branches that need them.
     */
    fun content(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val rectangle = ShapeDefaults.rectangle
        val base = Modifier.Companion
        when (caseIndex) {
            0 -> {
                // Skips recomposition when the padding did not change.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Cases 0, 1 and 3 build the same modifier chain (padding, then d_2.c, then a_2.f
                // with the rectangle). They differ only in the number given to k_2.j.
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(base, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    rectangle
                )
                // LazyColumnContent takes the fields in the order its country-code constructor
                // expects, with state narrowed to read-only State.
                com.bumptech.glide.c_2.U(
                    modifier, null, null, false, null, null, null, false,
                    LazyColumnContent(data as MutableState<*>, extra as CountryCodeViewModel, items as List<*>, state as State<*>, backgroundColor),
                    composer, 0, 254
                )
            }
            1 -> {
                // Same test as case 0. When bits 0xe are clear, the composer adds 4 if the padding
                // changed or 2 if not. The result masked with 0x5b must equal 18: bits 0x10 and
                // 0x2 set, and 0x1, 0x8 and 0x40 clear. For example, changed = 0x10 with unchanged
                // padding gives 18 and allows a skip, while changed = 0 gives 2 and the body
                // always runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(base, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.j(2131099817, composer),
                    rectangle
                )
                // Besides the stored values, LazyColumnContent gets a trailing 2 here; case 3
                // passes 4.
                com.bumptech.glide.c_2.U(
                    modifier, null, null, false, null, null, null, false,
                    LazyColumnContent(state as State<*>, data as MutableState<*>, extra as NotificationHistoryViewModel, items as MutableState<*>, backgroundColor, 2),
                    composer, 0, 254
                )
            }
            2 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The list size becomes the page count, so an empty list yields a pager with zero
                // pages.
                val list = items as List<*>
                val size = list.size
                // Unlike cases 0, 1 and 3, this chain has no a_2.f step, only padding and d_2.c.
                val modifier = androidx.compose.foundation.layout.a_2.q(base, paddingValues)
                    .then(androidx.compose.foundation.layout.d_2.c)
                // The page content is wrapped through rememberLambda with a fixed key.
                // PageContentLambda receives 6 and the stored color, diary state, callback and
                // list.
                PagerLayout.horizontalPager(
                    size, modifier, data as ListScrollState, false, 0.0f, null, null, null, null, false,
                    ComposableLambdaFactory.rememberLambda(
                        1186120357,
                        PageContentLambda(6, backgroundColor, extra as DiaryItemState, state as Function1<*, *>, list),
                        composer
                    ),
                    composer, 0, 6, 1016
                )
            }
            3 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(base, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c),
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    rectangle
                )
                // The casts happen once here because both the loading path and the list path use
                // these values.
                val screenState = state as State<*>
                val viewModel = data as RewardsUniqueIdViewModel
                val onBack = extra as Function0<*>
                val actionState = items as ActionState

                // Box layout node, emitted by hand.
                val measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)
                // The key hash and the composition-local map are read before the node starts and
                // written onto it further down.
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = ComposeNodeCompanion.Constructor
                if (composerImpl.applier !is ComposeApplier) {
                    com.bumptech.glide.d_2.U()
                }
                // A node is created only while the composer is inserting; otherwise the existing
                // node is reused. The setters below therefore run on both paths.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals)
                val setKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                // The key hash is written on insertion, or when it differs from the remembered
                // value, so an unchanged hash causes no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, ComposeNodeCompanion.SetModifier)

                // isLoading picks the child: a loading indicator in backgroundColor when true,
                // otherwise the list.
                val isLoading = (screenState.value as ExternalActivityUiState).isLoading
                val color = backgroundColor
                if (isLoading) {
                    // Each child path passes its own number to V before drawing and calls r(false)
                    // after it.
                    composerImpl.V(314730575)
                    ScreenComposables.loadingIndicator(null, color, composer, 0, 1)
                    composerImpl.r(false)
                } else {
                    composerImpl.V(315119439)
                    // The list gets d_2.c(base, 1.0f) instead of the padded modifier, because
                    // padding is already part of the outer node's modifier.
                    com.bumptech.glide.c_2.U(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                            kotlin.jvm.internal.k_2.j(2131100388, composer),
                            rectangle
                        ),
                        null, null, false, null, null, null, false,
                        LazyColumnContent(viewModel, onBack, screenState, actionState, color, 4),
                        composer, 0, 254
                    )
                    composerImpl.r(false)
                }
                composerImpl.r(true)
            }
            4 -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Case 4 applies d_2.c(base, 1.0f) before the padding and makes no a_2.f call.
                val modifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    paddingValues
                )
                com.bumptech.glide.c_2.U(
                    modifier, null, null, false, null, null, null, false,
                    LazyColumnContent(data as Context, extra as Video, state as VirtualViewModel, items as List<*>, backgroundColor),
                    composer, 0, 254
                )
            }
            else -> {
                // From invoke, only case 5 reaches this branch. Case 6 is handled inside invoke
                // and never calls content.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This chain has padding and a_2.f but no d_2.c step.
                val modifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.a_2.q(base, paddingValues),
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    rectangle
                )
                com.bumptech.glide.c_2.U(
                    modifier, null, null, false, null, null, null, false,
                    LazyColumnContent(data as Function0<*>, items as List<*>, backgroundColor, extra as Function1<*, *>, state as Function1<*, *>),
                    composer, 0, 254
                )
            }
        }
    }

    /**
     * The first argument is cast to PaddingValues only for cases 0 to 5; case 6 ignores it. Every
     * path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5 -> {
                content(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Case 6 uses a different test. Masking with 0x51 keeps bits 0x40, 0x10 and 0x1,
                // and the result must be exactly 16. So changed = 0x10 allows a skip, while 0x11
                // or 0 does not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The stored MutableState must hold a Boolean, or the cast throws. That value
                // becomes the first argument of e_2.c.
                val visible = (data as MutableState<*>).value as Boolean
                // The section body is wrapped through rememberLambda with a fixed key.
                // FilterSectionContent gets the scroll holder, the options, the color, the
                // callback and 8.
                com.bumptech.glide.e_2.c(
                    visible, null, null, null, null,
                    ComposableLambdaFactory.rememberLambda(
                        86036667,
                        FilterSectionContent(extra as ScrollStateHolder, items as FilterOptions, backgroundColor, state as Function1<*, *>, 8),
                        composer
                    ),
                    composer, 196608, 30
                )
                return Unit
            }
        }
    }
}

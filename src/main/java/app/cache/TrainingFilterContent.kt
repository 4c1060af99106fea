/*
 * Three-argument composable lambda whose behaviour is picked by variant. Each public constructor
 * fixes the variant and gives the data, callbackOrState and extra slots a matching meaning.
 * Variants 0 and 3 go through renderPaddedContent: variant 0 shows a progress indicator while
 * loading, and otherwise a title, a text field and a button wired to SearchChangeHandler and
 * SearchSubmitAction; variant 3 hands MyTrainingUiState fields to myTrainingContent. Variant 1
 * builds a labeled tag section, and variant 2 builds a "+ n" chip for the last n tags of a list.
 * Each branch's casts rely on the constructor having stored the matching types.
 */
package app.cache

import A.A_2
import A.a0_2
import A.o_2
import A.t_2
import M.I_2
import M.v2_2
import M.v4_2
import V.l0_2
import V.m_2
import V.n_2
import V.q1_2
import V.r_2
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import designsystem.DesignSystemComposables
import fields.FieldTrailingContent
import h0.p_2
import inputs.InputComposables
import kotlin.jvm.internal.Lambda
import app.workout2.BaseWorkoutViewModel
import app.workout2.MyTrainingUiState
import workout.mytraining.ui.MyTrainingScreenHandler
import zalladex.RecoverDataAccessBaseViewModel
import zalladex.RecoverDataAccessState
import sections.TagSectionBody
import app.workout.ui.AddCountLabel
import training.MyTrainingComposables

/**
 * The three Any slots change meaning per variant. Only the public constructors below fill them, so
 * each branch can cast them back safely only when it matches the constructor that set the variant.
 */
class TrainingFilterContent private constructor(
    val variant: Int,
    val color: Long,
    val secondaryColor: Long,
    val data: Any,
    val callbackOrState: Any,
    val extra: Any,
) : Lambda<Unit>(3),
    Function3<Any, Any, Any, Unit> {
    /**
     * Variant 1: items go to data, firstState to callbackOrState and secondState to extra.
     */
    constructor(
        color: Long,
        secondaryColor: Long,
        firstState: l0_2<*>,
        secondState: l0_2<*>,
        items: List<*>,
    ) : this(
        variant = 1,
        color = color,
        secondaryColor = secondaryColor,
        data = items,
        callbackOrState = firstState,
        extra = secondState,
    )

    /**
     * Variant 3: uiState goes to data, onFilter to callbackOrState and viewModel to extra.
     */
    constructor(
        color: Long,
        secondaryColor: Long,
        onFilter: Function1<*, *>,
        uiState: q1_2<*>,
        viewModel: BaseWorkoutViewModel,
    ) : this(
        3,
        color,
        secondaryColor,
        uiState,
        onFilter,
        viewModel,
    )

    /**
     * Variant 0: the parameter order starts with uiState. It goes to data, queryState to
     * callbackOrState and the view model to extra.
     */
    constructor(
        uiState: l0_2<*>,
        color: Long,
        secondaryColor: Long,
        queryState: l0_2<*>,
        viewModel: RecoverDataAccessBaseViewModel,
    ) : this(
        variant = 0,
        color = color,
        secondaryColor = secondaryColor,
        data = uiState,
        callbackOrState = queryState,
        extra = viewModel,
    )

    /**
     * Variant 2: tags go to data, visibleState to callbackOrState and the selection map to extra.
     */
    constructor(
        tags: TagList,
        color: Long,
        secondaryColor: Long,
        selectedTags: Map<*, *>,
        visibleState: l0_2<*>,
    ) : this(
        2,
        color,
        secondaryColor,
        tags,
        visibleState,
        selectedTags,
    )

    /**
     * invoke reaches this method for variant 0 and for any variant other than 1 and 2. Every
     * variant except 0 takes the else branch, which expects a MyTrainingUiState in data.
     */
    fun renderPaddedContent(
        innerPadding: a0_2,
        composer: n_2,
        value: Int,
    ) {
        val baseModifier = p_2.b
        when (variant) {
            0 -> {
                var flags = value
                // The flags are filled in only when the bits worth 2, 4 and 8 are all clear. Value
                // 16 with g returning false becomes 18, and 18 masked with 91 is 18, so the
                // composer skips when A() is true. Value 0 with g returning true becomes 4 and
                // always renders.
                if (flags and 14 == 0) {
                    flags = flags or if ((composer as r_2).g(innerPadding)) 4 else 2
                }
                if (flags and 91 == 18 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                val uiState = data as q1_2<RecoverDataAccessState>
                if (uiState.value.isLoading) {
                    val composerImpl = composer as r_2
                    // Both branches open with V under a distinct integer key and end with r(true)
                    // followed by r(false). Keep the keys different and the calls in this order.
                    composerImpl.V(-694078680)
                    val boxModifier =
                        androidx.compose.foundation.layout.a_2
                            .q(baseModifier, innerPadding)
                            .j(androidx.compose.foundation.layout.d_2.c)
                    // Emits a box layout node that centres a progress indicator
                    val measurePolicy = t_2.e(h0.b_2.z, false)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = h0.a_2.d(composerImpl, boxModifier)
                    val nodeFactory = F0.k_2.b
                    // When composerImpl.a is not a V.f_2, U() runs and a NullPointerException is
                    // thrown, so nothing below executes.
                    if (composerImpl.a !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, measurePolicy, F0.k_2.f)
                    com.bumptech.glide.d_2.k0(composerImpl, localMap, F0.k_2.e)
                    val setCompositeKeyHash = F0.k_2.i
                    // The hash captured from composerImpl.P above is passed on when O is true or
                    // when K() no longer returns it.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        i1.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, materializedModifier, F0.k_2.c)
                    val indicatorModifier = androidx.compose.foundation.layout.b_2.a.a(baseModifier, h0.b_2.D)
                    // The indicator is drawn in the primary color only; secondaryColor is not
                    // passed.
                    v2_2.b(0.0f, 0, 0, 28, color, 0L, composerImpl, indicatorModifier)
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as r_2
                    composerImpl.V(-693689165)
                    val columnModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, innerPadding)
                    // These casts match the variant-0 constructor, which stored the query state
                    // and the RecoverDataAccessBaseViewModel.
                    val queryState = callbackOrState as l0_2<String>
                    val viewModel = extra as RecoverDataAccessBaseViewModel
                    // Emits a column layout node with the title, input field and submit button
                    val measurePolicy = A_2.a(o_2.c, h0.b_2.L, composerImpl, 0)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = h0.a_2.d(composerImpl, columnModifier)
                    val nodeFactory = F0.k_2.b
                    if (composerImpl.a !is V.f_2) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, measurePolicy, F0.k_2.f)
                    com.bumptech.glide.d_2.k0(composerImpl, localMap, F0.k_2.e)
                    val setCompositeKeyHash = F0.k_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        i1.a_2.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composerImpl, materializedModifier, F0.k_2.c)
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(baseModifier, 1.0f)
                    // The title is padded 32f on both sides and 46f on top over a full-width
                    // modifier.
                    val titleHorizontal = 32f
                    val titleModifier =
                        androidx.compose.foundation.layout.a_2
                            .v(fullWidth, titleHorizontal, 46f, titleHorizontal, 0.0f, 8)
                    v4_2.b(
                        com.bumptech.glide.d_2.o0(2131952815, composerImpl),
                        titleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        DesignSystemComposables.titleTextStyle(composerImpl),
                        composerImpl,
                        48,
                        0,
                        65532,
                    )
                    val fieldHorizontal = 16f
                    val fieldTop = 24f
                    // The field shows queryState.value and marks an error from errorEmail. Its
                    // change handler writes the query and calls resetState while the error is set.
                    // FieldTrailingContent(uiState, 3) supplies the trailing content.
                    InputComposables.textInput(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2
                                .v(baseModifier, fieldHorizontal, fieldTop, fieldHorizontal, 0.0f, 8),
                            1.0f,
                        ),
                        queryState.value,
                        false,
                        0,
                        false,
                        uiState.value.errorEmail,
                        false,
                        SearchChangeHandler(viewModel, queryState, uiState, 0),
                        d0.d_2.c(1043296880, FieldTrailingContent(uiState, 3), composerImpl),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composerImpl,
                        100663302,
                        0,
                        32348,
                    )
                    // The button uses the same 16f side and 24f top padding as the field, but
                    // without the 1.0f full-width wrapper.
                    val buttonModifier =
                        androidx.compose.foundation.layout.a_2
                            .v(baseModifier, fieldHorizontal, fieldTop, fieldHorizontal, 0.0f, 8)
                    val buttonText = com.bumptech.glide.d_2.o0(2131951753, composerImpl)
                    // The button is enabled only when F0 returns false for the query and
                    // errorEmail is false. For example, an unchanged query with errorEmail set
                    // stays disabled until a recomposition sees errorEmail cleared.
                    val enabled = !xh.l_2.F0(queryState.value) && !uiState.value.errorEmail
                    // The submit action reads the query at click time, so edits made after this
                    // recomposition still reach requestRecovery.
                    val onSubmit = SearchSubmitAction(viewModel, queryState, 0)
                    DesignSystemComposables.primaryButton(
                        384,
                        0,
                        color,
                        secondaryColor,
                        composerImpl,
                        buttonModifier,
                        buttonText,
                        onSubmit,
                        enabled,
                    )
                    // The element after the button gets a modifier built with 150f, placed last
                    // inside the column.
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.d(baseModifier, 150f),
                        composerImpl,
                    )
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
            }
            else -> {
                // Same flag fill-in and skip test as variant 0, applied here for variant 3.
                var flags = value
                if (flags and 14 == 0) {
                    flags = flags or if ((composer as r_2).g(innerPadding)) 4 else 2
                }
                if (flags and 91 == 18 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, innerPadding)
                val uiState = data as q1_2<MyTrainingUiState>
                val isLoadingFilter = uiState.value.isLoadingFilterOptions
                val filterOptions = uiState.value.filterOptions
                val myTrainingList = uiState.value.myTraining
                val viewModel = extra as BaseWorkoutViewModel
                // Two handlers share the view model: variant 0 serves screen events and variant 1
                // serves the add-training action.
                val onMyTrainingScreenEvent = MyTrainingScreenHandler(viewModel, 0)
                val onAddTraining = MyTrainingScreenHandler(viewModel, 1)
                // This is the onFilter callback that the variant-3 constructor stored.
                val onProgressFilter = callbackOrState as Function1<String, Unit>
                // shl and or share precedence and group left to right, so this is
                // (FilterOptions.$stable shl 6) or 4096. A $stable of 1 gives 64 or 4096 = 4160.
                val changedFlags = FilterOptions.`$stable` shl 6 or 4096
                MyTrainingComposables.myTrainingContent(
                    paddedModifier,
                    isLoadingFilter,
                    filterOptions,
                    myTrainingList,
                    color,
                    secondaryColor,
                    onMyTrainingScreenEvent,
                    onAddTraining,
                    onProgressFilter,
                    composer,
                    changedFlags,
                    0,
                )
            }
        }
    }

    /**
     * invoke dispatches on variant: 0 goes to renderPaddedContent, 1 and 2 render inline and
     * return, and every other variant falls through to the final renderPaddedContent call.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ) {
        when (variant) {
            0 -> {
                this.renderPaddedContent(
                    innerPadding = p1 as a0_2,
                    composer = p2 as n_2,
                    value = (p3 as Number).toInt(),
                )
                return
            }
            1 -> {
                val lazyItemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as n_2
                val flags = (p3 as Number).toInt()
                // The mask 81 keeps the bits worth 1, 16 and 64. A value of 16 yields 16, so P()
                // is called and the section is skipped when A() is true, while 17 yields 17 and
                // renders.
                if (flags and 81 == 16 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                val weight = 7f
                val modifier =
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.c,
                        16f,
                    )
                // Label and body are each wrapped by d0.d_2.c under fixed keys. The body gets both
                // colors, both states and the item list from the variant-1 constructor.
                val labelContent = d0.d_2.c(1202894365, AddCountLabel(color, secondaryColor), composer)
                val items = data as List<*>
                val firstState = callbackOrState as l0_2<*>
                val secondState = extra as l0_2<*>
                val bodyContent =
                    d0.d_2.c(
                        -204887817,
                        TagSectionBody(color, secondaryColor, firstState, secondState, items),
                        composer,
                    )
                DesignSystemComposables.labeledSection(
                    modifier,
                    weight,
                    labelContent,
                    bodyContent,
                    composer,
                    3510,
                    0,
                )
                return
            }
            2 -> {
                val hiddenCount = (p1 as Number).toInt()
                val composer = p2 as n_2
                var flags = (p3 as Number).toInt()
                // Value 0 with e(hiddenCount) returning false becomes 2, which masked with 91
                // gives 2 and renders. Value 16 becomes 18 and may skip.
                if (flags and 14 == 0) {
                    flags = flags or if ((composer as r_2).e(hiddenCount)) 4 else 2
                }
                if (flags and 91 == 18 && (composer as r_2).A()) {
                    composer.P()
                    return
                }
                val labelText = I_2.l("+ ", hiddenCount)
                val tags = data as TagList
                // These are the last hiddenCount tags. With 5 tags and hiddenCount 2 this takes
                // indices 3 and 4. hiddenCount 0 gives an empty list, so the chip is not selected.
                // A count above the tag size or below zero throws IndexOutOfBoundsException.
                val lastItems: List<TagItem> = tags.subList(tags.size - hiddenCount, tags.size)
                val extraMap = extra as Map<*, *>
                // Selected when any of the hidden tags is in the selection map
                val isSelectedExtra = lastItems.any { extraMap.keys.contains(it.id) }
                val composerImpl = composer as r_2
                composerImpl.V(-933702841)
                val visibleState = callbackOrState as l0_2<*>
                // onClick is reused from K() unless that value is identical to m_2.z, in which
                // case OutlinedCode.c builds it from visibleState.
                val rememberedValue = composerImpl.K()
                val onClick =
                    if (rememberedValue === m_2.z) {
                        tvi.webrtc.OutlinedCode.c(visibleState, 11, composerImpl)
                    } else {
                        rememberedValue
                    }
                // This r(false) closes the V(-933702841) call opened just above.
                composerImpl.r(false)
                // The chip shows "+ n" and is selected when any hidden tag id is a key of the
                // selection map. The remembered click action is cast to Function0<Unit>.
                DesignSystemComposables.tagChip(
                    null,
                    null,
                    labelText,
                    true,
                    isSelectedExtra,
                    color,
                    secondaryColor,
                    onClick as Function0<Unit>,
                    composerImpl,
                    12585984,
                    3,
                )
                return
            }
        }
        // Reached for variant 3 and any variant other than 0, 1 and 2, all of which use the else
        // branch of renderPaddedContent.
        this.renderPaddedContent(
            innerPadding = p1 as a0_2,
            composer = p2 as n_2,
            value = (p3 as Number).toInt(),
        )
    }
}

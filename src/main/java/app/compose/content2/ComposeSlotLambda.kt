/*
 * Stores up to three arbitrary arguments plus two integers and, when invoked as a (Composer, Int)
 * function, makes one of thirty calls chosen by caseIndex, casting the stored arguments back to
 * the types that call takes. The secondary constructors set the argument order, and two of them
 * also fix the case number, so callers build an instance from the same values they passed to the
 * target. render is a single when over caseIndex, and every branch passes the composer plus a
 * changed value built by updateChangedFlags with the lowest bit set. The file-level suppression
 * lets the code refer to declarations that are not normally visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.content2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import badges.BadgeData
import cards.CardData
import cardstyles.CardStyle
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import components.CardContent
import components.NavigationContent
import components.RewardContent
import components.TextList
import confirmations.ConfirmationState
import contents.ContentState
import details.DetailsItem
import details.DetailsState
import dialogs.DialogContent
import elements.BadgeContent
import elements.ImageLabel
import elements.SummaryContent
import filters.FilterState
import forms.FormState
import grids.GridState
import images.ImageSource
import lazylayout.LazyItemProvider
import lazylayout.PinnedItemList
import lists.ListState
import material.ComponentState
import material.ContentBox
import navigation.NavigationController
import pages.PageContent
import profiles.ProfileState
import prompts.PromptContent
import rewards.RedeemState
import rewards.RewardState
import screens.ActivityDetails
import screens.DetailsItemContent
import screens.GridContent
import screens.ListContent
import selections.SelectionState
import shared.ConfirmationContent
import shared.RedeemContent
import shared.SelectionContent
import states.PageState
import states.PromptState
import summaries.SummaryData
import summaries.SummaryStyle
import uilayout.LayoutPolicy
import uilayout.SubcomposeContent
import uilayout.SubcomposeState
import widgets.WidgetContent
import windows.DialogOptions

/**
 * Restart lambda shared by several composables; [caseIndex] selects which one is called again.
 */
class ComposeSlotLambda(
    val flags: Int,
    val mask: Int,
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Fixes case 1: here flags carries an ordinary Int argument for the target, and mask, not
     * flags, becomes the changed value.
     */
    constructor(first: LazyItemProvider, second: Any?, flags: Int, third: Any?, mask: Int) :
        this(flags, mask, 1, first, second, third)

    /**
     * Whatever its position in this list, the Modifier is stored in second; caseIndex comes from
     * the caller, so it must name a branch whose casts match these argument types, or render
     * throws ClassCastException.
     */
    constructor(second: Modifier, first: Any?, third: Any?, flags: Int, mask: Int, caseIndex: Int) :
        this(flags, mask, caseIndex, first, second, third)

    /**
     * Fixes case 2; as in case 1, flags is passed through as a plain argument and mask supplies
     * the changed bits.
     */
    constructor(first: Any?, flags: Int, second: PinnedItemList, third: Function2<*, *, *>, mask: Int) :
        this(flags, mask, 2, first, second, third)

    /**
     * Fits branches whose target takes a Function3 in third and a Modifier in second, such as
     * cases 3 and 8; first is typed only as Function, so its arity is checked later by the cast
     * inside render.
     */
    constructor(
        third: Function3<*, *, *, *>,
        second: Modifier,
        first: Function<*>,
        flags: Int,
        mask: Int,
        caseIndex: Int,
    ) : this(flags, mask, caseIndex, first, second, third)

    /**
     * Compose calls this with a composer and changed bits when it restarts the group; no branch
     * reads changed, and each one rebuilds its flags from the stored fields.
     */
    override fun invoke(composer: Composer, changed: Int) = render(composer = composer, changed = changed)

    /**
     * Each cast throws if the stored value has another type, and casting null to a non-null type
     * also throws, so the field types must match the branch picked by caseIndex. Casts such as
     * Function2<*, *, *> check only the interface, not its type arguments.
     */
    fun render(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Passes flags with bit 0 set through updateChangedFlags and mask unchanged; for
                // example, flags 0x6 becomes updateChangedFlags(0x7).
                SlotContent(
                    first as SlotState,
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            1 -> {
                // Unlike most branches, third goes through uncast and flags sits among the
                // ordinary arguments, so the values only line up when the instance came from the
                // LazyItemProvider constructor.
                androidx.compose.foundation.lazy.layout.a_2.d(
                    first as LazyItemProvider,
                    second,
                    flags,
                    third,
                    composer,
                    updateChangedFlags(mask or 0x1),
                )
            }

            2 -> {
                // first and flags go through as given; only second and third are cast.
                androidx.compose.foundation.lazy.layout.a_2.b(
                    first,
                    flags,
                    second as PinnedItemList,
                    third as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(mask or 0x1),
                )
            }

            3 -> {
                // The call order differs from the fields: third is passed first and first last,
                // and both must be Function3.
                ContentBox(
                    third as Function3<*, *, *, *>,
                    second as Modifier,
                    first as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            4 -> {
                // first is handed to OutlineHelper.ignore and not forwarded; only second and third
                // reach c_2.L.
                androidx.health.platform.client.proto.OutlineHelper.ignore(first)
                com.bumptech.glide.c_2.L(
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            5 -> {
                // The ComponentState from first comes before the Modifier and the Function3
                // content.
                com.bumptech.glide.c_2.w0(
                    first as ComponentState,
                    second as Modifier,
                    third as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            6 -> {
                // The Modifier stored in second comes first in the call, and the layout policy is
                // read from third.
                androidx.compose.ui.layout.a_2.a(
                    second as Modifier,
                    first as Function2<*, *, *>,
                    third as LayoutPolicy,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            7 -> {
                // Unlike case 6, the subcompose state from first leads and the Function2 comes
                // from third.
                SubcomposeContent(
                    first as SubcomposeState,
                    second as Modifier,
                    third as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            8 -> {
                // third is passed first; here first must be a Function1, not the Function3 that
                // case 3 expects.
                WidgetContent(
                    third as Function3<*, *, *, *>,
                    second as Modifier,
                    first as Function1<*, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            9 -> {
                // first and third must both be Function1 values, and they keep their stored order.
                androidx.compose.ui.viewinterop.a_2.a(
                    first as Function1<*, *>,
                    second as Modifier,
                    third as Function1<*, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            10 -> {
                // second must be DialogOptions, so an instance built with the Modifier constructor
                // would fail this cast.
                DialogContent(
                    first as Function0<*>,
                    second as DialogOptions,
                    third as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            11 -> {
                // The details data in first and the DetailsState in second precede the Function0
                // in third.
                ActivityDetails(
                    first as ActivityOrSportDetailsData,
                    second as DetailsState,
                    third as Function0<*>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            12 -> {
                // first must be a DetailsItem, second a Function1 and third a Function0.
                DetailsItemContent(
                    first as DetailsItem,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            13 -> {
                // Two callbacks come first, a Function0 then a Function1, with the ListState in
                // third.
                ListContent(
                    first as Function0<*>,
                    second as Function1<*, *>,
                    third as ListState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            14 -> {
                // Same shape as case 13 except that third must be a GridState.
                GridContent(
                    first as Function0<*>,
                    second as Function1<*, *>,
                    third as GridState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            15 -> {
                // third must be a non-null String, so a null stored there throws before TextList
                // runs.
                TextList(
                    second as Modifier,
                    first as List<*>,
                    third as String,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            16 -> {
                // Same layout as case 15, with an ImageSource in first in place of the list.
                ImageLabel(
                    second as Modifier,
                    first as ImageSource,
                    third as String,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            17 -> {
                // A NavigationController from first, a Function0 from second and the PageState
                // from third.
                PageContent(
                    first as NavigationController,
                    second as Function0<*>,
                    third as PageState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            18 -> {
                // first and second must both be Function0 values, with the PromptState in third.
                PromptContent(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as PromptState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            19 -> {
                // Same shape as case 18, with a ConfirmationState in third.
                ConfirmationContent(
                    first as Function0<*>,
                    second as Function0<*>,
                    third as ConfirmationState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            20 -> {
                // second must be a Function2 here, unlike the Function1 that cases 13, 14 and 21
                // expect; the FormState comes from third.
                com.bumptech.glide.c_2.c(
                    first as Function0<*>,
                    second as Function2<*, *, *>,
                    third as FormState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            21 -> {
                // A Function0, then a Function1, then the SelectionState in third.
                SelectionContent(
                    first as Function0<*>,
                    second as Function1<*, *>,
                    third as SelectionState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            22 -> {
                // The data and style objects come from first and second, and the Function0 from
                // third.
                SummaryContent(
                    first as SummaryData,
                    second as SummaryStyle,
                    third as Function0<*>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            23 -> {
                // Same shape as case 22, with RedeemViewData in first and RedeemState in second.
                RedeemContent(
                    first as RedeemViewData,
                    second as RedeemState,
                    third as Function0<*>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            24 -> {
                // The RewardState comes from first, followed by a Function0 and a Function2.
                RewardContent(
                    first as RewardState,
                    second as Function0<*>,
                    third as Function2<*, *, *>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            25 -> {
                // Same shape as case 22, with CardData in first and CardStyle in second.
                CardContent(
                    first as CardData,
                    second as CardStyle,
                    third as Function0<*>,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            26 -> {
                // Same shape as case 21, with a FilterState in third.
                com.bumptech.glide.c_2.j(
                    first as Function0<*>,
                    second as Function1<*, *>,
                    third as FilterState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            27 -> {
                // third must be an Android Context; the NavigationController and ContentState come
                // from first and second.
                NavigationContent(
                    first as NavigationController,
                    second as ContentState,
                    third as Context,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            28 -> {
                // The Modifier comes from second and the BadgeData from first; third must be a
                // non-null String.
                BadgeContent(
                    second as Modifier,
                    first as BadgeData,
                    third as String,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }

            else -> {
                // Every caseIndex not listed above, including negatives and values above 28,
                // reaches this call, so the fields must then fit NavigationController, Function0
                // and ProfileState.
                com.bumptech.glide.c_2.I0(
                    first as NavigationController,
                    second as Function0<*>,
                    third as ProfileState,
                    composer,
                    updateChangedFlags(flags or 0x1),
                    mask,
                )
            }
        }
    }

}

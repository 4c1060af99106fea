/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer,
 * so it can act as a restart lambda. One of three constructors fills the eight fields. invoke then
 * picks the target by kind and casts first, second and third back to the types that target
 * expects. The flags captured at construction are forwarded, not the changed value passed to
 * invoke.
 */
package app.booking.ui2

import android.net.Uri

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.b0_2
import cards.CardViews
import cards.RowViews
import components.ChatMessageBubble
import content.ContentItem
import models.CardModel
import models.RowModel
import player.PlayerViews
import values.PlayerExtra

class ArgsSlot : Function2<Composer, Int, Unit> {

    /**
     * Selects the call in invoke: 0 to 4 each name one target and any other value goes to the else
     * branch. The runtime types stored in first, second and third must fit that branch, or its
     * casts throw ClassCastException.
     */
    val kind: Int
    val first: Any
    val startValue: Long
    val endValue: Long
    val third: Any
    /**
     * changedA is forwarded with its lowest bit set through updateChangedFlags; changedB is passed
     * on as it stands.
     */
    val changedA: Int
    val changedB: Int
    val second: Any

    /**
     * onClick goes into third and content into second, the slots invoke reads as onClick and
     * argument.
     */
    constructor(
        lifecycle: b0_2,
        startValue: Long,
        endValue: Long,
        onClick: Function0<*>,
        content: Function<*>,
        changedA: Int,
        changedB: Int,
        kind: Int
    ) {
        this.kind = kind
        this.first = lifecycle
        this.startValue = startValue
        this.endValue = endValue
        this.third = onClick
        this.second = content
        this.changedA = changedA
        this.changedB = changedB
    }

    /**
     * Always yields kind 3, so the Modifier, Uri and content land where the
     * ChatMessageBubble.Image branch casts them.
     */
    constructor(
        modifier: Modifier,
        uri: Uri,
        content: Function2<*, *, *>,
        startValue: Long,
        endValue: Long,
        changedA: Int,
        changedB: Int
    ) {
        this.kind = 3
        this.first = modifier
        this.second = uri
        this.third = content
        this.startValue = startValue
        this.endValue = endValue
        this.changedA = changedA
        this.changedB = changedB
    }

    /**
     * The caller chooses kind here and must supply values whose runtime types match that kind's
     * branch in invoke.
     */
    constructor(
        first: Any,
        second: Any,
        startValue: Long,
        endValue: Long,
        third: Any,
        changedA: Int,
        changedB: Int,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.startValue = startValue
        this.endValue = endValue
        this.third = third
        this.changedA = changedA
        this.changedB = changedB
    }

    /**
     * The changed parameter is not read. Each branch sends flags or 1, marking the call as forced,
     * plus changedB unchanged. For example, changedA 6 reaches the target as
     * updateChangedFlags(7).
     */
    override fun invoke(composer: Composer, changed: Int) {
        val flags = changedA
        val lifecycle = first
        val onClick = third
        val argument = second
        when (kind) {
            0 -> CardViews.Title(
                lifecycle as Modifier,
                argument as String,
                startValue,
                endValue,
                onClick as Function0<*>,
                composer,
                updateChangedFlags(flags or 1),
                changedB
            )
            1 -> CardViews.Card(
                lifecycle as CardModel,
                startValue,
                endValue,
                onClick as Function0<*>,
                argument as Function1<*, *>,
                composer,
                updateChangedFlags(flags or 1),
                changedB
            )
            2 -> RowViews.Row(
                lifecycle as RowModel,
                startValue,
                endValue,
                onClick as Function0<*>,
                argument as Function0<*>,
                composer,
                updateChangedFlags(flags or 1),
                changedB
            )
            3 -> ChatMessageBubble.Image(
                lifecycle as Modifier,
                argument as Uri,
                onClick as Function2<*, *, *>,
                startValue,
                endValue,
                composer,
                updateChangedFlags(flags or 1),
                changedB
            )
            // This is the only branch that passes first without a cast; third must be a
            // PlayerExtra here.
            4 -> PlayerViews.Player(
                first,
                argument as Function2<*, *, *>,
                startValue,
                endValue,
                onClick as PlayerExtra,
                composer,
                updateChangedFlags(flags or 1),
                changedB
            )
            else -> com.bumptech.glide.c_2.h0(
                lifecycle as Modifier,
                argument as ContentItem,
                startValue,
                endValue,
                onClick as Function2<*, *, *>,
                composer,
                updateChangedFlags(flags or 1),
                changedB
            )
        }
    }
}

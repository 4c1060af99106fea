/*
 * Renders one row of a lazy list from items[index], chosen by kind: a guest row, a chat message
 * bubble, a redeem card or a category entry. invoke unboxes the item scope, index, composer and
 * changed flags and passes them to renderItem. Every branch first folds into the flags whether the
 * item scope and index changed, and may then skip. Otherwise it wraps its output in a replace
 * group that it closes with composer.end(false). selectedId, payload and handler are untyped and
 * change meaning per kind. The first constructor takes kind from the caller, the second fixes kind
 * 1 and the third fixes kind 3.
 */
package app.icebreaker

import androidx.compose.foundation.lazy.a_2
import bubbles.MessageBubbles
import chat.ChatViewModel
import chatactions.MessageAction
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.uimodel.chat.Media
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import dividers.Dividers
import guests.GuestRows
import kotlin.jvm.internal.Lambda
import model.Category
import rewards.RedeemCards
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import selection.ToggleAction
import ui.ModifierCompanion

/**
 * items is indexed directly by the row index, so the row count given to the lazy list must not
 * exceed its size.
 */
class ListItemContent private constructor(
    val kind: Int,
    val items: List<Any?>,
    val selectedId: Any?,
    val color: Long,
    val payload: Any?,
    val handler: Any?
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * This form is used for guests (kind 0) and redeem cards (kind 2); selectedId is a String.
     */
    constructor(items: List<Any?>, selectedId: String, payload: Any?, color: Long, handler: Function1<*, *>, kind: Int): this(kind, items, selectedId, color, payload, handler)
    /**
     * This is the chat form, kind 1. payload is a map entry whose value list supplies neighbouring
     * messages, and handler is the ChatViewModel.
     */
    constructor(items: List<Any?>, selectedId: String, payload: Map.Entry<*, *>, handler: ChatViewModel, color: Long): this(1, items, selectedId, color, payload, handler)
    /**
     * This is the category form, kind 3, which falls into the else branch. selectedId is the list
     * of selected keys, and handler and payload are the two callbacks given to ToggleAction.
     */
    constructor(items: List<Any?>, selectedId: List<Any?>, color: Long, handler: Function1<*, *>, payload: Function1<*, *>): this(3, items, selectedId, color, payload, handler)

    /**
     * The second and fourth arguments must be Numbers; other types throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        renderItem(p1 as a_2, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun renderItem(lazyItem: a_2, index: Int, composer: Composer, changed: Int) {
        val modifier = ModifierCompanion.instance
        when (kind) {
            0 -> {
                // Skip when neither the item scope nor the index changed and the composer may skip
                val dirty = if ((changed and 6) == 0) {
                    // 4 is added when the composer reports lazyItem changed and 2 when it does
                    // not; this happens only if the caller left the bits covered by 6 at zero.
                    changed or (if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2)
                } else {
                    changed
                }
                // The index check adds 16 if the index is unchanged and 32 if it changed. Skipping
                // is possible only when the result masked by 147 equals 146. With changed = 128
                // and both unchanged, 128|2|16 = 146 qualifies; with changed = 0 the result is 18,
                // so the row always renders.
                if (((if ((changed and 48) == 0) dirty or (if (!(composer as ComposerImpl).changed(index)) 16 else 32) else dirty) and 147) == 146) {
                    val r = composer as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                (items[index] as GuestData).let { guest ->
                    (composer as ComposerImpl).startReplaceGroup(912736695)
                    val itemModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            24.0f,
                            0.0f,
                            2
                        ),
                        0.0f,
                        8.0f,
                        1
                    )
                    val name = tvi.webrtc.OutlinedCode.join(guest.getName(), " ", guest.getLastName())
                    // A row is selected when selectedId equals the guest id and enabled unless
                    // payload's set holds that id; the two checks are independent, so a row can be
                    // both selected and disabled.
                    val isSelected = selectedId as String == guest.getId()
                    val isEnabled = !(payload as Set<*>).contains(guest.getId())
                    // A new GuestClickAction holding the handler and this guest is created on each
                    // composition.
                    GuestRows.GuestRow(
                        itemModifier,
                        name,
                        isSelected,
                        GuestClickAction(handler as Function1<*, *>, 0, guest),
                        color,
                        null,
                        0.0f,
                        0.0f,
                        isEnabled,
                        composer,
                        6,
                        224
                    )
                    // A divider follows every guest, the last one included.
                    Dividers.Divider(
                        androidx.compose.foundation.layout.a_2.t(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                            16.0f,
                            0.0f,
                            2
                        ),
                        0,
                        0.0f,
                        composer,
                        6,
                        6
                    )
                    composer.end(false)
                }
            }
            1 -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 48) == 0) dirty or (if (!(composer as ComposerImpl).changed(index)) 16 else 32) else dirty) and 147) == 146) {
                    val r = composer as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                ((items[index]) as Message).let { message ->
                    (composer as ComposerImpl).startReplaceGroup(1272593543)
                    // Messages whose author id equals selectedId render as own bubbles and all
                    // others as other bubbles, each inside a nested group within the outer one.
                    if (message.getIdAuthor() == (selectedId as String)) {
                        composer.startReplaceGroup(1272595557)
                        // Index 0 gives 16. Otherwise the value is 8 when this is the last entry
                        // of payload's list or the previous entry has the same author, else 16.
                        // Authors A, A, B give 16, 8, 8; authors A, B, C give 16, 16, 8.
                        val endPadding = if (index == 0) 16 else {
                            // Neighbours are read from payload's value list, not from items, so
                            // the code relies on both lists sharing indices.
                            val lastIndex = (payload as Map.Entry<*, *>).value as List<*>
                            val isLast = index == lastIndex.size - 1
                            val sameAuthor = lastIndex[index - 1] as Message
                            if (isLast || sameAuthor.getIdAuthor() == message.getIdAuthor()) 8 else 16
                        }
                        val itemModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, endPadding.toFloat(), 0.0f, 0.0f, 13)
                        // This is the first media entry's file name, or the message text when
                        // there is no media or that name is null.
                        val fileName = (message.getMedia().firstOrNull() as Media?)?.getFileName() ?: message.getMessage()
                        val date = message.getDate()
                        val timeZone = (handler as ChatViewModel).settings.getTimeZone()
                        // isChat is true whenever the message has at least one media entry.
                        val isChat = !message.getMedia().isEmpty()
                        val onReact = MessageAction(message, handler, 0)
                        val stable = TimeZoneData.`$stable`
                        MessageBubbles.OwnBubble(itemModifier, color, fileName, date, timeZone, isChat, onReact, composer, stable shl 12, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1273512258)
                        val endPadding = if (index == 0) 16 else {
                            val lastIndex = (payload as Map.Entry<*, *>).value as List<*>
                            val isLast = index == lastIndex.size - 1
                            val sameAuthor = lastIndex[index - 1] as Message
                            if (isLast || sameAuthor.getIdAuthor() == message.getIdAuthor()) 8 else 16
                        }
                        val itemModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, endPadding.toFloat(), 0.0f, 0.0f, 13)
                        val fileName = (message.getMedia().firstOrNull() as Media?)?.getFileName() ?: message.getMessage()
                        val date = message.getDate()
                        val timeZone = (handler as ChatViewModel).settings.getTimeZone()
                        val lastIndex = (payload as Map.Entry<*, *>).value as List<*>
                        val isLast = index == lastIndex.size - 1
                        // The fifth argument is true when this is the last entry or the next entry
                        // is by selectedId. With selectedId A, the list B, A gives true at index
                        // 0, while B, B gives false there.
                        MessageBubbles.OtherBubble(
                            itemModifier,
                            color,
                            fileName,
                            date,
                            isLast || (lastIndex[index + 1] as Message).getIdAuthor() == (selectedId as String),
                            timeZone,
                            !message.getMedia().isEmpty(),
                            MessageAction(message, handler, 1),
                            composer,
                            TimeZoneData.`$stable` shl 15,
                            0
                        )
                        composer.end(false)
                    }
                    // This closes the outer group opened before the author check; the inner group
                    // was already closed inside its branch.
                    composer.end(false)
                }
            }
            2 -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 48) == 0) dirty or (if (!(composer as ComposerImpl).changed(index)) 16 else 32) else dirty) and 147) == 146) {
                    val r = composer as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                (items[index] as RedeemViewData).let { redeem ->
                    (composer as ComposerImpl).startReplaceGroup(-81462349)
                    val itemModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.p(modifier, 300.0f),
                        4.0f,
                        0.0f,
                        2
                    )
                    val stableCount = RedeemViewData.`$stable` or 3072 or (TimeZoneData.`$stable` shl 6)
                    // selectedId is passed as a String, payload as TimeZoneData, and handler goes
                    // to the card unchanged.
                    RedeemCards.RedeemCard(redeem, selectedId as String, payload as TimeZoneData, itemModifier, color, handler as Function1<*, *>, composer, stableCount, 0)
                    composer.end(false)
                }
            }
            else -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(lazyItem)) 4 else 2)
                } else {
                    changed
                }
                // This is the same skip test as in the other kinds; the index check is written the
                // other way round but still yields 16 when unchanged and 32 when changed.
                if (((if ((changed and 48) == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 147) == 146) {
                    val r = composer as ComposerImpl
                    if (r.isSkipping()) {
                        r.skipToGroupEnd()
                        return
                    }
                }
                (items[index] as Category).let { category ->
                    (composer as ComposerImpl).startReplaceGroup(-1264863150)
                    val itemModifier = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        32.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val selected = androidx.compose.foundation.layout.a_2.t(itemModifier, 0.0f, 2.0f, 1)
                    // A row is selected when the selected list contains the category key.
                    val isSelected = (selectedId as List<*>).contains(category.key)
                    val tags = com.bumptech.glide.d_2.o0(category.titleRes, composer)
                    composer.startReplaceGroup(-1980451298)
                    // Despite their names, both values are booleans: whether handler changed, then
                    // whether either callback changed. Boolean or does not short-circuit, so
                    // composer.changed(payload) runs every time and keeps its stored comparison
                    // current.
                    val selectedColor = composer.changed(handler as Function1<*, *>)
                    val deselectedColor = selectedColor or composer.changed(payload as Function1<*, *>)
                    // The ToggleAction is rebuilt only when a callback changed or nothing is
                    // remembered yet (the sentinel); otherwise the same instance is reused across
                    // recompositions.
                    var block = composer.rememberedValue()
                    if (deselectedColor || block == ComposerEmpty.sentinel) {
                        block = ToggleAction(handler, 3, payload)
                        composer.updateRememberedValue(block)
                    }
                    composer.end(false)
                    // The remembered block is cast to a two-argument function before it is passed
                    // on; anything else stored in this slot would throw.
                    com.bumptech.glide.c_2.q(selected, tags, category.key, isSelected, color, null, block as Function2<*, *, *>, composer, 6, 32)
                    // A divider follows every category.
                    Dividers.Divider(
                        androidx.compose.foundation.layout.a_2.s(modifier, 16.0f, 2.0f),
                        0,
                        0.0f,
                        composer,
                        6,
                        6
                    )
                    // This closes the group opened at the start of this branch; the inner remember
                    // group was closed earlier.
                    composer.end(false)
                }
            }
        }
    }
}

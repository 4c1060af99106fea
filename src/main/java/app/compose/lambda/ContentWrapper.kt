/*
 * Packs the arguments of one of two composable calls into a reusable Function2<Composer, Int,
 * Unit> and replays that call when invoked. Each constructor writes its arguments into the same
 * untyped slots and records a kind: 0 for the transition call and 1 for the list call. render
 * reads the kind, casts each slot back to the type its constructor stored, and forwards the values
 * with the composer. invoke only delegates to render, so the slot layout in each constructor and
 * the casts in render must stay in step.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.arrangement.ItemArrangement
import app.items.ItemContent
import app.list.ListConfig
import androidx.compose.animation.core.Transition
import app.screens.ListLayouts
import app.spacing.ListPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Struct: ContentWrapper
 *
 * Behavior:
 * - Implements the Function2.
 * - Calls the captured content again with the captured arguments and updated change flags.
 */
class ContentWrapper : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in render: 0 for the transition constructor, 1 for the list constructor.
     * Any value other than 0 takes the list branch.
     */
    val kind: Int
    /**
     * Slots such as this one hold a different type per kind. Moving an argument to another slot
     * needs the matching cast in render changed too, or render throws ClassCastException.
     */
    val source: Any?
    val modifier: Modifier
    val config: Any?
    val secondaryConfig: Any?
    val handler: Any?
    val extra: Any?
    val content: Any?
    val callback: (Any?) -> Any?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        list: List<*>,
        modifier: Modifier,
        listConfig: ListConfig,
        padding: ListPadding,
        alignment: Alignment,
        arrangement: ItemArrangement,
        itemContent: ItemContent,
        callback: (Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 1
        source = list
        this.modifier = modifier
        config = listConfig
        secondaryConfig = padding
        handler = alignment
        extra = arrangement
        content = itemContent
        this.callback = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        transition: Transition,
        callback: (Any?) -> Any?,
        modifier: Modifier,
        enter: EnterTransitionSpec,
        exit: ExitTransitionSpec,
        handler: (Any?, Any?) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 0
        source = transition
        this.callback = callback
        this.modifier = modifier
        config = enter
        secondaryConfig = exit
        this.handler = handler
        // The transition call has no sixth argument, so this slot is left null and render never
        // casts it.
        extra = null
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    fun render(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val transition = source as Transition
                val enter = config as EnterTransitionSpec
                val exit = secondaryConfig as ExitTransitionSpec
                val block = handler as (Any?, Any?) -> Any?
                androidx.health.platform.client.proto.OutlineHelper.ignore(extra)
                val body = content as (Any?, Any?, Any?) -> Any?
                val flags = updateChangedFlags(changedFlags or 1)
                com.bumptech.glide.e_2.a(transition, callback, modifier, enter, exit, block, body, p1, flags, defaultFlags)
            }

            else -> {
                val list = source as List<*>
                val listConfig = config as ListConfig
                val padding = secondaryConfig as ListPadding
                val alignment = handler as Alignment
                val arrangement = extra as ItemArrangement
                val itemContent = content as ItemContent
                val flags = updateChangedFlags(changedFlags or 1)
                ListLayouts.itemList(
                    list, modifier, listConfig, padding, alignment, arrangement, itemContent, callback,
                    p1, flags, defaultFlags
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}

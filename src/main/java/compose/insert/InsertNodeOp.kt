package compose.insert

import actions.ActionDispatcher
import com.bumptech.glide.e_2
import runtime.Anchor
import runtime.ComposeApplier
import runtime.RememberManager
import runtime.SlotWriter

/**
 * Builds a node with the "factory" parameter, stores it in the slot found through "groupAnchor",
 * inserts it at "insertIndex" and moves the applier down into it.
 */
object InsertNodeOp : Operation(1, 2) {
    @Suppress("UNCHECKED_CAST")
    override fun execute(
        stack: OperationArgs,
        applier: ComposeApplier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager,
    ) {
        // The factory runs before any applier or slot change, so a throwing factory leaves both
        // untouched.
        val node = (stack.getObject(0) as () -> Any?)()
        // Ints and objects are indexed separately, so index 0 here is the first int, not the
        // factory.
        val insertIndex = stack.getInt(0)
        val groupAnchor = stack.getObject(1) as Anchor
        val nodeApplier = applier as ComposeApplier<Any?>
        val groupAnchorIndex = slots.anchorIndex(groupAnchor)
        // The node is recorded in the slot table before the applier sees it, then down makes it
        // the target of later operations.
        slots.updateNode(groupAnchorIndex, node)
        nodeApplier.insert(insertIndex, node)
        nodeApplier.down(node)
    }

    override fun intParamName(i: Int): String = when {
        // Only int slot 0 has a name; other indices fall back to the base naming.
        e_2.N(i, 0) -> "insertIndex"
        else -> super.intParamName(i)
    }

    override fun objectParamName(i: Int): String = when {
        ActionDispatcher.matches(i, 0) -> "factory"
        ActionDispatcher.matches(i, 1) -> "groupAnchor"
        else -> super.objectParamName(i)
    }
}

/*
 * Routes drag events through nested nodes. Each node holds two optional child targets, which are
 * cast to DragDropNode when used. dispatchDragLocation picks firstChild again from the event
 * position and notifies the nodes that gain or lose it. Entered events go to firstChild first,
 * while exited and drop events go to secondChild first.
 */
package dragdrop

import com.bumptech.glide.d_2
import modifier.ModifierNode
import nodes.TraversableNode
import nodes.traverseDescendants
import runtime.offsetOf

class DragDropNode : ModifierNode(), TraversableNode, DragTarget {
    var firstChild: DragTarget? = null
    var secondChild: DragTarget? = null

    override fun traverseKey() = ConnectivityInterceptor

    override fun onDetach() {
        firstChild = null
        secondChild = null
    }

    /**
     * Delegates to firstChild if it is set, otherwise to secondChild, and returns false when
     * neither exists.
     */
    fun dispatchDragEntered(b: DragEventWrapper): Boolean =
        if (firstChild == null) {
            (secondChild as DragDropNode?)?.dispatchDragEntered(b) ?: false
        } else {
            (firstChild as DragDropNode).dispatchDragEntered(b)
        }

    fun dispatchDragExited(b: DragEventWrapper) {
        if (secondChild == null) {
            (firstChild as DragDropNode?)?.dispatchDragExited(b)
        } else {
            (secondChild as DragDropNode).dispatchDragExited(b)
        }
    }

    /**
     * Tells both children that the drag ended, then forgets only firstChild; secondChild stays
     * until detach.
     */
    fun dispatchDragEnded(b: DragEventWrapper) {
        (secondChild as DragDropNode?)?.dispatchDragEnded(b)
        (firstChild as DragDropNode?)?.dispatchDragEnded(b)
        firstChild = null
    }

    fun dispatchDragLocation(b: DragEventWrapper) {
        val oldFirstChild = firstChild
        // Keeps the previous target while d_2.q still accepts it at the event position. Only when
        // it does not are descendants searched, and a detached node finds nothing.
        val newFirstChild: DragTarget? =
            if (oldFirstChild != null && d_2.q(
                    oldFirstChild,
                    offsetOf(b.dragEvent.x, b.dragEvent.y)
                )
            ) {
                oldFirstChild
            } else if (node.isAttached) {
                var entered: TraversableNode? = null
                // Stops at the first descendant DragDropNode that the check accepts, so when
                // several overlap, the traversal order decides which one wins.
                traverseDescendants(this) { child ->
                    if (child is DragDropNode && d_2.q(child, offsetOf(b.dragEvent.x, b.dragEvent.y))) {
                        entered = child
                        TraversableNode.TraversalAction.CancelTraversal
                    } else {
                        TraversableNode.TraversalAction.ContinueTraversal
                    }
                }
                entered as DragTarget?
            } else {
                null
            }

        // A target appearing gets exit plus location, and secondChild is ended. A target vanishing
        // passes exit plus location to secondChild and ends the old target. A swap from A to B
        // sends B exit plus location, then ends A. An unchanged target, or secondChild when there
        // is none, gets only the location.
        if (newFirstChild != null && oldFirstChild == null) {
            (newFirstChild as DragDropNode).apply {
                dispatchDragExited(b); dispatchDragLocation(b)
            }
            (secondChild as DragDropNode?)?.dispatchDragEnded(b)
        } else if (newFirstChild == null && oldFirstChild != null) {
            (secondChild as DragDropNode?)?.apply {
                dispatchDragExited(b); dispatchDragLocation(b)
            }
            (oldFirstChild as DragDropNode).dispatchDragEnded(b)
        } else if (newFirstChild != oldFirstChild) {
            (newFirstChild as DragDropNode?)?.apply {
                dispatchDragExited(b); dispatchDragLocation(b)
            }
            (oldFirstChild as DragDropNode?)?.dispatchDragEnded(b)
        } else if (newFirstChild != null) {
            (newFirstChild as DragDropNode).dispatchDragLocation(b)
        } else {
            (secondChild as DragDropNode?)?.dispatchDragLocation(b)
        }
        firstChild = newFirstChild
    }

    fun dispatchDrop(b: DragEventWrapper) {
        if (secondChild == null) {
            (firstChild as DragDropNode?)?.dispatchDrop(b)
        } else {
            (secondChild as DragDropNode).dispatchDrop(b)
        }
    }
}

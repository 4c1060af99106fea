/*
 * Measures the children of a box layout: a single child may take its size directly, while several
 * children are measured in two passes so that children flagged as match-parent fit the size the
 * others set. The box is never smaller than the parent's minimum size. Placement is deferred to a
 * lambda that is handed the measured placeables and the final width and height, and that lambda
 * reads this policy's alignment. Equality depends only on the two constructor values.
 */
package app.ui.content

import androidx.compose.ui.Alignment
import kotlin.collections.EmptyMap
import kotlin.jvm.internal.Ref
import app.flow.AlignmentModifier
import app.flow.MeasureHelper
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import measure.PlaceableHolder
import androidx.compose.ui.unit.Constraints

/**
 * Two policies with the same alignment and propagateMinConstraints compare equal and hash alike.
 */
class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : AlignmentModifier {
    override fun measure(
        measureScope: MeasureScope,
        list: List<MeasureHelper>,
        parentConstraints: Long,
    ): MeasureResult {
        // With no children, the box takes the parent's minimum width and height and its placement
        // block places nothing.
        if (list.isEmpty()) {
            return measureScope.layout(
                Constraints.minWidth(parentConstraints),
                Constraints.minHeight(parentConstraints),
                EmptyMap,
            ) {}
        }
        // When propagateMinConstraints is false, children are measured against a copy of the
        // parent constraints made by Constraints.copy with the zero arguments shown. The box's own
        // size still starts from the parent's minimum.
        val constraints =
            if (propagateMinConstraints) {
                parentConstraints
            } else {
                Constraints.copy(parentConstraints, 0, 0, 0, 0, 10)
            }
        var hasMatchParentSizingModifier = false
        // A single child needs no second pass because no other child can set the box size before
        // it.
        if (list.size == 1) {
            val placeable = list[0]
            val boxChildData = placeable.parentData() as? UpdateEventDetailsCoroutine
            val placeableHolder: PlaceableHolder
            val boxWidth: Int
            val boxHeight: Int
            // A match-parent child is given the parent's minimum size in both directions, so its
            // own measured size has no effect on the box.
            if (boxChildData != null && boxChildData.isMatchParent) {
                boxWidth = Constraints.minWidth(parentConstraints)
                boxHeight = Constraints.minHeight(parentConstraints)
                val fixedWidth = Constraints.minWidth(parentConstraints)
                val fixedHeight = Constraints.minHeight(parentConstraints)
                // Constraints cannot hold a negative size, so a negative minimum fails here with a
                // message instead of producing broken constraints.
                if (fixedWidth < 0 || fixedHeight < 0) {
                    throw IllegalArgumentException("width($fixedWidth) and height($fixedHeight) must be >= 0")
                }
                placeableHolder = placeable.measure(com.bumptech.glide.e_2.K(fixedWidth, fixedWidth, fixedHeight, fixedHeight))
            } else {
                placeableHolder = placeable.measure(constraints)
                // For example, a parent minimum of 100x50 and a child of 80x120 give a box of
                // 100x120.
                boxWidth = maxOf(Constraints.minWidth(parentConstraints), placeableHolder.width)
                boxHeight = maxOf(Constraints.minHeight(parentConstraints), placeableHolder.height)
            }
            return measureScope.layout(
                boxWidth,
                boxHeight,
                EmptyMap,
                BoxMeasureResultLambda(
                    placeableHolder,
                    placeable,
                    measureScope,
                    boxWidth,
                    boxHeight,
                    this,
                ),
            )
        } else {
            // The sizes are held in IntRef so that the placement lambda can read the final values
            // through the same objects.
            val placeables = arrayOfNulls<PlaceableHolder>(list.size)
            val boxWidth = Ref.IntRef()
            boxWidth.element = Constraints.minWidth(parentConstraints)
            val boxHeight = Ref.IntRef()
            boxHeight.element = Constraints.minHeight(parentConstraints)

            // First measure non match parent size modifier children to get the size of the Box.
            list.forEachIndexed { index, measurable ->
                val boxChildData = measurable.parentData() as? UpdateEventDetailsCoroutine
                // The first pass measures only children that are not match-parent, and the box
                // grows to the largest of them. For example, children of 40x30 and 60x20 with a
                // parent minimum of 0x0 give a box of 60x30.
                if (!(boxChildData != null && boxChildData.isMatchParent)) {
                    val placeable = measurable.measure(constraints)
                    placeables[index] = placeable
                    boxWidth.element = maxOf(boxWidth.element, placeable.width)
                    boxHeight.element = maxOf(boxHeight.element, placeable.height)
                } else {
                    // Match-parent children are skipped for now. Their array slots stay null until
                    // the second pass fills them.
                    hasMatchParentSizingModifier = true
                }
            }

            // Now measure match parent size modifier children.
            if (hasMatchParentSizingModifier) {
                // Built from the box size found in the first pass. A width or height equal to
                // Int.MAX_VALUE is passed as 0 in the first and third arguments. Children measured
                // here never change boxWidth or boxHeight.
                val matchParentSizeConstraints =
                    com.bumptech.glide.e_2.g(
                        if (boxWidth.element != Int.MAX_VALUE) boxWidth.element else 0,
                        boxWidth.element,
                        if (boxHeight.element != Int.MAX_VALUE) boxHeight.element else 0,
                        boxHeight.element,
                    )
                // After this pass every array slot holds a placeable, because each child was
                // measured in exactly one of the two passes.
                list.forEachIndexed { index, measurable ->
                    val boxChildData = measurable.parentData() as? UpdateEventDetailsCoroutine
                    if (boxChildData != null && boxChildData.isMatchParent) {
                        placeables[index] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }

            // Specify the size of the Box and position its children.
            return measureScope.layout(
                boxWidth.element,
                boxHeight.element,
                EmptyMap,
                WorkoutScreenLambda(
                    placeables,
                    list,
                    measureScope,
                    boxWidth,
                    boxHeight,
                    this,
                    0,
                ),
            )
        }
    }

    /**
     * Alignment is compared with its own equals, and propagateMinConstraints by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false

        val otherAlignment = other.alignment
        if (alignment != otherAlignment) return false
        return propagateMinConstraints == other.propagateMinConstraints
    }

    /**
     * Combines the same two fields that equals compares, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return 31 * alignment.hashCode() + propagateMinConstraints.hashCode()
    }

    override fun toString(): String = "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
}

package workout.template

import androidx.compose.runtime.Composer

/**
 * Variant 0 forwards the content and composer with a fixed changed flag of 8;
 * any other variant forwards the workout template id and both flags.
 */
class WorkoutTemplateHandler(
    private val onTemplateSelected: (Any?, Any?, Any?) -> Unit,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Casts throw ClassCastException if a variant receives arguments of the other variant's types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = when (variant) {
        // The third argument is ignored here and replaced by the fixed flag 8.
        0 -> onTemplateSelected(p1, p2 as Composer, 8)
        else -> onTemplateSelected(p1 as String, p2 as Boolean, p3 as Boolean)
    }
}

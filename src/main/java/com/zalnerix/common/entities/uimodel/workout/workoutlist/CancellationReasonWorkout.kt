/*
 * Maps numeric cancellation-reason ids 1 to 5 to named reasons, so a stored or received id can be
 * turned back into an enum value.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

enum class CancellationReasonWorkout(val idCancellationReason: Int) {
    TOO_DIFFICULT(1),
    DONT_UNDERSTAND(2),
    NOT_SUITABLE_FOR_ME(3),
    LACK_OF_MATERIAL_OR_SPACE(4),
    BE_INJURED(5);

    companion object {
        /**
         * Any id outside 2 to 5, such as 0 or 9, falls back to TOO_DIFFICULT.
         */
        fun getType(intKey: Int): CancellationReasonWorkout {
            return when (intKey) {
                DONT_UNDERSTAND.idCancellationReason -> DONT_UNDERSTAND
                NOT_SUITABLE_FOR_ME.idCancellationReason -> NOT_SUITABLE_FOR_ME
                LACK_OF_MATERIAL_OR_SPACE.idCancellationReason -> LACK_OF_MATERIAL_OR_SPACE
                BE_INJURED.idCancellationReason -> BE_INJURED
                else -> TOO_DIFFICULT
            }
        }
    }
}

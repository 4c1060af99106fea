/*
 * Wraps one nullable string in value; constructing it without arguments leaves value null.
 */
package com.zalnerix.common.entities.api.training.series

data class UpdateObservationsSerie(
    val value: String? = null
)

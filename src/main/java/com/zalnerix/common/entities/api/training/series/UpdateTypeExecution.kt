/*
 * Wraps one required Int in an immutable value property, with no default.
 */
package com.zalnerix.common.entities.api.training.series

data class UpdateTypeExecution(
    val value: Int
)

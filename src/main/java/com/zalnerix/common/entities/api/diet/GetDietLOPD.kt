/*
 * Wraps one string field, value, in its own type.
 */
package com.zalnerix.common.entities.api.diet

data class GetDietLOPD(
    val value: String
)

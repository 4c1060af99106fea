/*
 * Holds one string value as a data class with value-based equality and copy.
 */
package com.zalnerix.common.entities.api.profile

data class ChangeProfileAvatar(
    val value: String
)

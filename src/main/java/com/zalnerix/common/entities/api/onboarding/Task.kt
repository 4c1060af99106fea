/*
 * Immutable task record; only description may be null, defaulting to null.
 */
package com.zalnerix.common.entities.api.onboarding

data class Task(
    val code: String,
    val color: String,
    val id: Int,
    val name: String,
    val urlPhoto: String,
    val description: String? = null
)

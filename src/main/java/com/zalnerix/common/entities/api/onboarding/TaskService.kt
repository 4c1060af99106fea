/*
 * Service record whose photo URL and description are optional and default to null.
 */
package com.zalnerix.common.entities.api.onboarding

data class TaskService(
    val code: String,
    val color: String,
    val id: String,
    val name: String,
    val urlPhoto: String? = null,
    val description: String? = null
)

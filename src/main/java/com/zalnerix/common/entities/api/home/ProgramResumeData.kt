/*
 * Program summary where completedEvents defaults to zero and totalEvents is a Long.
 */
package com.zalnerix.common.entities.api.home

data class ProgramResumeData (
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val totalEvents: Long,
    val completedEvents : Int = 0
)

/*
 * Wraps a single workout identifier string in a data class.
 */
package com.zalnerix.common.entities.api.workout

data class ResponseWorkoutId(val value: String)

/*
 * Immutable pair of height and weight doubles; no units are enforced.
 */
package com.zalnerix.common.entities.api

data class Measurements(val height: Double, val weight: Double)

/*
 * Groups read-only lists of objectives, scale-borg records and templates into one immutable value.
 */
package com.zalnerix.common.entities.api.obsalin

data class WorkoutTemplates(
    val objectives: List<Objective>,
    val scaleBorgs: List<ScaleBorg>,
    val templates: List<Template>
)

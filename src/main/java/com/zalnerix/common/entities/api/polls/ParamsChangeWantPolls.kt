/*
 * Wraps the single Boolean value sent when changing this poll setting.
 */
package com.zalnerix.common.entities.api.polls

data class ParamsChangeWantPolls(
    val value: Boolean
)

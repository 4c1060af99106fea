/*
 * Holds Id, Result, __type and d, and toString prints these under the name D.
 */
package com.zalnerix.common.entities.api

data class ResultEnvelope(
    val Id: Int,
    val Result: Int,
    val __type: String,
    val d: String
) {
    override fun toString(): String = "D(Id=$Id, Result=$Result, __type=$__type, d=$d)"
}

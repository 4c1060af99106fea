/*
 * Pairs an email address with a temporalCode held as an Int.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaValidateCode(
    val email:String,
    val temporalCode:Int,
)

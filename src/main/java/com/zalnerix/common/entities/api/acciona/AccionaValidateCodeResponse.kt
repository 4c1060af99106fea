/*
 * Holds a validation result; temporalCodeKey defaults to null, so it may be absent.
 */
package com.zalnerix.common.entities.api.acciona

data class AccionaValidateCodeResponse(
    val isValid:Boolean,
    val temporalCodeKey:String? = null
)

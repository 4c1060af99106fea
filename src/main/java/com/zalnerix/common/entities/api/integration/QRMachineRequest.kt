/*
 * Bundles a machine serial number, QR GUID and center info with a mutable origin and an optional
 * exercise id.
 */
package com.zalnerix.common.entities.api.integration

data class QRMachineRequest(
    val serialNumber: String,
    var workoutMobileOrigin: Int,
    val qrGuid: String,
    val machineCenterInfo: MachineCenterInfo,
    var idExercise: Int? = null
)

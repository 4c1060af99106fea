/*
 * Links an exercise to a machine and room, with names, number and picture URL.
 */
package com.zalnerix.common.entities.api.training.workout

data class RoomMachineInfo(
    val idExercise: Int,
    val idMachine: Int,
    val idRoom: Int,
    val machineName: String,
    val machineNumber: String,
    val roomName: String,
    val urlMachine: String,
    val withOwnPicture: Boolean
)

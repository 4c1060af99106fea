/*
 * Pairs an integer user id with a center id; CreateNewChat lists these as staff.
 */
package com.zalnerix.common.entities.api.chat.auth

data class UsersMember(
    val idUser: Int,
    val idCenter: Int
)

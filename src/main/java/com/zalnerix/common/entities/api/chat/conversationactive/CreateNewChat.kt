/*
 * Lists staff members for a new chat; usersMember accepts any element type and defaults to empty.
 */
package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.api.chat.auth.UsersMember

data class CreateNewChat(
    val usersStaff: List<UsersMember>,
    val usersMember: List<Any> = listOf()
)

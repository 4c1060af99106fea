package com.zalnerix.login.fragment

import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * A navigation request from a view model: an [action] for the screen named by [source], or a
 * destination id ([route]), optionally clearing the back stack up to [popUpTo].
 */
data class NavigationEvent(
    val action: Int? = null,
    val source: String? = null,
    val args: Bundle? = null,
    val route: Int = 0,
    val popUpTo: Int? = null,
)

/** Options that pop the back stack up to and including [popUpTo] while navigating. */
fun clearBackStack(popUpTo: Int): NavOptions = NavOptions.Builder().setPopUpTo(popUpTo, true).build()

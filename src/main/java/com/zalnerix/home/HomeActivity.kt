package com.zalnerix.home

import androidx.navigation.NavHostController
import base.BaseComponentActivity

/**
 * The home shell after login, from which the other areas' screens are reached through its tabs
 * and menu. Its Compose content (app.home2.HomeContent) creates the tab navigation and stores its
 * controller in [navController].
 */
class HomeActivity : BaseComponentActivity() {
    lateinit var navController: NavHostController
}

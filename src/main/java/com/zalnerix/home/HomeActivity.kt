package com.zalnerix.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import app.home2.HomeContent
import app.home2.HomeViewModel
import base.BaseComponentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home shell after login, from which the other areas' screens are reached through its tabs
 * and menu. Its Compose content (app.home2.HomeContent) creates the tab navigation and stores its
 * controller in [navController], and the primary colour it first shows in [primaryColorState].
 */
class HomeActivity : BaseComponentActivity() {
    val viewModel: HomeViewModel by viewModel()
    lateinit var navController: NavHostController
    lateinit var primaryColorState: MutableState<Color>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HomeContent(this)
        }
    }

    // The menu, badges and pending push are read again each time the shell comes back to the front.
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}

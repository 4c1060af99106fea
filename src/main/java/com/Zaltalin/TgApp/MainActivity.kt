package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Launcher activity. It only hosts the app's navigation, which starts at the launch screen; push
 * notifications reopen it with their PUSH_* extras on the intent.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * An appointment held by an outside provider (a video or booking page): shown in the app's web
     * view when the current screen has that route, else handed to another app with the
     * description as the chooser's title.
     */
    fun launchExternalAppointment(action: NavDirections, url: String, description: String) {
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        } else {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), description))
        }
    }
}

package app.home2

import com.zalnerix.home.HomeActivity

/**
 * HomeContent's colour receiver (no file of the first commit holds the name): HomeBroadcastReceiver of any type
 * but 0, whose colour branch gives the shell's colour (colorCustom, the primary colour HomeScaffold keeps) the
 * custom app's colour on the custom colour broadcast.
 */
typealias ColorChangeReceiver = HomeBroadcastReceiver

fun ColorChangeReceiver(activity: HomeActivity): ColorChangeReceiver = HomeBroadcastReceiver(activity, 1)

package com.Zaltalin.TgApp

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test: the backend replacement on 127.0.0.1, App (Robolectric
 * creates it from the manifest; it starts Koin), then MainActivity under Robolectric, resumed: the
 * launch screen checks the session and moves on (to the login screen without one); prints the
 * screen's visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        // The member grants the notification permission that the launch screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        try {
            Robolectric.buildActivity(MainActivity::class.java).use { controller ->
                val activity = controller.create().start().resume().visible().get()
                // The session check answers from the IO dispatcher on the main looper.
                repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
                val root = activity.window.decorView
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                val screen = host?.childFragmentManager?.primaryNavigationFragment
                println("Screen: ${activity.javaClass.simpleName} / ${screen?.javaClass?.simpleName}")
                visibleTexts(root).forEach { println("  $it") }
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File("target").mkdirs()
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Picture: target/screen.png")
            }
        } finally {
            stopKoin()
            BackendServer.stop()
        }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

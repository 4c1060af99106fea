package com.Zaltalin.TgApp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Launcher activity. It only hosts the app's navigation, which starts at the launch screen; push
 * notifications reopen it with their PUSH_* extras on the intent.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}

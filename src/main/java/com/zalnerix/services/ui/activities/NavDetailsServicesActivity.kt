package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.navArgs
import base.BaseComponentActivity
import app.ui.services.NavDetailsServicesActivityArgs
import app.ui.services.NavDetailsServicesContent

class NavDetailsServicesActivity : BaseComponentActivity() {
	/**
	 * Read lazily from the launching intent's extras on first access, then handed unchanged to the
	 * Compose content.
	 */
	val args: NavDetailsServicesActivityArgs by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Kind 1 wraps the details screen (kind 0) in the app theme; the screen reads args and
		// finishes the activity on close.
		setContent {
			NavDetailsServicesContent(this, 1)(currentComposer, 0)
		}
	}
}

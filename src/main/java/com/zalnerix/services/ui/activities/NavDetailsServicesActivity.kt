package com.zalnerix.services.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import base.BaseComponentActivity
import app.ui.services.DiaryItemState
import app.ui.services.NavDetailsServicesContent

class NavDetailsServicesActivity : BaseComponentActivity() {
	/**
	 * Read lazily from the launching intent's extras on first access, then handed unchanged to the
	 * Compose content.
	 */
	val args: DiaryItemState by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContent {
			NavDetailsServicesContent(
				args = args,
				finishActivity = {
					finish()
				}
			)
		}
	}
}

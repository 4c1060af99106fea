package com.zalnerix.activity.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.currentComposer
import app.activity.ui.RegisterActivityContent
import base.BaseComponentActivity
import calendar.activityresult.RegisterActivityContract
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData

/**
 * Lists the activities and sports a log can be registered for. Picking one opens its register
 * screen; once a log is saved there (RESULT_OK), this list closes too.
 */
class RegisterActivity : BaseComponentActivity() {
    val registerLauncher: ActivityResultLauncher<RegisterInCalendarDetailsData> =
        registerForActivityResult(RegisterActivityContract()) { registered ->
            if (registered == true) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RegisterActivityContent(this, 1).invoke(currentComposer, 0)
        }
    }
}

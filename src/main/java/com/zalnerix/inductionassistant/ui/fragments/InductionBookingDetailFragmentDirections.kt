package com.zalnerix.inductionassistant.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.inductionassistant.R

/** Navigation actions out of the induction booking detail, as Safe Args names them. */
class InductionBookingDetailFragmentDirections private constructor() {
    /** To the web view of an external appointment: its title, url and video provider name. */
    private data class ActionTimetableToWebView(
        val title: String,
        val url: String,
        val vimeoName: String,
    ) : NavDirections {
        override val actionId: Int = R.id.actionTimetableToWebView

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("url", url)
                putString("vimeoName", vimeoName)
            }
    }

    companion object {
        fun actionTimetableToWebView(title: String, url: String, vimeoName: String): NavDirections =
            ActionTimetableToWebView(title, url, vimeoName)
    }
}

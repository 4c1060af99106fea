/*
 * Shows one booked activity through a Compose screen, passing it the booked activity from the
 * navigation arguments and a `SettingsRepository` supplied by Koin injection. Its view is a
 * `ComposeView` built in code, with no XML layout.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.navigation3.BookedActivityDetailsFragmentArgs
import org.koin.android.ext.android.inject
import app.account.usecase.SettingsRepository

class BookedActivityDetailsFragment : Fragment() {

    internal val args by navArgs<BookedActivityDetailsFragmentArgs>()
    internal val settingsRepository: SettingsRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `requireContext()` throws if the fragment isn't attached, which holds during
        // `onCreateView`.
        return ComposeView(requireContext()).apply {
            setContent {
                // The args and repository are read inside the composition, the first time each is
                // accessed.
                BookedActivityDetailsScreen(
                    bookedActivity = args.data,
                    settingsRepository = settingsRepository
                )
            }
        }
    }
}

/*
 * Hosts the diary in a FrameLayout whose ComposeView draws dialogs on top, and logs a home screen
 * analytics event. onCreate logs the event, and onCreateView then binds the layout and sets the
 * Compose content.
 */
package com.zalnerix.diary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.diary.R
import databinding.NavDiaryBinding
import fragment.BaseFragment
import app.compose.lambda.MultiLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.diary.poll.PollViewModel
import androidx.viewbinding.ViewBindings

/**
 * Fragmento anfitrión del diario con una capa Compose para los diálogos.
 */
class NavDiaryFragment : BaseFragment() {

    lateinit var binding: NavDiaryBinding

    val navViewModel: PollViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so once per fragment instance and not again when only the view is
        // recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_HomeScreen",
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val inflate = layoutInflater.inflate(R.layout.nav_diary, null, false)
        // The ComposeView is required: if it is absent, view creation fails with a
        // NullPointerException that names the dialog_host resource.
        val dialogHost = ViewBindings.findChildViewById<ComposeView>(inflate, R.id.dialog_host)
        if (dialogHost == null) {
            val resourceName =
                inflate.resources.getResourceName(R.id.dialog_host)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val frameLayout = inflate as FrameLayout
        this.binding = NavDiaryBinding(frameLayout, dialogHost)

        // Runs each time onCreateView builds a new view, after binding has been assigned.
        dialogHost.setContent {
            MultiLambda(28, this).renderContent()
        }
        return binding.root
    }
}

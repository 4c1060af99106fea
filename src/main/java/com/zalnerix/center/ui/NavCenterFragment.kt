package com.zalnerix.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.compose.lambda.MultiLambda
import centerstate.NavCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 20): the first commit names it and holds no
 * file for it. Hosts the centre section's Compose nav host (MultiLambda case 20).
 */
class NavCenterFragment : Fragment() {

    /** Read by MultiLambda. */
    val viewModelLazy: Lazy<ViewModel> = viewModel<NavCenterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { MultiLambda(20, this@NavCenterFragment).renderContent() }
        }
}

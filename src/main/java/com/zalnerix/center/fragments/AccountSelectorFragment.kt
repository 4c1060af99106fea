package com.zalnerix.center.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.compose.lambda.MultiLambda
import centerstate.AccountSelectorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 19): the first commit names it and holds no
 * file for it. The Compose account selector: its content is MultiLambda case 19.
 */
class AccountSelectorFragment : Fragment() {

    /** Read by MultiLambda and AccountSelectorAction. */
    val viewModelLazy: Lazy<ViewModel> = viewModel<AccountSelectorViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { MultiLambda(19, this@AccountSelectorFragment).renderContent() }
        }
}

package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.signup.SignUpTermsConditionsFragmentArgs

/**
 * Arguments are declared but not read; the screen takes no parameters.
 */
class SignUpTermsConditionsFragment : Fragment() {
    private val viewModelLazy: SignUpTermsConditionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(inflater.context).apply {
            setContent {
                SignUpTermsConditionsScreen()
            }
        }
}

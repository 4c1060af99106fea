package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.signup.SignUpTermsConditionsContent
import app.signup.SignUpTermsConditionsFragmentArgs

/**
 * The sign-up's last step: its content (SignUpTermsConditionsContent) reads the data and the centre
 * of the arguments.
 */
class SignUpTermsConditionsFragment : Fragment() {
    val args: SignUpTermsConditionsFragmentArgs by navArgs()

    /** The steps' navigation, which the content leaves once the member is signed up. */
    val navController: NavController
        get() = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(inflater.context).apply {
            setContent {
                SignUpTermsConditionsContent(this@SignUpTermsConditionsFragment, this)
            }
        }
}

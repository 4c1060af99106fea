/*
 * Hosts the sign-up steps: it inflates the layout holding the routesContainer navigation host,
 * reads the register data and centre info from its navigation arguments, and forwards both to the
 * gender step.
 */
package com.zalnerix.login.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import databinding.ActivitySignupBinding
import app.signup.args.MainStepsSignUpActivityArgs
import app.signup.ActionStepsToGender

class MainStepsSignUpActivity : BaseActivity() {

    /**
     * Navigation arguments are read lazily through navArgs, so the first access in onCreate throws
     * if the intent carries none.
     */
    private val signUpViewModel: MainStepsSignUpActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySignupBinding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lookup comes after setContentView, because the routesContainer view only exists once
        // the layout is set.
        val navController: NavController = Navigation.findNavController(this, R.id.routesContainer)

        val data: RegisterData = signUpViewModel.registerData
        val token: CenterRegisterInfo = signUpViewModel.centerToken

        val action = ActionStepsToGender(data, token)
        // Only navigate when the current destination offers the action
        if (navController.currentDestination?.getAction(R.id.action_ptRegister_to_signUpFragment) != null) {
            navController.navigate(action)
        }
    }
}

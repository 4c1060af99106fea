/*
 * Sends the collected sign-up fields, with the center's public token, to accionaRepository.signUp
 * and returns its Result unchanged.
 */
package app.auth

import com.zalnerix.common.entities.api.acciona.AccionaSignUpData
import common.result.Result

internal suspend fun SignUpViewModel.accionaSignUpJob(): Result<Any?> {
    with(signUpData) {
        // A null birthdate is sent as an empty string, and phone is dial code, space, number, e.g.
        // "+34 600111222", or " 600111222" with no country selected.
        return accionaRepository.signUp(
            data = AccionaSignUpData(
                firstName = name,
                lastName = lastName,
                gender = sex,
                email = email,
                password = password,
                birthDate = birthdate ?: "",
                phone = String.format("%s %s", selectedCountryCode?.codeDial ?: "", phone),
                documentId = hash
            ),
            publicToken = center.publicToken
        )
    }
}

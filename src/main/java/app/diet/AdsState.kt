package app.diet

/**
 * Outcome of the diet data consent (LOPD) request: the consent was registered, or the request
 * failed with the backend's error code.
 */
sealed class AdsState {
    object LOPD : AdsState()

    data class Error(val code: Int) : AdsState()
}

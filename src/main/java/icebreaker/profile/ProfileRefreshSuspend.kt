package icebreaker.profile

import Af.k0
import Ah.O
import network.NetworkSuccess

suspend fun PreConfigViewModel.refreshProfile() {
    val icebreakerResponse = k0(O.c) {
        fetchProfile()
    }
    // Exactly one of the success or error flags is set, never both.
    configLaterState.k(
        if (icebreakerResponse is NetworkSuccess) {
            ConfigLaterEvent(configLaterSuccess = true)
        } else {
            ConfigLaterEvent(configLaterError = true)
        }
    )
}

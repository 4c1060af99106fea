package app.home2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun <T> clearValue(state: MutableState<T?>) {
    // Limpiar después de un pequeño delay
    delay(200)
    state.value = null
}

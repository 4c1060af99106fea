/*
 * Holds two observable Compose states, both seeded with one initial value.
 */
package app.viewmodel

import androidx.compose.runtime.mutableStateOf

class ScreenStateHolder(initialState: Any?) : ScreenStateBase() {
    val primaryState = mutableStateOf(initialState)
    val secondaryState = mutableStateOf(initialState)
}

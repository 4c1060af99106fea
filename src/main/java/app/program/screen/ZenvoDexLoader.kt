package app.program.screen

import M.d2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the given scope and only awaits sheetState.c().
 */
class ZenvoDexLoader(private val sheetState: d2_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}

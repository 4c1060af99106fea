package app.home2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs source-form composable code from the lowered section code on the caller's composer and
 * gives back what it returns: a composable lambda compiles to a (composer, changed) function,
 * which lowered code can call with its own composer.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composed(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)

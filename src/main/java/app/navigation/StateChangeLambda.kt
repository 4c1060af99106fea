package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class StateChangeLambda(
  val value: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

  // Renders nothing for the given entry.
  fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
  }

  /**
   * Untyped entry point: casts each argument and always returns Unit as the unit result.
   */
  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    invoke(o as NavBackStackEntry, o1 as Composer, (o2 as Number).toInt())
    return Unit
  }

  companion object {
    @JvmField
    val EMPTY = StateChangeLambda(0)

    @JvmField
    val EMPTY_SECONDARY = StateChangeLambda(1)
  }
}

package app.navigation

import H2.q_2
import V.n_2
import bh.A_2

class StateChangeLambda(
  val value: Int
) : kotlin.jvm.internal.l_2(3), oh.f_2 {

  // Renders nothing for the given entry.
  fun invoke(entry: q_2, composer: n_2, changed: Int) {
  }

  /**
   * Untyped entry point: casts each argument and always returns A_2.a as the unit result.
   */
  override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
    invoke(o as q_2, o1 as n_2, (o2 as Number).toInt())
    return A_2.a
  }

  companion object {
    @JvmField
    val EMPTY = StateChangeLambda(0)

    @JvmField
    val EMPTY_SECONDARY = StateChangeLambda(1)
  }
}

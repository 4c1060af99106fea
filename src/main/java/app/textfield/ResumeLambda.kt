package app.textfield

import Ah.E_2
import G0.X0_2

// Coroutine body that runs the session for [node]; X0_2.a never returns normally.
class ResumeLambda(
  val node: TextInputModifierNode,
  val block: oh.e_2
) {
  /**
   * Declared to return Nothing, so callers can treat the session as ending only by cancellation or
   * an exception.
   */
  suspend operator fun invoke(coroutineScope: E_2): Nothing {
    X0_2.a(this.node, this.block)
  }

}

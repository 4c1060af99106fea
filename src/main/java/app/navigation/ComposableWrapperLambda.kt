/*
 * Forwards a two-argument call to m_2.I with the stored content and block, passing a flag built
 * from composeFlag. With value 0 it may return early instead.
 */
package app.navigation

import V.n_2
import V.r_2
import bh.A_2
import s1.m_2

class ComposableWrapperLambda(
  val content: e0.f_2,
  val block: oh.e_2,
  val composeFlag: Int,
  val value: Int
) : kotlin.jvm.internal.l_2(2), oh.e_2 {

  fun invoke(composer: n_2, changedFlag: Int) {
    when (value) {
      0 -> {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (changedFlag and 0xb == 2) {
          val composerImpl = composer as r_2
          if (composerImpl.A()) {
            composerImpl.P()
            return
          }
        }
        // The infix operators apply left to right: for composeFlag 0x380, shr 3 gives 0x70, and
        // 0x70 gives 0x70, or 8 gives 0x78.
        m_2.I(this.content, this.block, composer, this.composeFlag shr 3 and 0x70 or 8)
      }

      else -> {
        m_2.I(this.content, this.block, composer, this.composeFlag or 1)
      }
    }
  }

  override fun invoke(o: Any?, o1: Any?): Any? {
    invoke(o as n_2, (o1 as Number).toInt())
    return A_2.a
  }

}

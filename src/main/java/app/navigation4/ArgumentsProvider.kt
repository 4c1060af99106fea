package app.navigation4

import T1.B_2

class ArgumentsProvider(
  private val type: Int,
  private val fragment: B_2,
) : Function0<Any?> {

  /**
   * Types 2 and 4 return the fragment's E, failing fast when it is null; every other type returns
   * the fragment itself.
   */
  public override fun invoke(): Any? {
    when (type) {
      2 -> {
      val result = fragment.E
      checkNotNull(result) { "Fragment $fragment has null arguments" }
      return result
      }
      4 -> {
      val result = fragment.E
      checkNotNull(result) { "Fragment $fragment has null arguments" }
      return result
      }
      else -> return fragment
    }
  }
}

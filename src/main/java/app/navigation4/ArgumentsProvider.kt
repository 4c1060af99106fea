package app.navigation4

import androidx.fragment.app.Fragment

class ArgumentsProvider(
  private val type: Int,
  private val fragment: Fragment,
) : Function0<Any?> {

  /**
   * Types 2 and 4 return the fragment's arguments, failing fast when they are null; every other
   * type returns the fragment itself.
   */
  override fun invoke(): Any? {
    when (type) {
      2 -> {
      val result = fragment.arguments
      checkNotNull(result) { "Fragment $fragment has null arguments" }
      return result
      }
      4 -> {
      val result = fragment.arguments
      checkNotNull(result) { "Fragment $fragment has null arguments" }
      return result
      }
      else -> return fragment
    }
  }
}

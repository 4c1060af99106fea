package app.navigation

import H2.J_2

class SaverLambda(arity: Int) : kotlin.jvm.internal.l_2(arity), oh.e_2 {

  fun invoke(
    saverScope: e0.e_2,
    navHostController: J_2
  ): Any? {
    // The saved value is whatever the controller's u() returns; the saver scope is not used.
    return navHostController.u()
  }

  override fun invoke(o: Any?, o1: Any?): Any? {
    return invoke(o as e0.e_2, o1 as J_2)
  }

  companion object {
    /**
     * Arity 2 matches the two-argument invoke, the saver scope and the controller.
     */
    @JvmField
    val INSTANCE = SaverLambda(2)
  }
}

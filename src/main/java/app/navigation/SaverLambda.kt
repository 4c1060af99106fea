package app.navigation

import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

class SaverLambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

  fun invoke(
    saverScope: SaverScope,
    navHostController: NavHostController
  ): Any? {
    // The saved value is whatever the controller's saveState() returns; the saver scope is not used.
    return navHostController.saveState()
  }

  override fun invoke(o: Any?, o1: Any?): Any? {
    return invoke(o as SaverScope, o1 as NavHostController)
  }

  companion object {
    /**
     * Arity 2 matches the two-argument invoke, the saver scope and the controller.
     */
    @JvmField
    val INSTANCE = SaverLambda(2)
  }
}

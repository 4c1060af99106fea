/*
 * Holds ViewParent.getParent as a function value, which returns null at the top.
 */
package app.views

import android.view.ViewParent

object ViewParentGetter {
    val PARENT_GETTER: (ViewParent) -> ViewParent? = ViewParent::getParent
}

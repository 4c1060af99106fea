/*
 * Wraps a nullable zero-argument action as a Function0 whose behaviour is fixed by the integer
 * kind given at construction. Kinds 0 to 21 go through runAction, which calls the action for its
 * side effect and discards the result, so invoke then returns Unit. Every other kind, including
 * negative ones and ones above 28, goes through ownerViewModelStore, which calls the action and
 * returns the ViewModelStore of the owner it yields. The action runs only when invoke runs, and it
 * runs again on every call.
 */
package ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Kinds up to 21 run the action; later kinds return the view-model store of the owner the action produces.
class ActionInvoker(
    @JvmField val action: Function0<Any?>?,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Only kinds 0 to 21 fall out of the when and reach the Unit return, while the other branches
     * return directly; for example kind 5 yields Unit and kind 30 or -1 yields a ViewModelStore.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> runAction()
            1 -> runAction()
            2 -> runAction()
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            6 -> runAction()
            7 -> runAction()
            8 -> runAction()
            9 -> runAction()
            10 -> runAction()
            11 -> runAction()
            12 -> runAction()
            13 -> runAction()
            14 -> runAction()
            15 -> runAction()
            16 -> runAction()
            17 -> runAction()
            18 -> runAction()
            19 -> runAction()
            20 -> runAction()
            21 -> runAction()
            22 -> return ownerViewModelStore()
            23 -> return ownerViewModelStore()
            24 -> return ownerViewModelStore()
            25 -> return ownerViewModelStore()
            26 -> return ownerViewModelStore()
            27 -> return ownerViewModelStore()
            28 -> return ownerViewModelStore()
            else -> return ownerViewModelStore()
        }
        return Unit
    }

    /**
     * Calls the action once and ignores its result. Kinds 1, 11, 12, 13 and 16 use a safe call, so
     * a null action is silently skipped. Every other kind, including 21 through the else branch,
     * asserts non-null and throws NullPointerException when action is null.
     */
    fun runAction() {
        when (kind) {
            0 -> action!!.invoke()
            1 -> action?.invoke()
            2 -> action!!.invoke()
            3 -> action!!.invoke()
            4 -> action!!.invoke()
            5 -> action!!.invoke()
            6 -> action!!.invoke()
            7 -> action!!.invoke()
            8 -> action!!.invoke()
            9 -> action!!.invoke()
            10 -> action!!.invoke()
            11 -> action?.invoke()
            12 -> action?.invoke()
            13 -> action?.invoke()
            14 -> action!!.invoke()
            15 -> action!!.invoke()
            16 -> action?.invoke()
            17 -> action!!.invoke()
            18 -> action!!.invoke()
            19 -> action!!.invoke()
            20 -> action!!.invoke()
            else -> action!!.invoke()
        }
    }

    /**
     * Every branch does the same thing: it invokes the action and casts the result to
     * ViewModelStoreOwner. A null action throws NullPointerException, and a null or non-owner
     * result makes the cast throw.
     */
    fun ownerViewModelStore(): ViewModelStore {
        return when (kind) {
            22 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            23 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            24 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            25 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            26 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            27 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            28 -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
            else -> (action!!.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }
}

/*
 * Provides a shared string callback that discards every value it receives.
 */
package app.account.ui

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}

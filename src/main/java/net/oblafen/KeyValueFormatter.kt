/*
 * Formats a pair as key=value, or as the bare key when the value is null; for example ("a", 1)
 * gives "a=1" and ("a", null) gives "a".
 */
package net.oblafen

object KeyValueFormatter : (Pair<String, Any?>) -> String {
    override fun invoke(pair: Pair<String, Any?>): String {
        val result = pair.first
        val value = pair.second
        return if (value != null) "$result=$value" else result
    }
}

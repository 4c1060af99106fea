package app.util.attributes

import app.util.text.toNormalizedKey

/**
 * Struct: EntryMapper
 *
 * Behavior:
 * - Converts map entries and keys between plain string keys and normalized keys.
 * - The variant picks the direction and whether a whole entry or a single key is converted.
 */
class EntryMapper(val variant: Int) : (Any?) -> Any? {
    /**
     * Only variant 0 converts a normalized key back to a String; variants 1 to 3 all take the else
     * branch and expect a String key.
     */
    fun mapEntry(entry: Map.Entry<*, *>): KeyValueEntry = when (variant) {
        0 -> KeyValueEntry((entry.key as NormalizedKey).content, entry.value)
        else -> KeyValueEntry((entry.key as String).toNormalizedKey(), entry.value)
    }

    /**
     * Variants 2 and 3 convert a bare key, not an entry. A value of the wrong type fails with
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> mapEntry(value as Map.Entry<*, *>)
        1 -> mapEntry(value as Map.Entry<*, *>)
        2 -> (value as NormalizedKey).content
        else -> (value as String).toNormalizedKey()
    }

    companion object {
        @JvmField
        val ENTRY_KEY_MAPPER: EntryMapper = EntryMapper(0)

        @JvmField
        val ENTRY_NAME_MAPPER: EntryMapper = EntryMapper(1)

        @JvmField
        val KEY_SELECTOR: EntryMapper = EntryMapper(2)

        @JvmField
        val NAME_SELECTOR: EntryMapper = EntryMapper(3)
    }
}

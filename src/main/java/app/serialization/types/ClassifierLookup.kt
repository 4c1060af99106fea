package app.serialization.types

import kotlin.reflect.KClass

/**
 * Looks up the serializer of a class; kind 1 additionally passes the result
 * through [ensureNonNullable].
 */
internal class ClassifierLookup private constructor(
    private val kind: Int
) : Function1<KClass<*>, Serializer?> {
    /**
     * A null lookup result stays null in both kinds; only a found serializer goes through
     * ensureNonNullable.
     */
    override fun invoke(clazz: KClass<*>): Serializer? = when (kind) {
        0 -> clazz.lookupClassifier()
        else -> clazz.lookupClassifier()?.ensureNonNullable()
    }

    companion object {
        val classifierLookup = ClassifierLookup(0)

        val nullableClassifierLookup = ClassifierLookup(1)
    }
}

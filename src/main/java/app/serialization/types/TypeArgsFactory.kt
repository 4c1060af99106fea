/*
 * Maps a class and its type-argument list to a serializer through two shared instances chosen by
 * kind. Both paths convert the types against an empty module and pass a TypeArgsProvider over the
 * same list. Kind 0 uses provider kind 1, and other kinds use provider kind 2.
 */
package app.serialization.types

import app.common.defaults.DefaultValues
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Builds a serializer for a class from the serializers of its type arguments;
 * kind 1 additionally passes the result through [ensureNonNullable].
 */
internal class TypeArgsFactory private constructor(
    private val kind: Int
) : Function2<KClass<*>, List<KType>, Serializer?> {
    fun createType(clazz: KClass<*>, types: List<KType>): Serializer? = when (kind) {
        // The !! throws NullPointerException when toTypeArguments returns null, so in that case
        // the caller gets an exception, not a null serializer.
        0 -> clazz.constructSerializer(
            typeArguments = types.toTypeArguments(
                module = DefaultValues.emptyModule,
                isMarkedNullable = true
            )!!,
            supplier = TypeArgsProvider(
                types = types,
                kind = 1
            )
        )
        else -> clazz.constructSerializer(
            typeArguments = types.toTypeArguments(
                module = DefaultValues.emptyModule,
                isMarkedNullable = true
            )!!,
            supplier = TypeArgsProvider(
                types = types,
                kind = 2
            )
        )?.ensureNonNullable()
    }

    override fun invoke(clazz: KClass<*>, types: List<KType>): Serializer? = createType(clazz, types)

    companion object {
        val typeArgsFactory = TypeArgsFactory(0)

        val nullableTypeArgsFactory = TypeArgsFactory(1)
    }
}

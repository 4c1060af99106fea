/*
 * Describes an open polymorphic value as two required elements: a string "type" discriminator,
 * then a "value" whose contextual descriptor is named after the base class. The descriptor is
 * built lazily in PUBLICATION mode. Concurrent first reads may each build it, but all of them get
 * the single published instance.
 */
package app.serialization.types

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

@InternalSerializationApi
internal class PolymorphicSerializer(
    override val baseClass: KClass<Any>
) : AbstractPolymorphicSerializer<Any>() {
    private val descriptorAnnotations: List<Annotation> = emptyList()

    override val descriptor: SerialDescriptor by lazy(mode = LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(
            serialName = "kotlinx.serialization.Polymorphic",
            kind = PolymorphicKind.OPEN
        ) {
            element(
                elementName = "type",
                descriptor = String.Companion.serializer().descriptor,
                isOptional = false
            )
            // With a base class Shape, this element's descriptor is named
            // kotlinx.serialization.Polymorphic<Shape>. A class with no simpleName, such as an
            // anonymous one, gives Polymorphic<null>.
            element(
                elementName = "value",
                descriptor = buildSerialDescriptor(
                    serialName = "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                    kind = SerialKind.CONTEXTUAL,
                ),
                isOptional = false
            )
            annotations = descriptorAnnotations
        }
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

}

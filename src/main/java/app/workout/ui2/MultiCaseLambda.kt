/*
 * Routes one-argument callbacks for screen view models, HTTP client setup and error handling,
 * collection and type formatting, and serial descriptor building through a single function type.
 * invoke casts both its argument and captured to whatever the selected case expects, so a wrong
 * pairing fails with ClassCastException. Throwable cases pass on to the invoke(Throwable?)
 * overload, and descriptor cases to buildDescriptor or describeElement, each of which switches on
 * caseIndex again. Some cases return Unit, others a string, a throwable or the captured object.
 */
package app.workout.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.workout2.SelectSerieUpdate
import app.workout2.SelfAssignedViewModel
import app.workout2.SerieEditViewModel
import app.workout2.ShowLoadingCoroutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestData
import io.ktor.util.Attributes
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement

// Several small lambda bodies share this class; caseIndex selects which one runs.
class MultiCaseLambda(
    val caseIndex: Int,
    val captured: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> {
            // Only ON_RESUME acts, and only when the list is empty. The state is reset before the
            // loading coroutine starts, and other events or a non-empty list leave everything as
            // is.
            val event = p0 as Lifecycle.Event
            if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = captured as SelfAssignedViewModel
                if (viewModel.listData.isEmpty()) {
                    viewModel.uiState = SelfAssignedListData()
                    viewModel.viewModelScope.launch(block = ShowLoadingCoroutine(viewModel, null))
                }
            }
            Unit
        }

        1 -> {
            val numberOfSerie = p0 as WorkoutSeries
            val viewModel = captured as SerieEditViewModel
            viewModel.viewModelScope.launch(block = SelectSerieUpdate(viewModel, numberOfSerie, null))
            Unit
        }

        2, 4, 9, 10, 16, 17 -> {
            // Each of these indexes also selects a body in the Throwable overload; 17 reaches that
            // overload's else branch.
            invoke(p0 as Throwable?)
            Unit
        }

        3 -> {
            val scope = p0 as HttpClient
            // The registry of installed plugins is created once per client, and later installs
            // reuse it. The !! throws when the lookup has no entry for the plugin's key, and the
            // plugin is recorded only after install returns.
            val attributes = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
            val plugin = captured as HttpClientPlugin<Any, Any>
            val pluginData = plugin.prepare(scope.J.b[plugin.key]!!)
            plugin.install(pluginData, scope)
            attributes.put(plugin.key, pluginData)
            Unit
        }

        5 -> {
            // The loop walks to the deepest cause. An IOException caused by a
            // java.net.SocketTimeoutException ends at the timeout, which is then wrapped with the
            // request URL and its socket timeout, or "unknown" when none is set. Any other root,
            // or null, returns the original throwable unchanged.
            val raw = p0 as Throwable?
            val cause = raw?.let { value ->
                var current: Throwable = value
                while (current.cause != null) current = current.cause ?: break
                current
            }
            if (cause is SocketTimeoutException) {
                val req = captured as HttpRequestData
                io.ktor.client.network.sockets.SocketTimeoutException(
                    "Socket timeout has expired [url=${req.url}, " +
                        "socket_timeout=${req.getCapabilityOrNull(HttpTimeout)?.socketTimeoutMillis ?: "unknown"}] ms",
                    raw
                )
            } else {
                raw
            }
        }

        6 -> {
            val validation = p0 as HttpCallValidatorConfig
            // expectSuccess is copied from the captured client configuration before the validator
            // entry is added.
            validation.expectSuccess = (captured as HttpClientConfig<*>).expectSuccess
            validation.a.add(gg.d_2(2, null))
            Unit
        }

        7 -> {
            p0 as ByteBuffer
            Unit
        }

        8 -> {
            // toByte keeps the low 8 bits, so 300 becomes 44 and 255 becomes -1.
            val it = (p0 as Number).toByte()
            (captured as StringBuilder).append(
                ng.a_2.a(it)
            )
            Unit
        }

        11 -> {
            val it = p0
            // The identity comparison prints a collection that contains itself as "(this
            // Collection)" instead of recursing forever.
            if (it === captured as AbstractCollection<*>) {
                "(this Collection)"
            } else {
                it.toString()
            }
        }

        12 -> {
            // Formats an entry as key=value, using the same self-reference guard for both the key
            // and the value.
            val it = p0 as Map.Entry<*, *>
            val capturedMap = captured as AbstractMap<*, *>
            buildString {
                val key = it.key
                append(
                    if (key === capturedMap) {
                        "(this Map)"
                    } else {
                        key.toString()
                    }
                )
                append('=')
                val value = it.value
                append(
                    if (value === capturedMap) {
                        "(this Map)"
                    } else {
                        value.toString()
                    }
                )
            }
        }

        13 -> {
            val projection = p0 as KTypeProjection
            val variance = projection.variance
            // A null variance is a star projection. Otherwise IN and OUT prefix the type text, so
            // OUT over String gives "out " followed by that type's text.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                val typeString = (type as? TypeReference)?.d(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }

        14 -> (captured as xh.e_2).m((p0 as Number).toInt())

        15 -> {
            val capturedString =
                captured as CharSequence
            val it = p0 as IntRange
            // substring takes an inclusive range: 1..3 on "abcde" gives "bcd", and a range past
            // the end throws.
            capturedString.substring(it)
        }

        18, 20, 22 -> {
            buildDescriptor(p0 as ClassSerialDescriptorBuilder)
            Unit
        }

        19, 21 -> describeElement((p0 as Number).toInt())

        23 -> {
            val node = p0 as JsonElement
            val encoder = captured as Nh.d_2
            // last() throws NoSuchElementException when that list is empty.
            encoder.K(encoder.a.last() as String, node)
            Unit
        }

        else -> {
            // Every unlisted index ends here and returns the captured object after the casts.
            p0 as List<*>
            captured as KSerializer<*>
        }
    }

    fun invoke(p0: Throwable?) {
        when (caseIndex) {
            // Case 2 cancels the engine only on failure, and case 10 resumes only with a non-null
            // throwable. Case 4 closes the engine even when the throwable is null.
            2 -> if (p0 != null) (captured as HttpClient).engine.cancel()
            4 -> (captured as HttpClientEngine).close()
            9 -> (captured as io.ktor.utils.io.n_2).b(p0)
            10 -> if (p0 != null) {
                (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(p0))
            }

            16 -> (captured as T6.r_2).cancel(false)
            else -> (captured as Hh.i_2).c()
        }
    }

    /**
     * Case 20 only copies annotations, and 18 adds a String "type" element and a contextual
     * "value" element. Every other index, such as 22, treats captured as a triple serializer.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (caseIndex) {
            20 -> {
                builder.annotations = (captured as ObjectSerializer<*>).d
            }

            18 -> {
                builder.element("type", String.serializer().descriptor)
                val polymorphic = captured as PolymorphicSerializer<*>
                // A base class named Shape yields the name
                // kotlinx.serialization.Polymorphic<Shape>.
                val membersDescriptor = buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + polymorphic.baseClass.simpleName + '>',
                    SerialKind.CONTEXTUAL
                )
                builder.element("value", membersDescriptor)
                builder.annotations = polymorphic.b
            }

            else -> {
                val triple = captured as TripleSerializer<*, *, *>
                builder.element("first", triple.a.descriptor)
                builder.element("second", triple.b.descriptor)
                builder.element("third", triple.c.descriptor)
            }
        }
    }

    /**
     * Returns "<entry>: <serialName>" for the element at index; an index outside the descriptor's
     * elements throws.
     */
    fun describeElement(index: Int): String = when (caseIndex) {
        19 -> {
            val holder = captured as SerialDescriptorImpl
            "${holder.f[index]}: ${holder.g[index].serialName}"
        }

        else -> {
            val holder = captured as PluginGeneratedSerialDescriptor
            "${holder.e[index]}: ${holder.getElementDescriptor(index).serialName}"
        }
    }
}

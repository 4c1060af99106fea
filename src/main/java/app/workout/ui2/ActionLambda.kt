/*
 * Bundles many small callbacks into one function object whose integer variant picks the behaviour,
 * with subject and handler holding the two captured values that each branch casts to its own
 * types. A call goes through invoke. Most variants run a side effect in invokeAction and yield
 * Unit. Variants 8 and 12 to 15 compute and return a value: Koin parameters, a serializer cache
 * entry, an enum descriptor or a JSON name-to-index map. All casts happen at call time, so the
 * constructor arguments must match what the chosen variant expects or the call fails with
 * ClassCastException.
 */
package app.workout.ui2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.workout.navigation.WorkoutExerciseMapper
import app.workout2.ClearPicturesCoroutine
import app.workout2.RateAndSaveEvents
import app.workout2.WorkoutDetailState
import app.workout2.WorkoutDetailViewModel
import app.workout4.WorkoutViewModel
import actions.ActionItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import config.Configuration
import descriptors.Descriptor
import descriptors.EnumKind
import descriptors.SerialKinds
import events.OpenProgram
import events.OpenWorkout
import holders.LazyHolder
import json.JsonFormat
import json.JsonNames
import kotlinx.coroutines.launch
import lists.PendingListUpdate
import naming.JsonNameMaps
import org.koin.core.parameter.parametersOf
import programs.ProgramDetailArgs
import reflect.ClassReference
import androidx.compose.runtime.State
import selection.SelectionHandler
import serialization.CacheEntry
import serialization.EnumDescriptor
import serialization.EnumTypeSerializer
import serialization.SerializerCache
import app.serialization.types.Serializer
import shared.Helpers
import java.util.Locale

class ActionLambda : () -> Any {
    /**
     * Selects the branch in invoke, invokeAction and buildDescriptor; any value not listed there
     * ends in the else branch of invokeAction, which lazily fills a LazyHolder.
     */
    val variant: Int
    /**
     * First captured value; depending on the variant it is a view model, a list item, a callback,
     * a serializer or a descriptor.
     */
    val subject: Any?
    val handler: Any?

    constructor(subject: Any?, variant: Int, handler: Any?) {
        // The two constructors differ only in argument order, which Kotlin tells apart by where
        // the Int sits, and both fill the same three fields.
        this.variant = variant
        this.subject = subject
        this.handler = handler
    }

    constructor(handler: Any?, subject: Any?, variant: Int) {
        this.variant = variant
        this.handler = handler
        this.subject = subject
    }

    /**
     * Value-producing variants return early; every other branch delegates to invokeAction and
     * falls through to the final return of Unit.
     */
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                invokeAction()
            }

            1 -> {
                invokeAction()
            }

            2 -> {
                invokeAction()
            }

            3 -> {
                invokeAction()
            }

            4 -> {
                invokeAction()
            }

            5 -> {
                invokeAction()
            }

            6 -> {
                invokeAction()
            }

            7 -> {
                invokeAction()
            }

            8 -> {
                // Packs the string and the program workout item as Koin parameters in that order;
                // swapping the types of subject and handler would fail the casts.
                return parametersOf(subject as String, handler as WorkoutItemInProgram)
            }

            9 -> {
                invokeAction()
            }

            10 -> {
                invokeAction()
            }

            11 -> {
                invokeAction()
            }

            12 -> {
                // Computes the serializer for the class reference through the cache's compute
                // function and wraps the result in a CacheEntry.
                return CacheEntry((subject as SerializerCache).compute.invoke(handler as ClassReference) as Serializer)
            }

            13 -> {
                // Variants 13 and 14 both go through buildDescriptor, which tells them apart again
                // by variant.
                return buildDescriptor()
            }

            14 -> {
                return buildDescriptor()
            }

            15 -> {
                // Maps every accepted element name (and alternative JSON name) to its index.
                val descriptor = subject as Descriptor
                val json = handler as JsonFormat
                val map = LinkedHashMap<String, Int>()
                // True only for enum descriptors when the JSON configuration enables
                // case-insensitive enums; when false, plain element names are not added at all and
                // only JsonNames aliases reach the map.
                val lowercase = json.configuration.caseInsensitiveEnums && descriptor.kind() == EnumKind.INSTANCE
                JsonNameMaps.validateNaming(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    val annotations: Iterable<*> = descriptor.elementAnnotations(index)
                    val nameAnnotations = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            nameAnnotations.add(annotation)
                        }
                    }
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, so aliases are read only when exactly one is present.
                    val jsonNames = nameAnnotations.singleOrNull() as JsonNames?
                    if (jsonNames != null) {
                        val names = jsonNames.names()
                        if (names != null) {
                            // Example: element 2 annotated with names a and B under
                            // case-insensitive enums adds a mapped to 2 and b mapped to 2.
                            for (name in names) {
                                var key = name
                                if (lowercase) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                JsonNameMaps.putName(map, descriptor, key, index)
                            }
                        }
                    }
                    // The element's own name is registered only under case-insensitive enums,
                    // lower-cased with Locale.ROOT so the key does not depend on the device
                    // locale; enum constant Active becomes active.
                    val elementKey: String? = if (lowercase) {
                        descriptor.elementName(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementKey != null) {
                        JsonNameMaps.putName(map, descriptor, elementKey, index)
                    }
                }
                // An empty result is swapped for emptyMap so the unused LinkedHashMap is not kept.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            16 -> {
                val descriptor = subject as Descriptor
                val count = descriptor.elementCount()
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.elementName(0)
                    androidx.health.platform.client.proto.OutlineHelper.ignore(handler)
                    throw NullPointerException()
                }
                return names
            }

            17 -> {
                invokeAction()
            }

            else -> {
                invokeAction()
            }
        }
        return Unit
    }

    /**
     * Runs the side effect for the Unit-returning variants; invoke never routes 8 or 12 to 16
     * here, so those values reach the else branch only through a direct call.
     */
    fun invokeAction() {
        when (variant) {
            0 -> {
                val viewModel = subject as WorkoutViewModel
                // The selection is cleared before the handler runs, so the handler receives the
                // selection object in its cleared state.
                viewModel.clearSelection()
                (handler as (Any?) -> Any?).invoke(viewModel.selection)
            }

            1 -> {
                val selectionHandler = handler as SelectionHandler
                // Dismisses first, then submits the view model's current selection.
                selectionHandler.dismiss()
                selectionHandler.submit((subject as WorkoutViewModel).selection)
            }

            2 -> {
                (handler as (Any?) -> Any?).invoke(subject as SelfAssignedListItem)
            }

            3 -> {
                (handler as (Any?) -> Any?).invoke((subject as SelfAssignedRoutine).id)
            }

            4 -> {
                // Unlike most variants, the callback sits in subject and the item in handler;
                // variant 5 uses the same layout.
                val callback = subject as (Any?, Any?, Any?) -> Any?
                val workout = handler as SelfAssignedWorkout
                // Passes the workout's id and current favourite flag, with a fixed false as the
                // third argument.
                callback.invoke(workout.id, workout.isFavorite, false)
            }

            5 -> {
                val callback = subject as (Any?, Any?, Any?) -> Any?
                val program = handler as SelfAssignedProgram
                callback.invoke(program.id, program.isFavorite, false)
            }

            6 -> {
                (handler as (Any?) -> Any?).invoke(WorkoutExerciseMapper.toDetail(subject as WorkoutExerciseItem))
            }

            7 -> {
                val model = subject as MyTrainingModelUI
                // Any type other than WORKOUT opens as a program; a null isFavorite becomes false,
                // and both events are flagged as opened from my training.
                if (model.typeTraining == MyTrainingType.WORKOUT) {
                    (handler as (Any?) -> Any?).invoke(
                        OpenWorkout(WorkoutDetailArgs(model.id, model.isFavorite ?: false, fromMyTraining = true))
                    )
                } else {
                    (handler as (Any?) -> Any?).invoke(
                        OpenProgram(ProgramDetailArgs(model.id, model.isFavorite ?: false, true))
                    )
                }
            }

            9 -> {
                val viewModel = subject as WorkoutDetailViewModel
                val context = handler as Context
                val canSave = viewModel.state.canSave
                val events = viewModel.events
                // When saving is allowed, the save event is emitted first and then picture
                // clearing runs in viewModelScope, which is cancelled when the view model is
                // cleared; otherwise only a warning event is sent.
                if (canSave) {
                    events.setValue(RateAndSaveEvents(true))
                    viewModel.viewModelScope.launch(block = ClearPicturesCoroutine(context, viewModel))
                } else {
                    events.setValue(RateAndSaveEvents(showWarning = true))
                }
            }

            10 -> {
                val viewModel = subject as WorkoutDetailViewModel
                // The toggle reads showDetails from the State in handler, not from
                // viewModel.state; a State showing false yields true.
                val toggled = !((handler as State<*>).value as WorkoutDetailState).showDetails
                val updated = viewModel.state.copy(showDetails = toggled)
                // The plain state field and uiState get the same copy, so later reads of
                // viewModel.state match what the UI observes.
                viewModel.state = updated
                viewModel.uiState.setValue(updated)
            }

            11 -> {
                (handler as (Any?) -> Any?).invoke(subject as ActionItem)
            }

            17 -> {
                val pending = subject as PendingListUpdate
                val list = handler as List<*>
                // Hands the new list to the differ together with the pending commit callback.
                pending.differ.submitList(list, pending.commitCallback)
            }

            else -> {
                val holder = subject as LazyHolder
                // Creates the value from the configuration only while it is null; later calls keep
                // the first value and ignore any different configuration.
                if (holder.value == null) {
                    holder.value = holder.create(handler as Configuration)
                }
            }
        }
    }

    fun buildDescriptor(): Descriptor {
        // Variant 13 prefers the serializer's overridden descriptor. Any other variant builds one
        // through Helpers, with the subject as serial name, the default kind, no type-parameter
        // descriptors and a DescriptorBuilderLambda of variant 20 wrapping the serializer.
        when (variant) {
            13 -> {
                val serializer = subject as EnumTypeSerializer
                var descriptor = serializer.overriddenDescriptor as Descriptor?
                if (descriptor == null) {
                    // The fallback descriptor is named by handler and is not stored back on the
                    // serializer, so each call without an override builds a new one.
                    val name = handler as String
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumDescriptor(name, values.size)
                    descriptor = enumDescriptor
                    // Adds one element per enum constant in array order, each with false as the
                    // second argument; constants LOW and HIGH give a descriptor of size 2 with
                    // elements LOW and HIGH.
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }

            else -> return Helpers.buildDescriptor(
                subject as String,
                SerialKinds.DEFAULT,
                emptyArray<Descriptor>(),
                DescriptorBuilderLambda(20, handler as EnumTypeSerializer)
            )
        }
    }
}

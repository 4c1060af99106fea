/*
 * Routes one argument to a single callback, and kind decides how the argument is cast and reshaped
 * first. Packed sizes are remapped one half at a time, numbers are converted, and strings and
 * records are wrapped in UI events. Dispatch records become entries under a shared lock.
 * invoke(Any?) holds the per-kind branching and hands strings to invoke(String), diets to
 * selectDiet and packed values to mapSize or mapOffset.
 */
package app.compose.lambda

import android.view.View
import app.dispatch.DispatchEntry
import app.dispatch.DispatchItem
import app.dispatch.DispatchRecord
import app.dispatch.DispatchState
import app.instance.ListUtils
import app.ui.event.BookingActionConfirmEvent
import app.ui.event.BookingActionEvent
import app.ui.event.BookingIdEvent
import app.ui.event.DietSelectedEvent
import app.ui.event.RedeemEvent
import app.ui.event.ScheduleSelectedEvent
import app.ui.event.TrainerIdEvent
import androidx.viewbinding.ViewBinding
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import geometry.DimensionResources
import kotlin.jvm.internal.Lambda
import layout.ExitHandle
import navigation.NavigationUtils
import text.StringUtils
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Function object shared by several callbacks; [kind] selects which one it performs.
 */
class WeightActionHandler(
    val kind: Int,
    val callback: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A p of the wrong type for its kind fails its cast with ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        // Kinds 0 and 1 keep an IntSize's width half and remap its height half. Kinds 2 and 3 turn
        // the remapped height into an IntOffset with 0 in the high half.
        0 -> IntSize(mapSize((p as IntSize).value))

        1 -> IntSize(mapSize((p as IntSize).value))

        2 -> IntOffset(mapOffset((p as IntSize).value))

        3 -> IntOffset(mapOffset((p as IntSize).value))

        // callback receives a Long and its result is returned as is. Kind 7 does the same after
        // dividing, e.g. 2,500,000 becomes 2 because Long division truncates.
        4 -> callback((p as Number).toLong())

        5 -> {
            androidx.health.platform.client.proto.OutlineHelper.ignore(p)
            throw NullPointerException()
        }

        // Same as kind 4, but the value is divided by 1,000,000 first.
        7 -> callback((p as Number).toLong() / 1000000L)

        8 -> {
            val record = p as DispatchRecord
            // The counter is read and bumped under DispatchState.lock, so concurrent calls get
            // distinct ids. The entry gets the value from before the increment, e.g. 5 while
            // counter becomes 6.
            val id = synchronized(DispatchState.lock) {
                DispatchState.counter++
            }
            DispatchEntry(id, record, callback)
        }

        9 -> {
            // callback must map the record to a DispatchItem. The item's id is then stored in
            // DispatchState.current under the same lock, and the item is returned.
            val item = callback(p as DispatchRecord) as DispatchItem
            synchronized(DispatchState.lock) {
                DispatchState.current = DispatchState.current.withId(item.id())
            }
            item
        }

        10 -> {
            // callback runs before drawContent, so whatever it draws comes first in draw order.
            callback(p)
            (p as ExitHandle).drawContent()
            Unit
        }

        // The view keeps its binding as a tag.
        11 -> {
            // If the view holds no ViewBinding under that tag, the cast throws.
            callback((p as View).getTag(2131362037) as ViewBinding); Unit
        }

        12 -> {
            callback((p as View).getTag(2131362037) as ViewBinding); Unit
        }

        13 -> {
            callback((p as Number).toInt()); Unit
        }

        // The String cast makes this call resolve to invoke(String). Without it, the call would
        // land in invoke(Any?) again.
        14 -> {
            invoke(p as String); Unit
        }

        15 -> {
            callback(p as List<*>); Unit
        }

        // p is ignored, and callback gets null.
        16 -> {
            callback(null); Unit
        }

        17 -> {
            invoke(p as String); Unit
        }

        18 -> {
            val data = p as DiaryActivityDataItem
            // Only these four actions send an event. Any other action value passes nothing to
            // callback, and the branch still returns Unit.
            when (data.action) {
                DiaryActivityActions.INDUCTION_TASK.id,
                DiaryActivityActions.SERVICE.id,
                    -> {
                    // Induction tasks are sent with the SERVICE actionType, the same as services.
                    val d = data
                    callback(BookingActionEvent(
                        BookingAction(
                            id = d.idV2,
                            idAction = d.idActionV2,
                            serviceName = d.name,
                            type = BookingActionType.CANCEL_APPOINTMENT,
                            imageUrl = d.urlImage,
                            duration = d.duration,
                            actionType = DiaryActivityActions.SERVICE.id,
                        )
                    ))
                }

                DiaryActivityActions.ACTIVITY_TO_WEB.id,
                    -> {
                    val d = data
                    callback(BookingActionEvent(
                        BookingAction(
                            id = d.idV2,
                            idAction = d.idActionV2,
                            serviceName = d.name,
                            type = BookingActionType.CANCEL_APPOINTMENT,
                            imageUrl = d.urlImage,
                            room = d.room,
                            duration = d.duration,
                            url = d.url,
                            staff = d.staff,
                            date = d.date,
                            actionType = DiaryActivityActions.ACTIVITY_TO_WEB.id,
                        )
                    ))
                }

                DiaryActivityActions.VIDEO_CALL_DIARY.id,
                    -> {
                    val d = data
                    // Video calls go out as BookingActionConfirmEvent and, unlike the other two
                    // events, carry the description. All three events use CANCEL_APPOINTMENT.
                    callback(BookingActionConfirmEvent(
                        BookingAction(
                            id = d.idV2,
                            idAction = d.idActionV2,
                            serviceName = d.name,
                            description = d.description,
                            type = BookingActionType.CANCEL_APPOINTMENT,
                            imageUrl = d.urlImage,
                            room = d.room,
                            duration = d.duration,
                            url = d.url,
                            staff = d.staff,
                            date = d.date,
                            actionType = DiaryActivityActions.VIDEO_CALL_DIARY.id,
                        )
                    ))
                }
            }
            Unit
        }

        19 -> {
            callback(ScheduleSelectedEvent(p as ScheduleData)); Unit
        }

        // Kinds 20 to 22 all end in the same DietSelectedEvent.
        20 -> {
            selectDiet(p as DietViewData); Unit
        }

        21 -> {
            selectDiet(p as DietViewData); Unit
        }

        22 -> {
            selectDiet(p as DietViewData); Unit
        }

        23 -> {
            callback(RedeemEvent(p as RedeemViewData)); Unit
        }

        24 -> {
            invoke(p as String); Unit
        }

        25 -> {
            invoke(p as String); Unit
        }

        26 -> {
            callback(p as ParamsAnswerPoll); Unit
        }

        27 -> {
            callback((p as Number).toInt()); Unit
        }

        28 -> {
            invoke(p as String); Unit
        }

        else -> {
            // Any kind not matched above, including 6 and values over 28, wraps p in a one-item
            // list.
            callback(ListUtils.listOf(p as ExerciseBankItem)); Unit
        }
    }

    /**
     * Kind 14 passes StringUtils.trim(s) as a String. Kinds 17 and 28 pass the string unchanged,
     * 28 through the default branch. Kinds 24 and 25 wrap it in an id event.
     */
    fun invoke(s: String) {
        when (kind) {
            14 -> callback(StringUtils.trim(s).toString())
            17 -> callback(s)
            24 -> callback(TrainerIdEvent(s))
            25 -> callback(BookingIdEvent(s))
            else -> callback(s)
        }
    }

    fun selectDiet(data: DietViewData) {
        callback(DietSelectedEvent(data))
    }

    /** Maps the low half of the packed value through the callback, with 0 as the high half. */
    fun mapOffset(value: Long): Long {
        // callback must return a Number. For example, an IntSize of 100×40 passes 40, and if
        // callback returns -40 the result is the offset (0, -40).
        return NavigationUtils.packInts(
            0,
            (callback((value and 0xFFFFFFFFL).toInt()) as Number).toInt(),
        )
    }

    /** Keeps the high half of the packed value and maps the low half through the callback. */
    fun mapSize(value: Long): Long {
        // For example, 100×40 with callback returning 20 becomes 100×20.
        return DimensionResources.packInts(
            (value shr 32).toInt(),
            (callback((value and 0xFFFFFFFFL).toInt()) as Number).toInt(),
        )
    }
}

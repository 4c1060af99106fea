/*
 * Models the items scheduled inside a workout program as four kinds (workout, sport, activity and
 * virtual event) that share their scheduling fields: id, week, day and order within the day. Each
 * kind supplies a composable color and title for the UI. Each kind also converts itself into a
 * ProgramItemDetailsDto, and the kind chosen decides which id slot and extra fields the DTO gets.
 * The color and title methods read Android resources, so they can only be called during
 * composition. The DTO mapping is plain and can run anywhere.
 */
package com.zalnerix.common.entities.uimodel.workout.program

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.workout.programs.Image
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState

/**
 * The base constructor only receives the shared values, and each data class subclass redeclares
 * them as its own constructor properties so that equals, hashCode and copy cover them. None of the
 * four mappings copies dateState or typeState into the DTO.
 */
sealed class WorkoutItemInProgram(
    open val id: Int,
    open val idProgramDetails: String,
    open val name: String,
    open val day: Int,
    open val week: Int,
    open val orderInDay: Int,
    open val technicalNotes: String?,
    open val description: String?,
    open val imgUrl: String?,
    open val dateTimeStart: String?,
    open val dateState: String?,
    open val typeState: ProgramItemState,
    open val duration: Int?
) {
    /**
     * Resolved through colorResource, so the value follows the current configuration and the call
     * is only valid inside a composable.
     */
    @Composable
    abstract fun getColor(): Color

    /**
     * Returns a localized title through stringResource, which likewise requires a composition
     * context.
     */
    @Composable
    abstract fun getTitleText(): String

    /**
     * Not composable, so the conversion can run outside the UI. Each variant places its identity
     * in a different DTO field.
     */
    abstract fun toProgramDetailsItemDto(): ProgramItemDetailsDto

    /**
     * The workout is identified by the string idWorkout, separate from the numeric id inherited
     * from the base.
     */
    data class WorkoutInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val idWorkout: String
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {
        @Composable
        override fun getColor(): Color = colorResource(id = R.color.workout_color)

        @Composable
        override fun getTitleText(): String = stringResource(id = R.string.workout_details)

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // Neither the numeric id nor duration is sent here, because the workout is referenced
            // only through idWorkout. The day field is sent as dayInWeek.
            return ProgramItemDetailsDto(
                dayInWeek = day,
                week = week,
                orderInDay = orderInDay,
                name = name,
                idProgramDetail = idProgramDetails,
                technicalNotes = technicalNotes,
                description = description,
                idWorkout = idWorkout,
                imgUrl = imgUrl,
                dateTimeStart = dateTimeStart
            )
        }
    }

    /**
     * Adds optional distance data, where distanceType is an integer code sent without
     * interpretation.
     */
    data class SportInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val anotations: String?,
        val distance: Double? = null,
        val distanceType: Int? = null
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {
        @Composable
        override fun getColor(): Color = colorResource(id = R.color.sport_blue)

        @Composable
        override fun getTitleText(): String = stringResource(id = R.string.sport_details)

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // The numeric id becomes idSport, and distanceType is renamed to distanceTypeId.
            // Duration is passed as it is, so a null duration stays null here, unlike in the
            // activity mapping.
            return ProgramItemDetailsDto(
                idSport = id,
                anotations = anotations,
                distance = distance,
                distanceTypeId = distanceType,
                duration = duration,
                name = name,
                technicalNotes = technicalNotes,
                description = description,
                idProgramDetail = idProgramDetails,
                week = week,
                dayInWeek = day,
                orderInDay = orderInDay,
                imgUrl = imgUrl,
                dateTimeStart = dateTimeStart,
            )
        }
    }

    /**
     * Carries only anotations beyond the shared fields.
     */
    data class ActivityInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val anotations: String?
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {
        @Composable
        override fun getColor(): Color = colorResource(id = R.color.gym_green)

        @Composable
        override fun getTitleText(): String = stringResource(id = R.string.activity_details)

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // The numeric id becomes idActivity. For example, a duration of 30 is sent as 30,
            // while a null duration is sent as -1 instead of null.
            return ProgramItemDetailsDto(
                idActivity = id,
                anotations = anotations,
                // -1 marks an unknown duration
                duration = duration ?: -1,
                dayInWeek = day,
                week = week,
                orderInDay = orderInDay,
                dateTimeStart = dateTimeStart,
                imgUrl = imgUrl,
                name = name,
                technicalNotes = technicalNotes,
                description = description,
                idProgramDetail = idProgramDetails
            )
        }
    }

    /**
     * Requires a non-null url and a VirtualEventType. Optional full-size and thumbnail images are
     * held alongside the shared imgUrl string.
     */
    data class VirtualEventInProgram(
        override val id: Int,
        override val idProgramDetails: String,
        override val name: String,
        override val day: Int,
        override val week: Int,
        override val orderInDay: Int,
        override val technicalNotes: String? = null,
        override val description: String? = null,
        override val imgUrl: String? = null,
        override val dateTimeStart: String? = null,
        override val dateState: String?,
        override val typeState: ProgramItemState,
        override val duration: Int? = null,
        val type: VirtualEventType,
        val url: String,
        val anotations: String?,
        val image: Image?,
        val imageThumbnail: Image?
    ) : WorkoutItemInProgram(
        id,
        idProgramDetails,
        name,
        day,
        week,
        orderInDay,
        technicalNotes,
        description,
        imgUrl,
        dateTimeStart,
        dateState,
        typeState,
        duration
    ) {
        @Composable
        override fun getColor(): Color = colorResource(id = R.color.virtual_event_color)

        /**
         * Only the LIVE type gets the live title, and every other VirtualEventType falls through
         * to the programmable-events title.
         */
        @Composable
        override fun getTitleText(): String = if (type == VirtualEventType.LIVE) {
            stringResource(id = R.string.live_events_details)
        } else {
            stringResource(id = R.string.programmable_events_details)
        }

        override fun toProgramDetailsItemDto(): ProgramItemDetailsDto {
            // The id becomes idVirtualEvent, and the enum is sent as its numeric id rather than
            // its name. Both image objects are sent in addition to imgUrl, and duration keeps null
            // as null.
            return ProgramItemDetailsDto(
                duration = duration,
                dayInWeek = day,
                week = week,
                orderInDay = orderInDay,
                dateTimeStart = dateTimeStart,
                idVirtualEvent = id,
                imgUrl = imgUrl,
                name = name,
                technicalNotes = technicalNotes,
                description = description,
                idProgramDetail = idProgramDetails,
                virtualEventType = type.id,
                virtualEventUrl = url,
                image = image,
                imageThumbnail = imageThumbnail,
                anotations = anotations
            )
        }
    }
}

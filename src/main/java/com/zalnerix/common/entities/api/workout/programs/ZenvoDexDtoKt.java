/*
 * Maps a program DTO to the ZenvoDex model: it copies the description, image URL, name and staff
 * id, and builds the week calendar from its details through toZenvoDexWeek.
 */
package com.zalnerix.common.entities.api.workout.programs;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;

public final class ZenvoDexDtoKt {
    public static final ZenvoDex toZenvoDex(ZenvoDexDto zenvoDexDto) {
        Intrinsics.checkNotNullParameter(zenvoDexDto, "<this>");
        return new ZenvoDex(zenvoDexDto.getDescription(), zenvoDexDto.getImageUrl(), zenvoDexDto.getName(), zenvoDexDto.getIdStaff(), ProgramDetailsDtoKt.toZenvoDexWeek(zenvoDexDto.getDetails()));
    }
}

/*
 * Maps an active video-call room payload to the RoomActive UI model, taking the room id from its
 * identity and the author's display name and photo URL.
 */
package com.zalnerix.common.entities.api.chat.videocall;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.chat.RoomActive;

public final class RoomActiveDtoKt {
    public static final RoomActive toRoomActive(RoomActiveDto roomActiveDto) {
        Intrinsics.checkNotNullParameter(roomActiveDto, "<this>");
        return new RoomActive(
                roomActiveDto.getIdentity().getId(),
                roomActiveDto.getData().getAuthor().getFriendlyName(),
                roomActiveDto.getData().getAuthor().getUrlPhoto());
    }
}

/*
 * Turns a booking map DTO into a complete grid of places keyed first by row and then by column,
 * with a value for every cell from 0 up to the row and column counts. Each cell is filled by
 * scanning the user positions and then the staff items for one whose X equals the column and whose
 * Y equals the row. Both lists are rescanned for every cell, so the work grows with rows times
 * columns times list length.
 */
package com.zalnerix.common.entities.api.booking.maps;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BookingPlaceMapDtoKt {
    public static final BookingPlaceMap toBookingMapPlace(BookingPlaceMapDto bookingPlaceMapDto) {
        Intrinsics.checkNotNullParameter(bookingPlaceMapDto, "<this>");
        MapRoomBooking map = bookingPlaceMapDto.getMap();
        // Outer map from row index (matched against positionY) to that row's column map;
        // LinkedHashMap keeps rows, and likewise columns, in ascending insertion order.
        Map linkedHashMap = new LinkedHashMap();
        int numberRows = bookingPlaceMapDto.getMap().getNumberRows();
        // With zero or negative counts the loops never run and the grid is empty; positions whose
        // coordinates fall outside the counts are never placed.
        for (int i = 0; i < numberRows; i++) {
            Map linkedHashMap2 = new LinkedHashMap();
            int numberColumns = bookingPlaceMapDto.getMap().getNumberColumns();
            for (int i2 = 0; i2 < numberColumns; i2++) {
                Object obj = null;
                // The first position matching the cell wins and later duplicates at the same X and
                // Y are ignored. Example: with 2 rows and 3 columns, a position at X=2, Y=1 ends
                // up at key 1, then key 2.
                for (Object next : bookingPlaceMapDto.getPositions()) {
                    MapRoomBookingPosition mapRoomBookingPosition = (MapRoomBookingPosition) next;
                    if (mapRoomBookingPosition.getPositionX() == i2 && mapRoomBookingPosition.getPositionY() == i) {
                        obj = next;
                        break;
                    }
                }
                MapRoomBookingPosition mapRoomBookingPosition2 = (MapRoomBookingPosition) obj;
                MapPlace userMapPlace = mapRoomBookingPosition2 != null ? MapRoomBookingPositionKt.toUserMapPlace(mapRoomBookingPosition2) : null;
                // Cells without a user position fall back to a staff position, else stay empty
                if (userMapPlace == null) {
                    Iterator<StaffMapPlacePosition> it2 = bookingPlaceMapDto.getItems().iterator();
                    Object staffMatch = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next2 = it2.next();
                        StaffMapPlacePosition staffMapPlacePosition = (StaffMapPlacePosition) next2;
                        // The staff scan uses the same rule, and it runs only for cells that no
                        // user position claimed, so a user position always takes priority over
                        // staff at the same coordinates.
                        if (staffMapPlacePosition.getPositionX() == i2 && staffMapPlacePosition.getPositionY() == i) {
                            staffMatch = next2;
                            break;
                        }
                    }
                    StaffMapPlacePosition staffMapPlacePosition2 = (StaffMapPlacePosition) staffMatch;
                    MapPlace staffMapPlace = staffMapPlacePosition2 != null ? StaffMapPlacePositionKt.toStaffMapPlace(staffMapPlacePosition2) : null;
                    userMapPlace = staffMapPlace == null ? MapPlace.EmptyMapPlace.INSTANCE : staffMapPlace;
                }
                linkedHashMap2.put(Integer.valueOf(i2), userMapPlace);
            }
            linkedHashMap.put(Integer.valueOf(i), linkedHashMap2);
        }
        return new BookingPlaceMap(map, linkedHashMap);
    }
}

/*
 * Exposes the ParticipantEntry constants as EnumEntries, obtained once by passing
 * ParticipantEntry.values() to c_2.C0.
 */
package chat.ui;

import app.ui.ParticipantEntry;

import Kf.c_2;
import kotlin.enums.EnumEntries;

public abstract class StatusEntries {

    public static final EnumEntries<ParticipantEntry> participantEntries = c_2.C0(ParticipantEntry.values());
}

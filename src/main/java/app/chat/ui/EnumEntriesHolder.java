/*
 * Stores, once per class load, the result of Kf.c_2.C0 applied to all ParticipantEntry values.
 */
package app.chat.ui;

import app.ui.ParticipantEntry;

public abstract class EnumEntriesHolder {
    public static final ih.b_2 entries =
            Kf.c_2.C0(ParticipantEntry.values());
}

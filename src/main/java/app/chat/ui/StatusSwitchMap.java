/*
 * Builds, at class load, an int table indexed by CallStatus ordinal that switch statements use as
 * case labels. Slot 0 maps to label 1, and every other slot stays 0, which sends a switch to its
 * default branch.
 */
package app.chat.ui;

import ui.FileStatus;

import video.CallStatus;

// Maps enum ordinals to the case labels used by switch statements.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$video$CallStatus;

    static {
        int[] callStatusMap = new int[CallStatus.values().length];
        try {
            callStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$video$CallStatus = callStatusMap;
        int[] fileStatusMap = new int[FileStatus.values().length];
        try {
            fileStatusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FileStatus status = FileStatus.FILE_SUCCESS;
            fileStatusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FileStatus status = FileStatus.FILE_SUCCESS;
            fileStatusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

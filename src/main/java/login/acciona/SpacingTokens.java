/*
 * Holds one shared DiaryActionMapper built from 26 and 0.
 */
package login.acciona;

import mappers.DiaryActionMapper;

public abstract class SpacingTokens {
    public static final DiaryActionMapper defaultSpacing = new DiaryActionMapper(26, 0);
}

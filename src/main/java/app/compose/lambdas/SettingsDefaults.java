/*
 * Builds two shared KeyedLambda instances once at class load, wrapping SettingsContent.PRIMARY and
 * SECONDARY, each with false and its own fixed int key.
 */
package app.compose.lambdas;

import app.compose.KeyedLambda;
import app.compose.LambdaSupport;

public abstract class SettingsDefaults {
    public static final KeyedLambda primarySetting;
    public static final KeyedLambda secondarySetting;

    static {
        SettingsContent primary = SettingsContent.PRIMARY;
        Object lock = LambdaSupport.LOCK;
        primarySetting =
                new KeyedLambda(primary, false, 276396906);
        secondarySetting =
                new KeyedLambda(SettingsContent.SECONDARY, false, -1638467830);
    }
}

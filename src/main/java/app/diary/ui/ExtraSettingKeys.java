/*
 * Holds one Compose lambda wrapper, built once when the class loads from SettingContent.FIFTH,
 * untracked and under a fixed key.
 */
package app.diary.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composelambda.ComposableLambdaFactory;

public abstract class ExtraSettingKeys {

    public static final ComposableLambda fifthSetting;

    static {
        SettingContent fifth = SettingContent.FIFTH;
        Object factoryDefault = ComposableLambdaFactory.DEFAULT;
        fifthSetting = new ComposableLambda(fifth, false, 2119503374);
    }

}

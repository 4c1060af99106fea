/*
 * Holds one Compose lambda wrapper, built once when the class loads from SettingContent.SIXTH,
 * untracked and under a fixed key.
 */
package app.diary.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composelambda.ComposableLambdaFactory;

public abstract class SixthSettingKeys {

    public static final ComposableLambda sixthSetting;

    static {
        SettingContent sixth = SettingContent.SIXTH;
        Object factoryDefault = ComposableLambdaFactory.DEFAULT;
        sixthSetting = new ComposableLambda(sixth, false, -365142264);
    }

}

/*
 * Holds four Compose lambda wrappers built once when the class loads, one for each of
 * SettingContent FIRST through FOURTH.
 */
package app.diary.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import composelambda.ComposableLambdaFactory;

public abstract class SettingsKeys {

    public static final ComposableLambda firstSetting;
    public static final ComposableLambda secondSetting;
    public static final ComposableLambda thirdSetting;
    public static final ComposableLambda fourthSetting;

    // each lambda is wrapped untracked, with a fixed key
    static {
        SettingContent first = SettingContent.FIRST;
        Object factoryDefault = ComposableLambdaFactory.DEFAULT;
        // Compose identifies each lambda by its key across recompositions, so these four keys must
        // stay distinct and unchanged.
        firstSetting = new ComposableLambda(first, false, -511760401);
        SettingContent second = SettingContent.SECOND;
        secondSetting = new ComposableLambda(second, false, -2099818152);
        SettingContent third = SettingContent.THIRD;
        thirdSetting = new ComposableLambda(third, false, 2022233345);
        SettingContent fourth = SettingContent.FOURTH;
        fourthSetting = new ComposableLambda(fourth, false, 760810605);
    }

}

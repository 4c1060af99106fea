/*
 * Bundles eleven preference stores into one object so they can be passed around together, from
 * login and selected center to ads, tokens, face recognition and workouts. The constructor rejects
 * any null store before assigning anything. Every field is final, so the set of stores is fixed
 * once the holder is built. The fields hold the very references passed in, so changes made through
 * a store are seen by everything else that holds it.
 */
package app.prefs3;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.AdsPrefs;
import app.prefs2.BasculeConfigPrefs;
import app.prefs2.FaceRecognitionPrefs;
import app.prefs2.InductionAssistantPrefs;
import app.prefs2.InfoMessagePrefs;
import app.prefs2.LoginPrefs;
import app.prefs2.RegisterTokenPrefs;
import app.prefs2.SelectedCenterPrefs;
import app.prefs2.PreferencesStore;
import app.prefs2.TokenListPrefs;
import app.prefs2.WorkoutPrefs;

public final class PreferencesHolder {
    public final AdsPrefs adsPreferences;

    public final BasculeConfigPrefs basculeConfigPreferences;

    public final RegisterTokenPrefs deviceTokenPreference;

    public final FaceRecognitionPrefs faceRecognitionPreferences;

    public final InductionAssistantPrefs inductionAssistantPreferences;

    public final InfoMessagePrefs infoMessagePreferences;

    public final LoginPrefs loginPreferences;

    public final SelectedCenterPrefs selectedCenterPreferences;

    public final PreferencesStore settingsPreferences;

    public final TokenListPrefs tokenListPreferences;

    public final WorkoutPrefs workoutPreferences;

    /**
     * Parameter order differs from field order: login, selected center, settings, info message,
     * ads, device token, bascule config, token list, induction assistant, face recognition,
     * workout. Callers must follow this parameter order rather than the field order.
     */
    public PreferencesHolder(LoginPrefs loginPreferences, SelectedCenterPrefs selectedCenterPreferences, PreferencesStore settingsPreferences, InfoMessagePrefs infoMessagePreferences, AdsPrefs adsPreferences, RegisterTokenPrefs deviceTokenPreference, BasculeConfigPrefs basculeConfigPreferences, TokenListPrefs tokenListPreferences, InductionAssistantPrefs inductionAssistantPreferences, FaceRecognitionPrefs faceRecognitionPreferences, WorkoutPrefs workoutPreferences) {
        // Each check throws a NullPointerException naming the offending parameter. All checks run
        // before the first assignment, so no holder is returned with a missing store.
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(selectedCenterPreferences, "selectedCenterPreferences");

        Intrinsics.checkNotNullParameter(settingsPreferences, "settingsPreferences");

        Intrinsics.checkNotNullParameter(infoMessagePreferences, "infoMessagePreferences");

        Intrinsics.checkNotNullParameter(adsPreferences, "adsPreferences");

        Intrinsics.checkNotNullParameter(deviceTokenPreference, "deviceTokenPreference");

        Intrinsics.checkNotNullParameter(basculeConfigPreferences, "basculeConfigPreferences");

        Intrinsics.checkNotNullParameter(tokenListPreferences, "tokenListPreferences");


        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");

        Intrinsics.checkNotNullParameter(faceRecognitionPreferences, "faceRecognitionPreferences");

        Intrinsics.checkNotNullParameter(workoutPreferences, "workoutPreferences");

        // Assignment comes only after every check has passed.
        this.loginPreferences = loginPreferences;
        this.selectedCenterPreferences = selectedCenterPreferences;
        this.settingsPreferences = settingsPreferences;
        this.infoMessagePreferences = infoMessagePreferences;
        this.adsPreferences = adsPreferences;
        this.deviceTokenPreference = deviceTokenPreference;
        this.basculeConfigPreferences = basculeConfigPreferences;
        this.tokenListPreferences = tokenListPreferences;
        this.inductionAssistantPreferences = inductionAssistantPreferences;

        this.faceRecognitionPreferences = faceRecognitionPreferences;
        this.workoutPreferences = workoutPreferences;
    }
}

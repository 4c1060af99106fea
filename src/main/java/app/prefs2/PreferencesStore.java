/*
 * Wraps the private SETTINGS_PREFERENCES file. The constructor fills one string key per setting
 * into public fields and then opens the file once into prefs. Only the notifications flag has a
 * getter and setter here. The other settings are exposed as key fields for use with prefs
 * directly.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings the server sends at start (booking, permissions, regional configuration...), each kept
 * as JSON or a plain value under its own key in the SETTINGS_PREFERENCES file.
 */
public final class PreferencesStore {
    /**
     * The keys are final instance fields set in the constructor, not static constants, so reading
     * one needs a PreferencesStore instance. Every instance holds the same strings.
     */
    public final String autoLoginSettingsKey;
    public final String avatarKey;
    public final String bookingSettingKey;
    public final String centerSettingAndPermissionKey;
    public final String corporateSettingKey;
    public final String countryKey;
    public final String currencyKey;
    public final String homeSettingKey;
    public final String languageKey;
    public final String memberPermissionKey;
    public final String memberPreferencesKey;
    public final String personalDataKey;
    public final String regionalConfigurationKey;
    public final String rewardsSettingKey;
    public final String timeZoneKey;
    public final String urlAvatarKey;
    public final String urlPhotoKey;
    public final String wantNotificationsKey;
    public final String wantPollsKey;
    /**
     * The one handle on the file. Every access to a setting, whether through the accessors or the
     * key fields, reads or writes the same store.
     */
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        // A null context throws here, before any key is assigned or the file is opened.
        Intrinsics.checkNotNullParameter(context, "context");
        autoLoginSettingsKey = "AUTO_LOGIN_SETTINGS";
        avatarKey = "AVATAR";
        bookingSettingKey = "BOOKING_SETTING";
        centerSettingAndPermissionKey = "CENTER_SETTING_AND_PERMISSION";
        corporateSettingKey = "CORPORATE_SETTING";
        countryKey = "COUNTRY";
        currencyKey = "CURRENCY";
        homeSettingKey = "HOME_SETTING";
        languageKey = "LANGUAGE";
        memberPermissionKey = "MEMBER_PERMISSION";
        memberPreferencesKey = "MEMBER_PREFERENCES";
        personalDataKey = "PERSONAL_DATA";
        regionalConfigurationKey = "REGIONAL_CONFIGURATION";
        rewardsSettingKey = "REWARDS_SETTING";
        timeZoneKey = "TIME_ZONE";
        urlAvatarKey = "URL_AVATAR";
        urlPhotoKey = "URL_PHOTO";
        wantNotificationsKey = "WANT_NOTIFICATIONS";
        wantPollsKey = "WANT_POLLS";
        // MODE_PRIVATE limits the file to this app. Within a process, Android returns the same
        // SharedPreferences object for the same name, so separate instances share their in-memory
        // values.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SETTINGS_PREFERENCES", Context.MODE_PRIVATE);
        // Kotlin-style null check on the platform return; it throws if getSharedPreferences ever
        // gives null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }

    /**
     * Whether the member wants notifications, kept under wantNotificationsKey once the server has
     * taken the choice (the terms screen's LoadStartupDestination); false until then.
     */
    public final boolean getNotificationsEnabled() {
        // Missing key reads as false, so a fresh install or a cleared file counts as notifications
        // off.
        return prefs.getBoolean(wantNotificationsKey, false);
    }

    public final void setNotificationsEnabled(boolean enabled) {
        // apply() updates the in-memory map at once and writes to disk in the background. A
        // getNotificationsEnabled() right after sees the new value, but no write failure is
        // reported.
        prefs.edit().putBoolean(wantNotificationsKey, enabled).apply();
    }
}

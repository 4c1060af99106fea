/*
 * Application entry point that prepares process-wide services before any screen runs: multidex in
 * attachBaseContext, then in onCreate Joda-Time, the Koin container, notification channels and
 * build-info preferences. The class also observes the lifecycle of the whole process, so onStart
 * and onStop record in ForegroundPrefs whether the app is visible. getKoin hands out the global
 * container that onCreate starts. The foreground flag is written through a ForegroundPrefs
 * instance that is created lazily and held in a field.
 */
package com.Zaltalin.TgApp.application;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import config.KoinConfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import app.prefs2.ForegroundPrefs;

import kotlin.collections.CollectionsKt;

import app.di9.AuthLazyInitializer;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

import java.util.Arrays;
import java.util.List;

import net.danlew.android.joda.JodaTimeInitializer;

import org.koin.core.error.KoinAppAlreadyStartedException;

import com.Zaltalin.TgApp.R;

public final class App extends MultiDexApplication implements DefaultLifecycleObserver, KoinComponent {


    /**
     * Built on first access under a lock, so the first onStart may be what creates it. Each use
     * casts the value to ForegroundPrefs, so the initializer built with argument 1 has to produce
     * that type.
     */
    public final Lazy foregroundPrefs = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new AuthLazyInitializer(this, 1));

    @Override
    public final void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Installed right after super, so secondary dex files are available before onCreate
        // touches classes in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registering with ProcessLifecycleOwner makes onStart and onStop fire for the app as a
        // whole, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer.class);
        KoinConfig koinConfig = new KoinConfig(29, this);
        // Koin may only be started once per process
        synchronized (GlobalContext.INSTANCE) {
            KoinApplication koinApp = KoinApplication.Companion.init();
            // A second start in the same process fails with an exception instead of replacing the
            // running container.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new RuntimeException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            // Order matters: the context is registered first, KoinConfig then adds its modules,
            // and eager singletons are built only after all modules are loaded.
            GlobalContext.INSTANCE.startKoin(koinApp);
            koinConfig.invoke(koinApp);
            koinApp.createEagerInstances();
        }
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Removes a channel from an older setup; any failure is swallowed so startup
            // continues.
            try {
                notificationManager.deleteNotificationChannel(
                        "my_channel_id_01");
            } catch (Exception ignored) {
            }
        }

        if (notificationManager != null) {
            NotificationChannel[] notificationChannels = new NotificationChannel[2];

            String string = getString(R.string.app_name);

            // Once a channel exists, Android keeps the user's importance setting, so changing the
            // importance does not affect
            // installed apps. Keep the ID unchanged or a new channel appears.
            NotificationChannel generalChannel =
                    new NotificationChannel(
                            "zalnerix_general_channel_01",
                            string,
                            NotificationManager.IMPORTANCE_HIGH);

            notificationChannels[0] = generalChannel;
            // Joins the app name and "Chat" with a space; an app name of X gives "X Chat".
            String channelName = String.format("%s %s",
                    Arrays.copyOf(new Object[]{getString(R.string.app_name), "Chat"}, 2));
            NotificationChannel chatChannel =
                    new NotificationChannel(
                            "zalnerix_chat_channel_02",
                            channelName,
                            NotificationManager.IMPORTANCE_MAX);
            notificationChannels[1] = chatChannel;
            List<NotificationChannel> lista = CollectionsKt.listOf(notificationChannels);
            // Both channels are registered in one call, and this runs on every launch because
            // re-creating an existing ID is allowed.
            notificationManager.createNotificationChannels(lista);
        }

        Context ctx = getApplicationContext();
        // Three separate apply() writes go to the same file. Each write is asynchronous, so the
        // values can be read back at once in this process while the disk write finishes later.
        SharedPreferences sharedPrefs = ctx.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE);
        sharedPrefs.edit().putString("mainVersionName", "4.12.12").apply();

        ctx = getApplicationContext();
        sharedPrefs = ctx.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE);
        sharedPrefs.edit().putString("flavorsModeName", "prod").apply();

        ctx = getApplicationContext();
        sharedPrefs = ctx.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE);
        sharedPrefs.edit().putString("idEnvironmentKey", "prod").apply();


    }

    @Override
    public Koin getKoin() {
        // Only valid once onCreate has started Koin.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // Sets the flag when the app's first activity becomes visible.
        ForegroundPrefs prefs = (ForegroundPrefs) foregroundPrefs.getValue();
        prefs.prefs.edit().putBoolean(prefs.inForegroundKey, true).apply();

    }

    @Override
    public void onStop(LifecycleOwner owner) {

        // Cleared when the process lifecycle stops, which ProcessLifecycleOwner reports shortly
        // after the last activity stops.
        ForegroundPrefs prefs = ((ForegroundPrefs) this.foregroundPrefs.getValue());
        prefs.prefs.edit().putBoolean(prefs.inForegroundKey, false).apply();

    }
}

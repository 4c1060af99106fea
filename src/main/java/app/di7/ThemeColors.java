/*
 * Builds eight Koin modules once, during class initialization, and publishes each in its own
 * static field. Every module starts as a new Module(false) and is passed to the invoke of one
 * KoinModuleSet entry before being stored, so the content of a module comes from that entry. The
 * modules are built in a fixed order, startup first and delete-account last, and none of them
 * refers to another here.
 */
package app.di7;

import org.koin.core.module.Module;

public abstract class ThemeColors {
    /**
     * All eight fields are assigned only in the static block below, so the first read of any one
     * of them builds every module.
     */
    public static final Module dataDownloadModule;
    public static final Module heightUnitModule;
    public static final Module deleteAccountModule;
    public static final Module onBoardingPermissionModule;
    public static final Module startupModule;
    public static final Module notificationSettingsModule;
    public static final Module regionalConfigModule;
    public static final Module changePasswordModule;

    static {
        // The same three steps repeat for each set: create a fresh module, invoke the set on it,
        // then assign the field.
        KoinModuleSet koinModuleSet = KoinModuleSet.STARTUP_DEFINITIONS;
        Module module = new Module(false);
        koinModuleSet.invoke(module);
        startupModule = module;
        KoinModuleSet koinModuleSet2 = KoinModuleSet.NOTIFICATION_SETTINGS_DEFINITIONS;
        Module module2 = new Module(false);
        koinModuleSet2.invoke(module2);
        notificationSettingsModule = module2;
        KoinModuleSet koinModuleSet3 = KoinModuleSet.CHANGE_PASSWORD_DEFINITIONS;
        Module module3 = new Module(false);
        koinModuleSet3.invoke(module3);
        changePasswordModule = module3;
        KoinModuleSet koinModuleSet4 = KoinModuleSet.DATA_DOWNLOAD_DEFINITIONS;
        Module module4 = new Module(false);
        koinModuleSet4.invoke(module4);
        dataDownloadModule = module4;
        KoinModuleSet koinModuleSet5 = KoinModuleSet.REGIONAL_CONFIG_DEFINITIONS;
        Module module5 = new Module(false);
        koinModuleSet5.invoke(module5);
        regionalConfigModule = module5;
        KoinModuleSet koinModuleSet6 = KoinModuleSet.HEIGHT_UNIT_DEFINITIONS;
        Module module6 = new Module(false);
        koinModuleSet6.invoke(module6);
        heightUnitModule = module6;
        KoinModuleSet koinModuleSet7 = KoinModuleSet.ON_BOARDING_PERMISSION_DEFINITIONS;
        Module module7 = new Module(false);
        koinModuleSet7.invoke(module7);
        onBoardingPermissionModule = module7;
        KoinModuleSet koinModuleSet8 = KoinModuleSet.DELETE_ACCOUNT_DEFINITIONS;
        Module module8 = new Module(false);
        koinModuleSet8.invoke(module8);
        deleteAccountModule = module8;
    }
}

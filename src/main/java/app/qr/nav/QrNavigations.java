package app.qr.nav;

import O5.a_2;

import app.qr.viewmodels.QrData;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;

public abstract class QrNavigations {

    public static final NavDestination mainQr = new NavDestination(6, "MainQrNav", null);

    /**
     * This destination carries one argument, "qrData", typed as QrData; callers must supply it
     * under exactly that key.
     */
    public static final NavDestination qrActionStrategy = new NavDestination(
            4,
            "qrActionStrategyNav",
            a_2.A0(
                    new NavArgument(
                            "qrData",
                            new ClassNavType(QrData.class)))
    );
}

/*
 * Declares two static navigation destinations for the QR flow. The action strategy destination
 * declares one argument, "qrData", typed as the QrData class through ClassNavType. The main
 * destination passes null where an argument list would go.
 */
package app.qr.nav;

import kotlin.collections.CollectionsKt;

import app.qr.viewmodels.QrData;

import workout.template.ClassNavType;
import navhost.NavArgument;
import navhost.NavDestination;

public abstract class QrNavigations {

    public static final NavDestination mainQr = new NavDestination(6, "MainQrNav", null);

    public static final NavDestination qrActionStrategy = new NavDestination(
            4,
            "qrActionStrategyNav",
            CollectionsKt.listOf(
                    new NavArgument(
                            "qrData",
                            new ClassNavType(QrData.class)))
    );
}

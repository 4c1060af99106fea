/*
 * Two shared NavDestination constants that differ only in their name strings, both built with 6
 * and null.
 */
package app.config5;

import navhost.NavDestination;

public abstract class FaceRecognitionCommands {
    public static final NavDestination configFaceRecognition = new NavDestination(6, "configFaceRecognition", null);
    public static final NavDestination resetFaceRecognition = new NavDestination(6, "resetFaceRecognition", null);
}

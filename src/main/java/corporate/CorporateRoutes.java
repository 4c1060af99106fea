/*
 * Navigation destinations for the corporate login and sign-up flow, each built from a route name
 * and an optional argument list. Five take no arguments. The sign-up verification and sign-up
 * routes each declare one argument, dataToRegister, typed through ClassNavType over
 * CorporateEmailData.
 */
package corporate;

import workout.template.ClassNavType;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;
import utils.ListUtils;

public abstract class CorporateRoutes {

    public static final NavDestination initLoginRoute = new NavDestination(6, "accionaInitLogin", null);
    public static final NavDestination loginRoute = new NavDestination(6, "accionaLogin", null);
    public static final NavDestination whoGoingToSignUpRoute = new NavDestination(6, "accionaWhoGoingToSignUp", null);
    public static final NavDestination checkEmailToSignUpRoute = new NavDestination(6, "accionaCheckEmailToSignUp", null);
    /**
     * The argument list holds exactly one entry, built through ListUtils.singletonList.
     */
    public static final NavDestination verifyCodeToSignUpRoute = new NavDestination(4, "accionaVerifyCodeToSignUp", ListUtils.singletonList(new NavArgument("dataToRegister", new ClassNavType(CorporateEmailData.class))));
    public static final NavDestination signUpRoute = new NavDestination(4, "accionaSignUp", ListUtils.singletonList(new NavArgument("dataToRegister", new ClassNavType(CorporateEmailData.class))));
    public static final NavDestination forgottenPasswordRoute = new NavDestination(6, "accionaForgottenPassword", null);

}

/*
 * Builds the navigation graph by registering three AccountState routes on the given
 * NavGraphBuilder, in the order home, detail and form, each with its content wrapped by d0.c_2.
 * All three share userId and navController. Only the home content gets onBack, and only the form
 * content gets timeoutMillis and onSubmit.
 */
package ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.compose.common.CenterScreens
import app.ui.screens.ServiceDetailBlock
import app.ui.screens2.ScreenContentLambda
import content.UserNavContent

/**
 * Unlike the other constructor values, userId is public, so callers can read it back.
 */
class NavHostContent(
    val userId: Long,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
    private val timeoutMillis: Long,
    private val onSubmit: (String) -> Unit
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {

        CenterScreens.handleNavCommand(
            builder,
            AccountState.homeRoute,
            d0.c_2(
                ScreenContentLambda(userId, onBack, navController, 7),
                true,
                -1229997854
            )
        )

        CenterScreens.handleNavCommand(
            builder,
            AccountState.detailRoute,
            d0.c_2(
                UserNavContent(1, userId, navController),
                true,
                -1680947509
            )
        )
        CenterScreens.handleNavCommand(
            builder,
            AccountState.formRoute,
            d0.c_2(
                ServiceDetailBlock(
                    userId,
                    timeoutMillis,
                    onSubmit,
                    navController,
                    1
                ),
                true,
                438103466
            )
        )
    }
}

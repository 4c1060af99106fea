package app.rewards

// Written for app.jallabex.ActionDispatcher (case 17): the first commit names it and holds no file for it.
/** Routes RewardsActivity opens on ("specificNavigation"): [Catalog], the rewards to redeem. */
sealed class RewardsNavigation(val route: String) {
    object Catalog : RewardsNavigation("showRewards")
}

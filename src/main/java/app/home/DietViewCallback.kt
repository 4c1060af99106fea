package app.home

import com.zalnerix.common.entities.api.diet.DietViewData

/** Receives the diet card's navigation decision and the diet data that goes with it, if any. */
typealias DietViewCallback = (DietNavAction, DietViewData?) -> Unit

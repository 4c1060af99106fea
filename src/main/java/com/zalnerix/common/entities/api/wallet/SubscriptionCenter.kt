/*
 * Describes a center's plan and promotion, with ids, image names and URLs, promotion texts, a
 * premium flag and a price.
 */
package com.zalnerix.common.entities.api.wallet

/**
 * Every field is required and non-null, and the Double price takes part in data-class equality.
 */
data class SubscriptionCenter(
    val descriptionPromotion: String,
    val idCenter: Int,
    val idPlan: String,
    val imagePlan: String,
    val imagePlanUrl: String,
    val imagePromotion: String,
    val imagePromotionUrl: String,
    val isActiveServicePremium: Boolean,
    val subscriptionPrice: Double,
    val subtitlePromotion: String,
    val titlePromotion: String
)

package com.zalnerix.diet.ui.fragments

/** Codes the diet screens compare against. */
object Constants {
    /** Error code of a diet request for which the backend finds no ad (consent) to show. */
    const val AD_NOT_FOUND = 404

    /** Ids of the statistics the diet screens upload. */
    object STATS {
        /** The member declined the diet data consent (stays an affiliated member without diet). */
        const val AFFILIATED_ID = 1
    }
}

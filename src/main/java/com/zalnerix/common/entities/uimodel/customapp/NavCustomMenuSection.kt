/*
 * Menu sections, each carrying a numeric id and a drawable resource, with getType turning a stored
 * id back into its entry.
 */
package com.zalnerix.common.entities.uimodel.customapp

import androidx.annotation.DrawableRes
import com.zalnerix.common.R

enum class NavCustomMenuSection(val id: Int, @DrawableRes val resourceIcon: Int) {
    HOME(1, R.drawable.ic_menu_home),
    CENTER(2, R.drawable.ic_menu_center),
    PROFILE(3, R.drawable.ic_menu_user),
    CHAT(4, R.drawable.ic_menu_chat),
    WALLET(5, R.drawable.ic_menu_wallet),
    QR_CODE(6, R.drawable.ic_menu_qr_code),
    NOTIFICATIONS(7, R.drawable.ic_menu_notification),
    SHOP(8, R.drawable.ic_menu_shop),
    MY_ACTIVITY(9, R.drawable.ic_menu_my_activity),
    MY_TRAINING(10, R.drawable.ic_menu_my_training),
    SETTINGS(11, R.drawable.ic_menu_settings),
    UNKNOWN(-1, R.drawable.ic_pdf_fitgym_logo_affinity) ;
    companion object{
        /**
         * Scans entries in declaration order for a matching id, so an unmatched id such as 0 or 12
         * yields UNKNOWN instead of null or an exception.
         */
        fun getType(id: Int) : NavCustomMenuSection {
           return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}

/*
 * Maps each contact kind to a numeric code plus optional string and required drawable resources
 * for display.
 */
package com.zalnerix.common.entities.api

/**
 * The value codes are not contiguous: 6 is absent and EXTERNAL_LINK jumps to 101.
 */
enum class TypeContact(val value: Int, val resourceString: Int? = null, val resourceImage: Int) {
    CALL(1, R.string.delivery_points_dialog_contact__call, R.drawable.images_mytraining_physio_call),
    LOCATION(2, R.string.delivery_points_dialog_contact__maps, R.drawable.images_mytraining_physio_location),
    DATE_TECNICAL(3, R.string.common_request_date, R.drawable.picto_calendar),
    SEND_EMAIL(4, R.string.delivery_points_dialog_contact__email, R.drawable.images_mailing_threelines),
    WEBSITE(5, R.string.delivery_points_dialog_contact__web, R.drawable.images_contact_web),
    FACEBOOK(7, R.string.contacts_social_facebook, R.drawable.images_contact_facebook),
    INSTAGRAM(8, R.string.contacts_social_instagram, R.drawable.images_contact_instagram),
    /**
     * Only this entry omits resourceString, so it stays null and callers need a fallback label.
     */
    EXTERNAL_LINK(101, resourceImage = R.drawable.images_contacts_go);
}

package com.zalnerix.common.entities.api.chat

import com.zalnerix.common.entities.uimodel.chat.Media
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat

/**
 * A chat message as the screens show it; a message with no text (only media) gets an empty body,
 * and the server's index becomes the message order.
 */
fun MessageDto.toMessage(): Message = Message(
    idMessage = id,
    idAuthor = idAuthor,
    message = body ?: "",
    order = index,
    date = createDate,
    media = media.map { it.toMedia() }
)

/** An attachment keyed by its sid, which is what the media URL lookups take. */
fun MediaDto.toMedia(): Media = Media(
    id = sid,
    fileName = filename ?: "",
    type = content_type
)

/**
 * A category of professionals for a new chat; each of its staff carries the category's name.
 */
fun ProfessionalCategoryDto.toProfessionalCategory(): ProfessionalCategory = ProfessionalCategory(
    color = color,
    id = id,
    urlImage = image?.url,
    name = name,
    staff = staff.map {
        ProfessionalForNewChat(
            name = it.friendlyName,
            category = name,
            urlPhoto = it.urlPhoto,
            idUser = it.idUser,
            idCenter = it.idCenter
        )
    }.toMutableList(),
    type = type
)

package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each content kind keeps the message text it came from in rawData, so a reader can fall back on
 * the raw form when the typed fields are not enough. ContentDataRaw is the one kind that is not
 * serializable and holds nothing but that text.
 */
interface ContentData {
    val rawData: String

    /**
     * A quick reply content.
     *
     * @param body Additional information.
     * @param replies List of quick replies.
     * @param rawData The raw message content.
     */
    @Serializable
    data class QuickReply(
        val body: String,
        @SerialName("actions")
        val replies: List<Reply>,
        override val rawData: String = ""
    ) : ContentData

    /**
     * Unlike Action.Reply, this reply has no index or rawData, so it matches the entries under
     * "actions" in a quick reply and nothing more.
     */
    @Serializable
    data class Reply(
        val title: String,
        val id: String? = null,
    )

    /**
     * A media content.
     *
     * @param body Additional information regarding the Media content such as caption, description, or relevant context.
     * @param media List of media URLs.
     * @param rawData The raw message content.
     */
    @Serializable
    data class Media(
        val body: String? = null,
        val media: List<String>,
        override val rawData: String = ""
    ) : ContentData

    /**
     * A text content.
     *
     * @param body Additional information.
     * @param rawData The raw message content.
     */
    @Serializable
    data class Text(
        val body: String,
        override val rawData: String = ""
    ) : ContentData

    /**
     * A location content with latitude and longitude coordinates.
     *
     * @param longitude The longitude of the geographic coordinate.
     * @param latitude The latitude of the geographic coordinate.
     * @param label The optional label of the location.
     * @param rawData The raw message content.
     */
    @Serializable
    data class Location(
        val longitude: Double,
        val latitude: Double,
        val label: String? = null,
        override val rawData: String = ""
    ) : ContentData

    /**
     * A call to action content with actions.
     *
     * @param body Additional information.
     * @param actions List of actions.
     * @param rawData The raw message content.
     */
    @Serializable
    data class CallToAction(
        val body: String,
        val actions: List<Action>,
        override val rawData: String = ""
    ) : ContentData

    /**
     * A list picker content.
     *
     * @param body Additional information.
     * @param button Button text.
     * @param items The list of selectable items.
     * @param rawData The raw message content.
     */
    @Serializable
    data class ListPicker(
        val body: String,
        val button: String,
        val items: List<ListItem>,
        override val rawData: String = ""
    ) : ContentData

    /**
     * A data card content.
     *
     * @param title The title of the data card.
     * @param subtitle The subtitle of the data card.
     * @param media The list of media for the data card.
     * @param actions The list of actions for the data card.
     * @param rawData The raw message content.
     */
    @Serializable
    data class DataCard(
        val title: String,
        val subtitle: String? = null,
        val media: List<String> = emptyList(),
        val actions: List<Action> = emptyList(),
        override val rawData: String = ""
    ) : ContentData

    /**
     * A raw content that is not mapped to any specific type.
     *
     * @param rawData The raw message content.
     */
    data class ContentDataRaw(
        override val rawData: String
    ) : ContentData

    /**
     * A list item with selectable values.
     *
     * @param id Unique ID for the item.
     * @param item Item Header.
     * @param description Item Body.
     */
    @Serializable
    data class ListItem(
        val id: String,
        val item: String,
        val description: String? = null
    )

    /**
     * An action for [CallToAction],[DataCard] content
     */
    @Serializable(with = ContentActionSerializer::class)
    sealed interface Action {
        /**
         * Every action keeps its raw text, so an action of a kind this code does not model can
         * still be held whole as Other instead of being dropped.
         */
        val rawData: String

        /**
         * A quick reply action for [CallToAction],[DataCard] content
         */
        @Serializable
        data class Reply(
            val title: String,
            val id: String? = null,
            val index: Long,
            override val rawData: String = ""
        ) : Action

        /**
         * A URL action for [CallToAction],[DataCard] content
         */
        @Serializable
        data class Url(
            val title: String,
            val url: String,
            override val rawData: String = ""
        ) : Action

        /**
         * A phone action for [CallToAction],[DataCard] content
         */
        @Serializable
        data class Phone(
            val title: String,
            val phone: String,
            override val rawData: String = ""
        ) : Action

        /**
         * An unknown action for [CallToAction],[DataCard] content
         */
        data class Other(override val rawData: String = "") : Action
    }
}

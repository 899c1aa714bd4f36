package edu.dorledex.nsparc.mdes.analytic

/**
 * eventName holds the snake_case string meant for analytics. The enum's built-in name is the
 * uppercase identifier instead, e.g. UI_INTERACTION.
 */
enum class AnalyticsEvents(val eventName: String) {

    /**
     * A log that represents a User interaction with some UI component in the app
     */
    UI_INTERACTION("ui_interaction"),

    /**
     * A log the represents the sending of some data to the server/server service
     */
    SEND_DATA_TO_SERVER("send_data_to_server"),

    /**
     * A log the represents the receiving of some data from the server/server service
     */
    RECEIVE_DATA_FROM_SERVER("receive_data_from_server"),

    /**
     * A log that represents custom error either on the app side or UI side but not network
     */
    ERROR("error_custom")
}

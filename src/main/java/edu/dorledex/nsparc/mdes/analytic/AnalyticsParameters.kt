package edu.dorledex.nsparc.mdes.analytic

/**
 * parameterName is the bundle key. sendEvent writes DETAILS and sendUIEvent writes
 * INTERACTION_NAME.
 */
enum class AnalyticsParameters(val parameterName: String) {
    /**
     * A log parameter that represents the name of a UI component like a button, etc. in the app
     */
    INTERACTION_NAME("interaction_name"),

    /**
     * A log parameter that can be used as a collector for anything else that requires to
     * also log additional information. Example, Error message, etc.
     */
    DETAILS("details")
}

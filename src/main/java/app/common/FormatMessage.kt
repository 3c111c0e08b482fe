package app.common

import app.util2.ErrorMessages

/** A server or client message in the chosen language; item names go through [equipmentName]. */
fun formatMessage(message: String, equipmentName: (String) -> String): String =
    ErrorMessages.localizeMessage(message, equipmentName)

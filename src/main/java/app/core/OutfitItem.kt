package app.core

/** A saved outfit as the app snapshot lists it. */
typealias OutfitItem = app.model.Outfit

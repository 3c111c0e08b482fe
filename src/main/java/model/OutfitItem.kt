package model

/** A starter gift item as the gift panel lists it: a rolled item. */
typealias OutfitItem = app.model.GachaRolledItem

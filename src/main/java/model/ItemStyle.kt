package model

/** The style an inventory item shows, looked up by its slug: the equipment style. */
typealias ItemStyle = app.model.EquipmentStyle

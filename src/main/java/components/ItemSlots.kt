package components

/** The inventory slots under the kit's package name: the same object as app.scene.ItemSlots. */
typealias ItemSlots = app.scene.ItemSlots

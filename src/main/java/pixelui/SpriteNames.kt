package pixelui

/** Where sprite frames are read from, under the kit's name. */
typealias SpriteSource = app.scene.FrameLoadMode

/** The sprite renderers, under the kit's name. */
typealias SpriteViews = app.scene.BuddyRenderer

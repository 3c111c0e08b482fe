package app.buddy

/**
 * What a buddy wears beyond its items (mount, chair, backpack): the attachment the character
 * sheets are built and cached for. Without one, the bundled NPC sheets and the plain sheets apply.
 */
typealias BuddyAppearance = app.core.CharacterAttachment

package app.scene

/** The frame processor slot of BuddyRenderer's lowered calls, under the name the scene sheet types it by. */
typealias GachaScaffold = FrameProcessor

/** The placement slot of BuddyRenderer's lowered calls, under the name the scene sheet types it by. */
typealias SlotPicker = CharacterPlacement

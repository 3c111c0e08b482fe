package app.model

/** The wardrobe category a backpack grid shows: a slot key as the wardrobe names its slots ("hat", "top", ...). */
typealias WardrobeCategory = String

/** The section of the wardrobe a grid belongs to, shown under its category. */
typealias WardrobeSection = String

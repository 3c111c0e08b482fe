package app.scene

/**
 * The placement of a walking character on the scene's ground: [scrollOffset] (the scene's
 * computeScrollOffset, its foot offset on the ground curve) becomes the foot offset, the other
 * offsets keep their defaults, as the rim-light scene content places its buddy (mask 13).
 */
fun CharacterPlacement(scrollOffset: Float): CharacterPlacement = CharacterPlacement(0f, scrollOffset, 0f, 0f, 13)

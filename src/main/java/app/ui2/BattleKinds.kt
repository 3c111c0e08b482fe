package app.ui2

/** The player's weapon in a focus battle; its trail is drawn after it. */
enum class Weapon {
    TRAIL_STICK,
}

/** The weapon trail of a battle, named after its weapon. */
typealias TrailMode = Weapon

/** The sprite sheets a battle sprite is cut into, one per action. */
enum class SpriteAction {
    ACTION_IDLE,
    ACTION_WALKING,
    ACTION_ATTACK,
    ACTION_HIT,
    ACTION_DEATH,
    ACTION_WEAPON,
    ACTION_SPECIAL,
}

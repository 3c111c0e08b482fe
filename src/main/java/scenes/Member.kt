package scenes

/** A member of a scene; its id keys the member's row. */
class Member(val id: String)

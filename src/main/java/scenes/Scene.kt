package scenes

/** A scene of the scene list; its id keys the scene's row and marks it busy. */
class Scene(val id: String)

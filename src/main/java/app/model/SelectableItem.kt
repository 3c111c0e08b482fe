package app.model

/** An item a list lets the user select, known by its [id]. */
interface SelectableItem {
    val id: String
}

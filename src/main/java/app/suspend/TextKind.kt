package app.suspend

/** Editable or static text, as Compose foundation's SelectedTextType (EditableText, StaticText). */
enum class TextKind {
    EDIT,
    VIEW,
}

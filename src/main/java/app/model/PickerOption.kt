package app.model

/** An option of the focus-category picker: the category itself. */
typealias PickerOption = FocusCategory

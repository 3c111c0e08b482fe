package b2

/**
 * R8 lambda group of actions over three captured values: the first commit's MultiTaskFunction (tag 2:
 * the main screen's what's new is seen and closes; tag 12: a list item's action button).
 */
typealias v2_2 = app.ui.pixel.MultiTaskFunction

package b5

/** The R8 lambda group of lazy-list item contents that R8 placed here: app.ui.composables.LambdaSwitch (tag 4 a travel region's header). */
typealias c_2 = app.ui.composables.LambdaSwitch

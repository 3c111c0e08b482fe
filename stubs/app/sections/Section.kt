// Renamed androidx.compose.ui.platform.AbstractComposeView as the second view whose Content restart lambda R8 copied into app.lambda.LambdaDispatch (kind 11, beside kind 4's app.ui.pixel.CurvedModifier): joined to the same real class; render is app.ui.pixel.render.
package app.sections

typealias Section = androidx.compose.ui.platform.AbstractComposeView

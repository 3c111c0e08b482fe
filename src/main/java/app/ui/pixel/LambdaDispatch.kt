package app.ui.pixel

/** The authorized client's request lambda (kind 5) under its other name: the same class as [DispatchingLambda]. */
typealias LambdaDispatch = DispatchingLambda

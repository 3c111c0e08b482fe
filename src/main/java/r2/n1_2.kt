package r2

/** R8 lambda group of setters with two captures (tag 17: the skip-animation preference): [app.closures.MultiCaseLambda]. */
typealias n1_2 = app.closures.MultiCaseLambda

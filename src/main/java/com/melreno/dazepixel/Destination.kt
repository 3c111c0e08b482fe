package com.melreno.dazepixel

/** The navigation destinations, as the method references of the view model name them. */
typealias Destination = app.buddy.Destination

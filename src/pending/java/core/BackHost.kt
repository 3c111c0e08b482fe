package core

/** The back callback helper that builds its dispatcher lazily (TaskDispatcher kind 7), under its other name. */
typealias Host = app.activity.BackCallbackHelper

/** The dispatcher built for a [Host] (TaskDispatcher kind 7), under its other name. */
typealias HostWrapper = app.activity.BackDispatcher

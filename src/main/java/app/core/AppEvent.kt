package app.core

/** An outcome the application hands to its screens, such as an auth callback result. */
interface AppEvent

package app.core

import android.content.SharedPreferences

// The names the story actions (k1.f0_2 kind 7) use for the good-thing event store and its story.

/** The good-thing event store (pending story id and was-new flag in its preferences). */
typealias p8_2 = LabGoodThingEventStore

/** The store's preferences. */
val LabGoodThingEventStore.c: SharedPreferences get() = preferences

/** A good-thing story. */
typealias r8_2 = GoodThingStory

/** The story's id, which the open callback takes. */
val GoodThingStory.a: String get() = id

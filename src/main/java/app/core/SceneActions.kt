/*
 * SceneActions is GoodThingStory by another name; both are one type.
 */
package app.core

typealias SceneActions = GoodThingStory

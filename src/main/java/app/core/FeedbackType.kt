/*
 * FeedbackType is UploadKind by another name, so uploads accept either.
 */
package app.core

typealias FeedbackType = UploadKind

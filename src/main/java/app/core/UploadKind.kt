package app.core

/** What an uploaded screenshot is for. */
enum class UploadKind {
    FEEDBACK,
    SHARE,
}

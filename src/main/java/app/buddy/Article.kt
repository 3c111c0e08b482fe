package app.buddy

/** An article opened for reading, by its [id]; while one is open no summary line floats over the scene. */
data class Article(val id: String)

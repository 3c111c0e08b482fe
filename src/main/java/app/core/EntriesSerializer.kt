package app.core

import kotlinx.serialization.KSerializer

/** The serializer of the expedition copy file, which holds its entries. */
object EntriesSerializer : KSerializer<ExpeditionCopyFile> by ExpeditionCopyFile.serializer()

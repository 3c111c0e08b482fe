/*
 * Exposes ExpeditionCopy's generated serializer as a named object through delegation.
 */
package app.core

import kotlinx.serialization.KSerializer

object ExpeditionCopySerializer : KSerializer<ExpeditionCopy> by ExpeditionCopy.serializer()

/*
 * Builds a one-segment FqName whose parent is the root name.
 */
package app.util2

import names.FqName
import names.FqNameUnsafe
import names.Name
import names.unsafe

fun fromName(shortName: Name): FqName {
    return FqName(FqNameUnsafe(shortName.asString(), FqName.ROOT.unsafe, shortName))
}

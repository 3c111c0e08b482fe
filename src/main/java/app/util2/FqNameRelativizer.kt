/*
 * Strips a dotted prefix from a qualified name, leaving the name unchanged when the prefix does
 * not match on a segment boundary.
 */
package app.util2

import names.FqName
import text.StringSearch
import names.unsafe
import names.fqName

/*
* Return a FqName relative to the given FqName.
* e.g. removePrefix(a.b.c.d, a.b.c) -> FqName(d)
*/
fun removePrefix(fqName: FqName, prefix: FqName): FqName {
    val fqNameUnsafe = fqName.unsafe
    val fqNameUnsafe2 = prefix.unsafe


    // Requires a '.' right after the prefix, so a.bc with prefix a.b is returned unchanged even
    // though its text starts with "a.b".
    if (fqName != prefix && !fqNameUnsafe2.isRoot() && (!StringSearch.startsWith(fqNameUnsafe.fqName, fqNameUnsafe2.fqName, false) || fqNameUnsafe.fqName[fqNameUnsafe2.fqName.length] != '.')) {
        return fqName
    }
    return if (fqNameUnsafe2.isRoot()) {
        fqName
    } else if (fqName == prefix) {
        FqName.ROOT
    } else {
        // For a.b.c.d with prefix a.b.c this skips "a.b.c." and yields d.
        FqName(fqNameUnsafe.fqName.substring(fqNameUnsafe2.fqName.length + 1))
    }
}

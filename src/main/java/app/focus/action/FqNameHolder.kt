/*
 * Wraps an FqName as a reflection declaration and model element, exposing it unchanged.
 */
package app.focus.action

import model.ModelElement
import names.FqName
import reflection.ReflectDeclaration

class FqNameHolder(fqName: FqName) : ReflectDeclaration, ModelElement {
    val fqName: FqName = fqName
}

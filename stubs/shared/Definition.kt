// Stand-in for the entries of the unidentified registry registry.DefinitionRegistry (see there): any object.
package shared

typealias Definition = Any

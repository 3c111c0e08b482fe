// Renamed kotlin.Unit (common.BaseType, the classifier whose Java type is void in ReflectionTypes): joined to the real class.
package common

typealias BaseType = Unit

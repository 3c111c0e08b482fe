// Stand-in for app.graphics.e_2, the target of MemoryTrimCallback kind 0, whose trim handler only checks its type (R8 removed the rest) and which the project never constructs: any object.
package app.graphics

typealias e_2 = Any

// Renamed androidx.compose.foundation.MutatorMutex as the first-commit mutate lambda uses it: joined to the stand-in mutation.PriorityMutex (the real fields are private).
package m1

typealias i1_2 = mutation.PriorityMutex

// Renamed androidx.lifecycle.viewmodel.CreationExtras (n6.b_2): joined to the real class.
package n6

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras

// Renamed Google Play services Tasks names (com.google.android.gms.tasks): joined to the real classes.
package l9

typealias h_2<T> = com.google.android.gms.tasks.Task<T>

typealias a_2 = com.google.android.gms.tasks.CancellationToken

typealias b_2<T> = com.google.android.gms.tasks.OnCompleteListener<T>

typealias c_2 = com.google.android.gms.tasks.OnFailureListener

typealias d_2<T> = com.google.android.gms.tasks.OnSuccessListener<T>

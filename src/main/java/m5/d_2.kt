package m5

/** CreationExtras under the name the graph's code gives it. */
typealias d_2 = androidx.lifecycle.viewmodel.CreationExtras

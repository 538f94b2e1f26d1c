package pj

/** A binding's provider under the name the graph's code gives it. */
typealias a_2 = javax.inject.Provider<*>

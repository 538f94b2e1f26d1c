package bj

typealias c_2<T> = javax.inject.Provider<T>

package y9

/** A value that is replaced as work goes on (Firebase's `SnapshotHolder` among others); [b] it. */
class b_2(@JvmField var b: Any?, val kind: Int)

package node

/** The layout node's factory and setters (`ComposeUiNode` companion). */
object NodeSetters {
    @JvmField
    val factory: Function0<*> = d2.j_2.b

    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = d2.j_2.e

    @JvmField
    val setLocals: Function2<*, *, *> = d2.j_2.d

    @JvmField
    val setKeyHash: Function2<*, *, *> = d2.j_2.f
}

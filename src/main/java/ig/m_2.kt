package ig

/** The database's assertions under their shrunk names. */
object m_2 {
    /** Fails with [message] unless [condition] holds (`hardAssert`). */
    @JvmStatic
    fun b(message: String, condition: Boolean) {
        if (!condition) {
            throw AssertionError("hardAssert failed: $message")
        }
    }
}

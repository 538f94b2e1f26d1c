package ni

/** One of zxing's Data Matrix encodation modes (Encoder, package-private in zxing) under its shrunk name. */
interface b_2 {
    /** `encode`: writes codewords for the context's characters from its position on. */
    fun a(context: c_2)
}

package a3

/** A node factory handed on as a plain function: each call makes a new node through [factory]. */
class m_2(private val factory: Function0<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = factory.invoke()
}

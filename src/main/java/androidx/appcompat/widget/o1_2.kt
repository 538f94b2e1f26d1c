package androidx.appcompat.widget

/** A close action under its shrunk name: kind 14 releases a translator. */
class o1_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as com.google.mlkit.nl.translate.internal.TranslatorImpl).release()
    }
}

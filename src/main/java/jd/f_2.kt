package jd

/**
 * The dispatch package's fixed-value supplier under its shrunk name, for its kinds 10 to 21, which
 * all yield Unit: a callback that does nothing (the creation screen's dialog passes kind 21).
 */
class f_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind in 10..21) { "No Unit value of kind $kind" }
    }
}

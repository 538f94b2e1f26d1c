package pagers

/** ConstraintLayout compose's measurer, as the results layout remembers it. */
@Suppress("EXPOSED_SUPER_CLASS")
class PagerLayoutState : d3.s_2()

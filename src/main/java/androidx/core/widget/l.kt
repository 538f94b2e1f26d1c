package androidx.core.widget

/** The shrunk base type of a class that holds only static helpers. */
interface l

/*
 * Returns the receiver cast to nullable when descriptor.c() is true; otherwise it wraps the
 * receiver in m_2.
 */
package serial.ext

import al.m_2

@Suppress("UNCHECKED_CAST")
fun <T : Any> wk.a_2<T>.toNullable(): wk.a_2<T?> =
    if (descriptor.c()) this as wk.a_2<T?> else m_2(this)

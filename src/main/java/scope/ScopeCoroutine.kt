/*
 * Names the coroutines library's internal scope coroutine; the file-level suppressions allow the
 * reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package scope

typealias ScopeCoroutine = kotlinx.coroutines.internal.ScopeCoroutine<Any?>

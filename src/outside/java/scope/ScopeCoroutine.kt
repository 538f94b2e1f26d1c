package scope

typealias ScopeCoroutine = kotlinx.coroutines.internal.ScopeCoroutine<Any?>

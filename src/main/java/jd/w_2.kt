package jd

import app.ui.dispatch.ActionInvoker

/** The click that sends the value of [kind] to [callback] ([ActionInvoker]). */
fun w_2(kind: Int, callback: (Any) -> Any): () -> Unit = ActionInvoker(kind) { callback(it) }

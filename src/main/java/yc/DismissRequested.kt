package yc

/** A request to dismiss the shown dialog. */
data object DismissRequested

package app.push

/** Marks the component of the app's services. */
interface PushServiceInjector

package inject

/** A provider of one binding of the graph. */
interface InstanceProvider : dagger.internal.Provider<Any>

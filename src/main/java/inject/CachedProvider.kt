package inject

import dagger.internal.DoubleCheck

/** Scoped providers: the instance is built once, on the first get(). */
object CachedProvider {
    @JvmStatic
    fun of(provider: InstanceProvider): InstanceProvider {
        val cached = DoubleCheck.provider(provider)
        return object : InstanceProvider {
            override fun get(): Any = cached.get()
        }
    }
}

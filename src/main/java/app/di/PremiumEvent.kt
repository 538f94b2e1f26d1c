package app.di

/**
 * The graph's id 26: an assisted factory that keeps the provider it came from, so that it can build
 * again later. No worker asks for it.
 */
class PremiumEvent(val provider: ProviderFactory<*>)

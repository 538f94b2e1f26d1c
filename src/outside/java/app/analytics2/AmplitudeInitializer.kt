/*
 * Creates the analytics clients on one ConfigManager using settings from another. It builds two
 * LocalEventStorage instances, one unnamed and one named for identify interception, then an
 * IdentityStore. The IdentityStore's configuration points at a private app directory keyed by the
 * API key. That same identity configuration is then passed to ConfigManager.configure together
 * with the config object.
 */
package app.analytics2

import app.data.LocalEventStorage
import app.identity2.IdentityConfiguration
import com.quarefen.magicapp.data.ConfigManager
import storage.IdentityStore

class AmplitudeInitializer(
    private val updater: ConfigManager,
    private val config: ConfigManager
) {

    suspend fun initialize(): Boolean {
        this.updater.amplitudeClient = LocalEventStorage(
            context = this.config.configuration.context,
            apiKey = this.config.configuration.apiKey,
            logger = this.config.configuration.loggerFactory.createLogger(this.config),
            instanceName = null,
            storage = this.config.pluginStorage
        )

        this.updater.interceptClient = LocalEventStorage(
            context = this.config.configuration.context,
            apiKey = this.config.configuration.apiKey,
            logger = this.config.configuration.loggerFactory.createLogger(this.config),
            instanceName = "amplitude-identify-intercept",
            storage = this.config.pluginStorage
        )

        // Identity settings come from the updater's configuration, while the storage clients above
        // use the config object's configuration.
        val configuration = this.updater.configuration

        val identityConfig = IdentityConfiguration(
            apiKey = configuration.apiKey,
            storageProvider = configuration.storageProvider,
            storageDirectory = configuration.context.getDir("amplitude-kotlin-${configuration.apiKey}", 0),
            logger = configuration.loggerFactory.createLogger(this.updater)
        )

        this.updater.identityClient = IdentityStore(identityConfig)

        ConfigManager.configure(this.config, identityConfig)

        // Always returns true; any failure can only surface as a thrown exception.
        return true
    }
}

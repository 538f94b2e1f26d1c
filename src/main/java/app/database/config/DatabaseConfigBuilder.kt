/*
 * Gathers database settings in mutable fields; build() validates them and returns a
 * DatabaseConfiguration.
 */
package app.database.config

import android.content.Context

import androidx.appcompat.widget.b0_2

class DatabaseConfigBuilder constructor(@JvmField val context: Context) {

    @JvmField
    var name: String? = null
    @JvmField
    var callback: b0_2? = null

    @JvmField
    var allowDataLoss: Boolean = false

    @JvmField
    var noBackupDirectory: Boolean = false

    fun build(): DatabaseConfiguration {
        // Both checks throw IllegalArgumentException, and a missing callback is reported first.
        requireNotNull(callback) { "Must set a callback to create the configuration." }
        // A null or empty name passes unless noBackupDirectory is true.
        require(!(noBackupDirectory && name.isNullOrEmpty())) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        // noBackupDirectory is passed before allowDataLoss here, matching the constructor's
        // parameter order.
        return DatabaseConfiguration(
            context,
            name,
            callback!!,
            noBackupDirectory,
            allowDataLoss
        )
    }
}

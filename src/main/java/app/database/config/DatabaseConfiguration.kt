/*
 * Read-only record of the settings that DatabaseConfigBuilder.build() checks; callback is non-null
 * and name may be null.
 */
package app.database.config

import android.content.Context

import androidx.appcompat.widget.b0_2

class DatabaseConfiguration(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: b0_2,
    @JvmField val noBackupDirectory: Boolean,
    @JvmField val allowDataLoss: Boolean
)

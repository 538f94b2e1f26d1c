package ui3

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The file of the preferences data store [name] (`filesDir/datastore/<name>.preferences_pb`). */
fun getDataStoreFile(context: Context, name: String): File = context.preferencesDataStoreFile(name)

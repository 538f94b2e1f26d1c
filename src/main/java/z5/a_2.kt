/*
 * Gives Media3's nested data source exception classes short aliases, one for each of the asset,
 * UDP, content, file, HTTP and raw resource sources, so other code can name each failure type
 * without importing its outer class.
 */
package z5

import androidx.media3.datasource.AssetDataSource
import androidx.media3.datasource.ContentDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.datasource.UdpDataSource

/** Media3's data source exceptions under their shrunk names. */
typealias a_2 = AssetDataSource.AssetDataSourceException
typealias c0_2 = UdpDataSource.UdpDataSourceException
typealias d_2 = ContentDataSource.ContentDataSourceException
typealias r_2 = FileDataSource.FileDataSourceException
typealias u_2 = HttpDataSource.HttpDataSourceException
typealias y_2 = RawResourceDataSource.RawResourceDataSourceException

/*
 * A FileProvider whose shareable paths come from the provider_paths XML resource.
 */
package com.quarefen.magicapp.utils

import androidx.core.content.FileProvider
import com.quarefen.magicapp.R

class ComposeFileProvider : FileProvider(R.xml.provider_paths)

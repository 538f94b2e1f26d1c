/*
 * Screen event that carries the chosen PhotoPack; it is not a data class, so equality is by
 * reference.
 */
package app.viewmodel

import com.quarefen.magicapp.data.PhotoPack

class PhotoPackSelected(val photoPack: PhotoPack) : ScreenEvent()

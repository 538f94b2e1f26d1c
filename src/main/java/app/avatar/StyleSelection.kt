/*
 * An AvatarEvent subtype that carries a single Style value.
 */
package app.avatar

import com.quarefen.magicapp.data.firebasedb.Style

class StyleSelection(val style: Style) : AvatarEvent()

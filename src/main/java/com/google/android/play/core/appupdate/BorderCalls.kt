package com.google.android.play.core.appupdate

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A border of [width] dp in the packed [color] (`BorderStroke(width, color)`). */
fun b_2.a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** The border's width in dp. */
val BorderStroke.a: Float get() = width.value

/** The border's brush. */
val BorderStroke.b: Brush get() = brush

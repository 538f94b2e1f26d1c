package app.effects

/** The creation results effects, under the name the post jobs use. */
typealias EffectBuilder = effects.EffectAction

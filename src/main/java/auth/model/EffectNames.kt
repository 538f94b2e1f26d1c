package auth.model

import com.quarefen.magicapp.data.firebasedb.Post

/** A post of the account before sign-up, under the name the state gives it. */
typealias EffectPost = Post

/** The effects under the names the effect factory gives them. */
typealias FlagChanged = NoOpEffect
typealias RefreshEffect = LoadingToggleEffect
typealias ResetEffect = LoadingToggleEffect2

package app.profile

/** The profile screen's effects under the package of its view model. */
typealias ProfileEffect = profile.ProfileEffect

package app.screens

import auth.model.PrivacyEffect
import auth.model.TermsOfUsEffect

/** The link effects under the names the view model gives them. */
typealias OpenPrivacy = PrivacyEffect
typealias OpenTermsOfUse = TermsOfUsEffect

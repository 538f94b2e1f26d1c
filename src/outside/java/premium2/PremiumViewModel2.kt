package premium2

/** The debug settings view model, under the name the click callbacks cast to. */
typealias PremiumViewModel2 = app.premium2.PremiumViewModel

package hd

/** The bottom sheet body of the profile and creation screens (kind 1: the share sheet) under its shrunk name. */
typealias v_2 = app.profile.SheetContent

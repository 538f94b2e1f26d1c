package app.avatar2

/** The avatar details screen's events are its navigation targets (tabs and home). */
typealias AvatarDetailsEvent = NavigationTarget

package avatar

/** The avatar pack preview's view model under the name its post loaders use. */
typealias AvatarViewModel = com.quarefen.magicapp.ui.avatar.preview.AvatarsPackPreviewViewModel

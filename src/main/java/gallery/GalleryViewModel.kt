package gallery

import app.repository.UserRepository

/** The gallery screen's view model; the state reducer reads its user repository. */
class GalleryViewModel(val userRepository: UserRepository)

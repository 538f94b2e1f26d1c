package app.qualetix

import app.video.VideoGenerateRepository

/**
 * The screens' name for the aging video repository that the dependency graph hands on as
 * VideoGenerateRepository.
 */
typealias QualeTixRepository = VideoGenerateRepository

/**
 * The implementation under the name the aging video generator casts to.
 */
typealias QualeTixRepositoryImpl = QualeTixRepository2

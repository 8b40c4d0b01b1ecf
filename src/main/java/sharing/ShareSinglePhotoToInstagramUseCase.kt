package sharing

/** Handed to the full-screen viewer beside [ShareImageUseCase]; it calls nothing on this either. */
class ShareSinglePhotoToInstagramUseCase

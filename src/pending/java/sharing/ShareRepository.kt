package sharing

/** What the sharing use cases hold; the full-screen viewer builds its share intent itself. */
class ShareRepository

class ShareImageUseCase(val shareRepository: ShareRepository)

class ShareSinglePhotoToInstagramUseCase(val shareRepository: ShareRepository)

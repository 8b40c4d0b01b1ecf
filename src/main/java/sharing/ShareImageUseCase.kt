package sharing

/** Handed to the full-screen viewer, which shares photos itself; it calls nothing on this. */
class ShareImageUseCase

package entity

/**
 * A row of `user_photos`: the full path of a photo the user picked, copied into app storage.
 */
data class UserPhotoEntity(
    val fileName: String,
    val isCustom: Boolean
)

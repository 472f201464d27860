package unnamed

/** An avatar of a grid member: the picture shown (the default one) at the size given (px). */
class AvatarData(defaultId: Int = 0, width: Int? = null, height: Int? = null) :
    PhotoItemData(defaultId, null, null, width, height)

package unnamed

/** The group template a template notice opens. */
data class RoomTemplatePreviewArgs(@JvmField val templateId: Long, @JvmField val templateType: Int)

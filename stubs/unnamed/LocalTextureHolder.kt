// Stand-in for the ilink meeting video engine's holder of the local camera texture (the engine's GL
// side can't be had here): it holds no texture.
package unnamed

import com.tencent.wework.meeting.ilink.av.video.IlinkVideoHandler

class LocalTextureHolder(private val handler: IlinkVideoHandler)

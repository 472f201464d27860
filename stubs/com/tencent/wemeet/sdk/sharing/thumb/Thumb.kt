/* Stand-in for the meeting engine's share thumbnail (com.tencent.wemeet.sdk.sharing.thumb, not available): who asks, the default picture, and the address or file of the picture. */
package com.tencent.wemeet.sdk.sharing.thumb

class Thumb(val tag: String, val defaultRes: Int, val url: String, val path: String)

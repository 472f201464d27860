/*
 * Carries a share-to-external-moments payload across a Parcel as an int type tag followed by a
 * payload whose kind the tag selects: 1 a string, 2 a file message proto, 3 a video message proto,
 * 4 a link message proto. writeToParcel writes the tag and then the payload only when data has the
 * class that tag expects. The Parcel constructor reads the tag back and then the matching payload,
 * leaving data null for any other tag. CREATOR exposes MsgCreator so Android can rebuild instances
 * from a parcel.
 */
package com.tencent.wework.common.web.jsapi

import android.os.Parcel
import android.os.Parcelable

import com.tencent.wework.foundation.model.pb.LinkMessageProto
import com.tencent.wework.foundation.model.pb.WwRichmessage

import unnamed.ParcelUtils

open class JsShareToExternalMoments_Msg() : Parcelable {
    /**
     * Payload tag: 1, 2, 3 and 4 select the payload kinds read and written below.
     */
    var type = 0

    var data: Any? = null

    private var mIsImageNeedToCut = false

    private var mIsVideoNeedToCut = false

    /**
     * True only for a type 3 payload whose cut flag was set; neither cut flag is written to the
     * parcel, so a rebuilt instance starts with both false.
     */
    fun needsVideoCut(): Boolean {
        return type == 3 && mIsVideoNeedToCut
    }

    fun setVideoNeedToCut(needToCut: Boolean) {
        mIsVideoNeedToCut = needToCut
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        // The payload is read back as writeToParcel wrote it for the type.
        data = when (type) {
            1 -> parcel.readString()
            2 -> ParcelUtils.readProto(parcel, WwRichmessage.FileMessage::class.java)
            3 -> ParcelUtils.readProto(parcel, WwRichmessage.VideoMessage::class.java)
            4 -> ParcelUtils.readProto(parcel, LinkMessageProto.LinkMessage::class.java)
            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The tag always goes first, and a payload follows only when data's class matches the tag,
     * e.g. type 2 with a FileMessage.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.type)
        if (this.type==1 && (this.data is String)){
            dest.writeString(this.data as String)
        }
        if (this.type==2 && (this.data is WwRichmessage.FileMessage)){
            ParcelUtils.writeFileMessage(dest,data as WwRichmessage.FileMessage)
        }
        if(this.type==3 && (this.data is WwRichmessage.VideoMessage)){
            ParcelUtils.writeFileMessage(dest,this.data as WwRichmessage.VideoMessage)
        }
        if(this.type==4&&(this.data is LinkMessageProto.LinkMessage)){
            ParcelUtils.writeLinkMessage(dest,this.data as LinkMessageProto.LinkMessage)
        }

    }

    class MsgCreator : Parcelable.Creator<JsShareToExternalMoments_Msg> {
        override fun createFromParcel(parcel: Parcel): JsShareToExternalMoments_Msg {
            return JsShareToExternalMoments_Msg(parcel)
        }

        override fun newArray(size: Int): Array<JsShareToExternalMoments_Msg?> {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR = MsgCreator()
    }
}

/*
 * Carries the inputs for creating a to-do from a document or chat message: the document key and
 * item, message and conversation ids, users, the creation time and several flags. The constructor
 * fills the chat-related fields, while docItem, extra and isDone keep their defaults (null, null,
 * false) until set directly. writeToParcel flattens the fields, and the proto item goes last.
 */
package com.tencent.wework.wedoc.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.weworklocal.foundation.model.User;
import com.tencent.wework.foundation.model.pb.Tcntdoc;

import unnamed.ParcelProtoUtil;

public class ToDoCreateFragment_ToDoCreateParam implements Parcelable {
    public static final Creator<ToDoCreateFragment_ToDoCreateParam> CREATOR = new Creator<ToDoCreateFragment_ToDoCreateParam>() {
        public ToDoCreateFragment_ToDoCreateParam parseParcel(Parcel source) {
            return null;
        }

        public ToDoCreateFragment_ToDoCreateParam[] newArrayOf(int size) {
            return null;
        }

        public ToDoCreateFragment_ToDoCreateParam createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        public ToDoCreateFragment_ToDoCreateParam[] newArray(int size) {
            return newArrayOf(size);
        }
    };
    /**
     * Static, so one slot is shared by every instance; each writeToParcel call overwrites it with
     * that instance's extra.
     */
    static ExtraData sharedExtra;
    public Tcntdoc.QQDocItem docItem;
    public ExtraData extra;
    public String docKey;
    public long msgId;
    public User[] users;
    public long convId;
    public long createTime;
    public boolean needNotify;
    public String convName;
    public int convType;
    public boolean isFromChat;
    public boolean isDone;

    public enum ConvType {
        Conv_Room,
        Conv_Single,
        Conv_Wx
    }

    public interface ExtraData {
    }

    /**
     * A null convType throws NullPointerException at the ordinal() call.
     */
    public ToDoCreateFragment_ToDoCreateParam(String docKey, long msgId, User[] users, long convId, long createTime, boolean needNotify, String convName, ConvType convType, boolean isFromChat) {
        this.docKey = docKey;
        this.msgId = msgId;
        this.users = users;
        this.convId = convId;
        this.createTime = createTime;
        this.needNotify = needNotify;
        this.convName = convName;
        // Stored as the ordinal, so Conv_Room is 0, Conv_Single 1 and Conv_Wx 2. Reordering the
        // enum would change what these stored ints mean.
        this.convType = convType.ordinal();
        this.isFromChat = isFromChat;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.docKey);
        dest.writeLong(this.msgId);
        dest.writeLong(this.convId);
        dest.writeLong(this.createTime);
        // writeTypedArray requires User to be Parcelable; a null array is written as length -1.
        dest.writeTypedArray(this.users, flags);
        dest.writeByte((byte) (this.needNotify ? 1 : 0));
        dest.writeString(this.convName);
        dest.writeInt(this.convType);
        dest.writeByte((byte) (this.isFromChat ? 1 : 0));
        dest.writeByte((byte) (this.isDone ? 1 : 0));
        // The proto item is written after all plain fields, so a reader must take it last, after
        // isDone.
        ParcelProtoUtil.writeProto(dest, this.docItem);
        // The extra data is not parcelable, so it is handed over through a static field.
        sharedExtra = this.extra;
    }
}

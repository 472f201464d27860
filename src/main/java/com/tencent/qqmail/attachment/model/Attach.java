package com.tencent.qqmail.attachment.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An attachment of a mail: its name, size and ids, where it can be previewed, and, for one that a
 * protocol account serves, that protocol's type. A big attachment is one kept on the file server.
 */
public class Attach implements Parcelable {
    /** The protocol that serves the attachment; type 0 is the account's own mail protocol. */
    public static class Protocol {
        private final int type;

        public Protocol(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private long hashId;
    private int accountId;
    private long belongMailId;
    private String name = "";
    private String suffix = "";
    private long size;
    private boolean bigAttach;
    private AttachPreview preview = new AttachPreview();
    private Protocol protocol;

    public Attach() {
    }

    protected Attach(Parcel in) {
        hashId = in.readLong();
        accountId = in.readInt();
        belongMailId = in.readLong();
        name = in.readString();
        suffix = in.readString();
        size = in.readLong();
        bigAttach = in.readByte() != 0;
        preview.setFileUrl(in.readString());
        preview.setImageUrl(in.readString());
        preview.setFilePath(in.readString());
        protocol = in.readByte() != 0 ? new Protocol(in.readInt()) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(hashId);
        dest.writeInt(accountId);
        dest.writeLong(belongMailId);
        dest.writeString(name);
        dest.writeString(suffix);
        dest.writeLong(size);
        dest.writeByte((byte) (bigAttach ? 1 : 0));
        dest.writeString(preview.getFileUrl());
        dest.writeString(preview.getImageUrl());
        dest.writeString(preview.getFilePath());
        dest.writeByte((byte) (protocol != null ? 1 : 0));
        if (protocol != null) {
            dest.writeInt(protocol.getType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Attach> CREATOR = new Creator<Attach>() {
        @Override
        public Attach createFromParcel(Parcel in) {
            return new Attach(in);
        }

        @Override
        public Attach[] newArray(int size) {
            return new Attach[size];
        }
    };

    public long getHashId() {
        return hashId;
    }

    public int getAccountId() {
        return accountId;
    }

    public long getBelongMailId() {
        return belongMailId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public long getSize() {
        return size;
    }

    public boolean isBigAttach() {
        return bigAttach;
    }

    public AttachPreview getPreview() {
        return preview;
    }

    public void setPreview(AttachPreview preview) {
        this.preview = preview;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public boolean isProtocol() {
        return protocol != null;
    }
}

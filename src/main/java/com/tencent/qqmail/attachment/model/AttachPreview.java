package com.tencent.qqmail.attachment.model;

import java.util.ArrayList;

/** Where a mail attachment can be seen: its download URL, image URL and the local copies. */
public class AttachPreview {
    private String fileUrl = "";
    private String imageUrl = "";
    private String filePath = "";
    private final ArrayList<String> localPaths = new ArrayList<>();

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    /** The local file; it joins the local copies. */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        if (filePath != null && !localPaths.contains(filePath)) {
            localPaths.add(filePath);
        }
    }

    public ArrayList<String> getLocalPaths() {
        return localPaths;
    }
}

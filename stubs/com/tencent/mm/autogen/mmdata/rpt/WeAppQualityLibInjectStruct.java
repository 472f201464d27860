/* Stand-in for the mini-program runtime's generated quality report struct of a library script's injection (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityLibInjectStruct extends WeAppQualityStruct {
    public void setFileName(String value) {
        set("FileName", value);
    }

    public void setFileSize(long value) {
        set("FileSize", value);
    }

    public void setLibVersion(String value) {
        set("LibVersion", value);
    }
}

/* Stand-in for the mini-program runtime's generated quality report struct of a user script's injection (a host that can't be had here). */
package com.tencent.mm.autogen.mmdata.rpt;

public class WeAppQualityJSInjectStruct extends WeAppQualityStruct {
    public void setFileSize(long value) {
        set("FileSize", value);
    }

    public void setFilePath(String value) {
        set("FilePath", value);
    }
}

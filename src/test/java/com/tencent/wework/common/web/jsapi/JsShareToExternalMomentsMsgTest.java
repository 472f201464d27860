package com.tencent.wework.common.web.jsapi;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.tencent.wework.foundation.model.pb.WwRichmessage;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ParcelUtils;

/** A message shared to the moments parcels its type and its payload (for a video, the video message), and is made again from them. */
@RunWith(RobolectricTestRunner.class)
public class JsShareToExternalMomentsMsgTest {
    @Test
    public void videoMessageIsParceled() {
        WwRichmessage.VideoMessage video = new WwRichmessage.VideoMessage();
        video.previewImgUrl = "http://localhost/v.jpg".getBytes(StandardCharsets.UTF_8);
        JsShareToExternalMoments_Msg msg = new JsShareToExternalMoments_Msg();
        msg.setType(3);
        msg.setData(video);
        Parcel parcel = Parcel.obtain();
        msg.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(3, parcel.readInt());
        WwRichmessage.VideoMessage read = ParcelUtils.readProto(parcel, WwRichmessage.VideoMessage.class);
        assertEquals("http://localhost/v.jpg", new String(read.previewImgUrl, StandardCharsets.UTF_8));
        parcel.recycle();
    }

    @Test
    public void sharedTextComesBackFromTheParcel() {
        JsShareToExternalMoments_Msg msg = new JsShareToExternalMoments_Msg();
        msg.setType(1);
        msg.setData("see the new menu");
        Parcel parcel = Parcel.obtain();
        msg.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        JsShareToExternalMoments_Msg read = JsShareToExternalMoments_Msg.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, read.getType());
        assertEquals("see the new menu", read.getData());
    }
}

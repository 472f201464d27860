/*
 * Applies WebRTC frame adaptation parameters, either dropping a frame or cropping and scaling it
 * for a VideoProcessor.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;

public final class VideoFrameUtil {

	@Nullable
	public static VideoFrame cropAndScale2(VideoFrame videoFrame, VideoProcessor.FrameAdaptationParameters parameters) {

		if (parameters.drop) {
			return null;
		}

		VideoFrame.Buffer buffer = ((VideoFrame) videoFrame).getBuffer().cropAndScale(parameters.cropX, parameters.cropY,
				parameters.cropWidth, parameters.cropHeight, parameters.scaleWidth, parameters.scaleHeight);
		// Keeps the source rotation but takes the adapted timestamp.
		return new VideoFrame(buffer, ((VideoFrame) videoFrame).getRotation(), parameters.timestampNs);
	}

	public static void $default$onFrameCaptured(VideoProcessor videoProcessor, VideoFrame videoFrame,
			VideoProcessor.FrameAdaptationParameters parameters) {
		VideoFrame cropAndScale2 = VideoFrameUtil.cropAndScale2(videoFrame, parameters);
		// Dropped frames are skipped; the adapted frame is released right after the call, while
		// the source frame stays with the caller.
		if (cropAndScale2 != null) {
			videoProcessor.onFrameCaptured(cropAndScale2);
			cropAndScale2.release();
		}
	}

}

/*
 * Turns a face landmark list into a score between 0 and 1. The score is the distance from point 47
 * to point 51, divided by a third of the distance from point 47 to point 48, then divided by 5 and
 * capped at 1. For example, a width of 30 and a distance of 40 give 40 / 10 = 4, and 4 / 5 = 0.8.
 */
package unnamed;

import android.graphics.PointF;

import com.tencent.ttpic.util.AlgoUtils;

import java.util.List;

public class FaceRatioCalculator {
    public static FaceRatioCalculator INSTANCE = new FaceRatioCalculator();

    public static FaceRatioCalculator getInstance() {
        return INSTANCE;
    }

    public float computeRatio(List<PointF> facePoints) {
        // A null list or one with fewer than 90 points scores 0.
        if (facePoints == null || facePoints.size() < 90) {
            return 0.0f;
        }
        // If the width is zero, ratio stays 5, so the score is 1.
        float ratio = 5.0f;
        float faceWidth = AlgoUtils.getDistance(facePoints.get(47), facePoints.get(48));
        if (faceWidth > 0.0f) {
            ratio = AlgoUtils.getDistance(facePoints.get(47), facePoints.get(51)) / (faceWidth / 3.0f);
        }
        return Math.min(ratio / 5.0f, 1.0f);
    }
}

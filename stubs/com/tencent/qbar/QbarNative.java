/*
 * Stand-in for the QBar code scanner's native engine (a native library that can't be had here):
 * the parameters of its AI models, which the scanner hands to the engine.
 */
package com.tencent.qbar;

public class QbarNative {

    /** Where the engine finds its detection, super-resolution and segmentation models. */
    public static class QbarAiModelParam {
        public String detect_model_bin_path_;
        public String detect_model_param_path_;
        public String superresolution_model_bin_path_;
        public String superresolution_model_param_path_;
        public String qbar_segmentation_model_path_;
        public String detectModelVersion;
        public String superResolutionModelVersion;
        public boolean enable_seg;
    }
}

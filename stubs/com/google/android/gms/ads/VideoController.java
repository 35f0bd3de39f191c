/* Stand-in for the Google Mobile Ads SDK: no ad is ever filled. */
package com.google.android.gms.ads;

/** A native ad's video controller: there is no video. */
public class VideoController {
    public boolean hasVideoContent() { return false; }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { }

    public static class VideoLifecycleCallbacks {
        public void onVideoEnd() { }
    }
}

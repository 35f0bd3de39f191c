/* Stand-in for the Google Mobile Ads SDK: no ad is ever filled. */
package com.google.android.gms.ads;

/** A load error: here always "no fill". */
public class LoadAdError {
    public String toString() { return "no fill"; }
}

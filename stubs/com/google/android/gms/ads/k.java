/* Stand-in for the Google Mobile Ads SDK (obfuscated name as the app calls it): no ad is ever filled. */
package com.google.android.gms.ads;

/** A load error (LoadAdError): here always "no fill". */
public class k {
    public String toString() { return "no fill"; }
}

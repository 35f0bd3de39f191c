/* Stand-in for the Facebook Audience Network SDK: every load reports "No fill", nothing is ever shown. */
package com.facebook.ads;

/** What a load is built from: the listener that hears how it went. */
public class LoadConfig<L extends AdListener> {
    final L listener;

    LoadConfig(L listener) { this.listener = listener; }

    /** The builder that buildLoadAdConfig() hands out. */
    public static class Builder<L extends AdListener> {
        private L listener;

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig<L> build() { return new LoadConfig<>(listener); }
    }

    /** A load: no ad is had, so the listener hears "No fill". */
    static void load(Ad ad, LoadConfig<?> config) {
        // Runs before loadAd returns; the SDK reports later.
        if (config.listener != null) config.listener.onError(ad, AdError.NO_FILL);
    }
}

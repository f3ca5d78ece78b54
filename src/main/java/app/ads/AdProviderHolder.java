package app.ads;

import adcore.AdProvider;

/**
 * The ad provider the app registered at start.
 */
public class AdProviderHolder {
    public static AdProvider instance;
}

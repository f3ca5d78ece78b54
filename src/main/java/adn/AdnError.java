package adn;

import com.qq.e.comm.util.AdError;

/**
 * An ad network error as handed to the mediation payload: wraps the SDK's AdError.
 */
public class AdnError {
    public final AdError adError;

    public AdnError(AdError adError) {
        this.adError = adError;
    }
}

/*
 * Stand-in for the app's decoder of its hidden settings: it decodes nothing and hands back the
 * value it is given. The string resources it is given (uId, aId, eId, bId) hold this machine's
 * settings for the stand-in servers.
 */
package flutter.android.util;

public class AesDecryptor {
    public static String decrypt(String key, String value) {
        return value;
    }
}

/*
 * Returns the remote config address on each call, read from the config.url system property, with a
 * fixed local default when the property is unset.
 */
package ads;

/**
 * Stand-in for the config address: it decodes nothing. The address comes from the system property
 * "config.url", whose default is the config stand-in that the README's start command serves on this
 * machine.
 */
public final class UrlDecryptor {
    public static String decrypt() {
        return System.getProperty("config.url", "http://127.0.0.1:8765/config.json");
    }
}

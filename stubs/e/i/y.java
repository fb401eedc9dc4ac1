// Stand-in for the Facebook SDK's LoggingBehavior (obfuscated name).
package e.i;

public enum y {
    REQUESTS
}

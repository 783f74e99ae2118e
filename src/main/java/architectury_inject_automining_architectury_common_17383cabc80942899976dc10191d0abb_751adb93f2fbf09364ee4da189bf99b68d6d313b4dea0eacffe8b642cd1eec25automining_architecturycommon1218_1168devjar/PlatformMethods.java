package architectury_inject_automining_architectury_common_17383cabc80942899976dc10191d0abb_751adb93f2fbf09364ee4da189bf99b68d6d313b4dea0eacffe8b642cd1eec25automining_architecturycommon1218_1168devjar;

/**
 * Fixed value: this build always reports the fabric platform.
 */
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}

/*
 * Global mutable switches; useTestServer makes PushInit.start use a fixed test host.
 */
package com.lanrelor.push;

public final class PushConstants {
    public static boolean enableLog = false;
    public static boolean useTestServer = false;
}

/*
 * Turns an input stream into a byte array or a decoded string. Bytes are copied in 1024-byte
 * chunks into a growing buffer, and the stream is closed once reading ends, whether it succeeded
 * or not, so the caller hands ownership of the stream to these methods. The string path first
 * rejects null or whitespace-only charset names, then reuses the byte reader and decodes the
 * result. Read failures and unknown charsets are reported as null rather than thrown.
 */
package com.netease.htprotect.u3007oO;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class O8u3007oO8u300788 {
    /**
     * Reads the whole stream into a byte array and returns null for a null stream.
     * A read that fails part way also gives null.
     */
    public static byte[] O8〇oO8〇88(InputStream is) {
            if (is == null) {
                return null;
            } else {
                ByteArrayOutputStream stream = 〇Ooo(is);
                // The helper returns null only for a null stream or a failed read, so a broken
                // read never yields a partial array.
                return stream == null ? null : stream.toByteArray();
            }
    }
    private static ByteArrayOutputStream 〇Ooo(InputStream is) {

            if (is == null) {
                return null;
            } else {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Each read may fill less than the whole buffer, so only nread bytes are
                    // copied. For example, a 2500-byte stream could come back as reads of 1024,
                    // 1024 and 452 bytes, then -1.
                    byte[] buf = new byte[1024];

                    while(true) {
                        int nread = is.read(buf, 0, 1024);
                        // A return of -1 marks the end of the stream, and everything collected so
                        // far is the full content. The finally block below still runs after this
                        // return and closes the stream.
                        if (nread == -1) {
                            return out;
                        }

                        out.write(buf, 0, nread);
                    }
                } catch (IOException e) {
                    // Bytes already collected are dropped, so the caller cannot tell this case
                    // from a null stream.
                    return null;
                } finally {
                    // This runs on both the normal return and the failure path, so the stream is
                    // closed once reading stops. Errors from close are swallowed inside the
                    // helper.
                    O8〇oO8〇88(new Closeable[]{is});
                }

            }

    }
    /**
     * Decodes the whole stream with the named charset. A null stream, a null or blank charset, or
     * an unknown charset name all give null.
     * A read that fails part way also gives null.
     */
    private static String O8〇oO8〇88(InputStream is, String charsetName) {

            if (is != null && charsetName != null) {
                // The check is true for null, empty or whitespace-only names such as "" or "  ".
                // Those give null before any byte is read, so the stream is neither read nor
                // closed in that case.
                if (O8〇oO8〇88(charsetName)) {
                    return null;
                } else {
                    try {
                        byte[] data = O8〇oO8〇88(is);
                        // An unknown charset name makes the String constructor throw
                        // UnsupportedEncodingException, which is caught below. By then the stream
                        // has already been consumed and closed.
                        return data == null ? null : new String(data, charsetName);
                    } catch (UnsupportedEncodingException e) {
                        return null;
                    }
                }
            } else {
                return null;
            }

    }

    // 只关闭第一个
    private static void O8〇oO8〇88(Closeable... closeable) {

        for(int i = 0; i <= 0; ++i) {
            Closeable obj = closeable[i];
            if (obj != null) {
                try {
                    // Close failures are ignored so that cleanup cannot replace the result of the
                    // read.
                    obj.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
    /**
     * Returns true when the string is null, empty, or made only of characters that
     * Character.isWhitespace accepts. For example, "\t " gives true, while " a" gives false once
     * index 1 is reached.
     */
    private static boolean O8〇oO8〇88(String str) {

        if (str == null) {
            return true;
        } else {
            int strLen = str.length();

            for(int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        }

    }


    public static void O8〇oO8〇88(InputStream unused, float unused2, byte unused3, int unused4, boolean unused5) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(InputStream unused, String str, int m, char ch, short s, boolean unused2) {
        double a1 = 42 * 210 + 210;
    }

    private static void 〇Ooo(InputStream unused, boolean unused2, char ch, String str, byte unused3) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(String str, int m, String str2, boolean unused, short s) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(Closeable[] closeables, float unused, String str, char ch, byte unused2) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(InputStream unused, int m, float unused2, byte unused3, boolean unused4) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(String str, short s, int m, boolean unused, String str2) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(String str, boolean unused, int m, short s, String str2) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(Closeable[] closeables, String str, byte unused, float unused2, char ch) {
        double a1 = 42 * 210 + 210;
    }

    private static void 〇Ooo(InputStream unused, byte unused2, char ch, boolean unused3, String str) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(Closeable[] closeables, char ch, float unused, String str, byte unused2) {
        double a1 = 42 * 210 + 210;
    }

    private static void 〇Ooo(InputStream unused, boolean unused2, String str, char ch, byte unused3) {
        double a1 = 42 * 210 + 210;
    }

    public static void O8〇oO8〇88(InputStream unused, int m, byte unused2, boolean unused3, float unused4) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(InputStream unused, String str, short s, char ch, boolean unused2, int m) {
        double a1 = 42 * 210 + 210;
    }

    private static void O8〇oO8〇88(InputStream unused, String str, short s, boolean unused2, char ch, int m) {
        double a1 = 42 * 210 + 210;
    }

}

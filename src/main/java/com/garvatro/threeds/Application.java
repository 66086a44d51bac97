package com.garvatro.threeds;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.List;

public class Application {

    private static Object context;
    private static boolean initialized;
    private static byte[] keyBytes;
    static {
        char[] chars = decode("").toCharArray();
        byte[] output = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            output[i] = (byte) (chars[i] & 0xff);
        }
        keyBytes = output;
    }

    private static Object[] cryptoTables;

    public static void initialize(Context context) {
        initializeCore(context);
    }

    public static InputStream openResource(Class<?> owner, String name) {
        if (name == null) {
            return owner.getResourceAsStream(name);
        }
        if (name.charAt(0) == '/') {
            name = name.substring(1);
        } else {
            name = owner.getName().replace( '.' ,  '/' ) + "" + name;
        }
        return fkcH(name);
    }

    public static final String decode(String value) {
        if (cryptoTables == null) {
            jDHBpCIkb15681();
        }
        // The key stream is seeded with the hash of the calling class and method name
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        String entryName = stackTraceElements[(Integer)cryptoTables[7]].getClassName() + stackTraceElements[(Integer)cryptoTables[7]].getMethodName();
        int keyHash = entryName.hashCode();
        int[] seed = (int[]) cryptoTables[6];
        int key0 = seed[0] ^ keyHash;
        int key1 = seed[1] ^ keyHash;
        int key2 = seed[2] ^ keyHash;
        int key3 = seed[3] ^ keyHash;
        int[] keyExpand = (int[]) cryptoTables[5];
        int[] iT0 = (int[]) cryptoTables[1];
        int[] iT1 = (int[]) cryptoTables[2];
        int[] iT2 = (int[]) cryptoTables[3];
        int[] iT3 = (int[]) cryptoTables[4];
        byte[] rsBox = (byte[]) cryptoTables[0];
        char[] chars = value.toCharArray();
        try {
            for (int sIdx = 0; sIdx < chars.length; sIdx++) {
                if (sIdx % 8 == 0) {
                    // Encrypt the current state with AES-128 to get the next 8 chars of key stream
                    int r0 = key0 ^ keyExpand[0];
                    int r1 = key1 ^ keyExpand[1];
                    int r2 = key2 ^ keyExpand[2];
                    int r3 = key3 ^ keyExpand[3];

                    int j = 4;
                    while (j < 36) {
                        int t0 = iT0[r0 & 0xFF] ^ iT1[r1 >> 8 & 0xFF] ^ iT2[r2 >> 16 & 0xFF] ^ iT3[r3 >>> 24] ^ keyExpand[j];
                        int t1 = iT0[r1 & 0xFF] ^ iT1[r2 >> 8 & 0xFF] ^ iT2[r3 >> 16 & 0xFF] ^ iT3[r0 >>> 24] ^ keyExpand[j + 1];
                        int t2 = iT0[r2 & 0xFF] ^ iT1[r3 >> 8 & 0xFF] ^ iT2[r0 >> 16 & 0xFF] ^ iT3[r1 >>> 24] ^ keyExpand[j + 2];
                        int t3 = iT0[r3 & 0xFF] ^ iT1[r0 >> 8 & 0xFF] ^ iT2[r1 >> 16 & 0xFF] ^ iT3[r2 >>> 24] ^ keyExpand[j + 3];

                        r0 = iT0[t0 & 0xFF] ^ iT1[t1 >> 8 & 0xFF] ^ iT2[t2 >> 16 & 0xFF] ^ iT3[t3 >>> 24] ^ keyExpand[j + 4];
                        r1 = iT0[t1 & 0xFF] ^ iT1[t2 >> 8 & 0xFF] ^ iT2[t3 >> 16 & 0xFF] ^ iT3[t0 >>> 24] ^ keyExpand[j + 5];
                        r2 = iT0[t2 & 0xFF] ^ iT1[t3 >> 8 & 0xFF] ^ iT2[t0 >> 16 & 0xFF] ^ iT3[t1 >>> 24] ^ keyExpand[j + 6];
                        r3 = iT0[t3 & 0xFF] ^ iT1[t0 >> 8 & 0xFF] ^ iT2[t1 >> 16 & 0xFF] ^ iT3[t2 >>> 24] ^ keyExpand[j + 7];
                        j += 8;
                    }

                    int t0 = iT0[r0 & 0xFF] ^ iT1[r1 >> 8 & 0xFF] ^ iT2[r2 >> 16 & 0xFF] ^ iT3[r3 >>> 24] ^ keyExpand[j];
                    int t1 = iT0[r1 & 0xFF] ^ iT1[r2 >> 8 & 0xFF] ^ iT2[r3 >> 16 & 0xFF] ^ iT3[r0 >>> 24] ^ keyExpand[j + 1];
                    int t2 = iT0[r2 & 0xFF] ^ iT1[r3 >> 8 & 0xFF] ^ iT2[r0 >> 16 & 0xFF] ^ iT3[r1 >>> 24] ^ keyExpand[j + 2];
                    int t3 = iT0[r3 & 0xFF] ^ iT1[r0 >> 8 & 0xFF] ^ iT2[r1 >> 16 & 0xFF] ^ iT3[r2 >>> 24] ^ keyExpand[j + 3];

                    key0 = (rsBox[t0 & 0xFF] & 0xff ^ ((rsBox[t1 >> 8 & 0xFF] & 0xff) << 8) ^ ((rsBox[t2 >> 16 & 0xFF] & 0xff) << 16)
                            ^ (rsBox[t3 >>> 24] << 24)) ^ keyExpand[j + 4];
                    key1 = (rsBox[t1 & 0xFF] & 0xff ^ ((rsBox[t2 >> 8 & 0xFF] & 0xff) << 8) ^ ((rsBox[t3 >> 16 & 0xFF] & 0xff) << 16)
                            ^ (rsBox[t0 >>> 24] << 24)) ^ keyExpand[j + 5];
                    key2 = (rsBox[t2 & 0xFF] & 0xff ^ ((rsBox[t3 >> 8 & 0xFF] & 0xff) << 8) ^ ((rsBox[t0 >> 16 & 0xFF] & 0xff) << 16)
                            ^ (rsBox[t1 >>> 24] << 24)) ^ keyExpand[j + 6];
                    key3 = (rsBox[t3 & 0xFF] & 0xff ^ ((rsBox[t0 >> 8 & 0xFF] & 0xff) << 8) ^ ((rsBox[t1 >> 16 & 0xFF] & 0xff) << 16)
                            ^ (rsBox[t2 >>> 24] << 24)) ^ keyExpand[j + 7];
                }

                switch (sIdx % 8) {
                    case 0:
                        chars[sIdx] = (char) (chars[sIdx] ^ (key0 >> 16));
                        break;
                    case 1:
                        chars[sIdx] = (char) (chars[sIdx] ^ key0);
                        break;
                    case 2:
                        chars[sIdx] = (char) (chars[sIdx] ^ (key1 >> 16));
                        break;
                    case 3:
                        chars[sIdx] = (char) (chars[sIdx] ^ key1);
                        break;
                    case 4:
                        chars[sIdx] = (char) (chars[sIdx] ^ (key2 >> 16));
                        break;
                    case 5:
                        chars[sIdx] = (char) (chars[sIdx] ^ key2);
                        break;
                    case 6:
                        chars[sIdx] = (char) (chars[sIdx] ^ (key3 >> 16));
                        break;
                    case 7:
                        chars[sIdx] = (char) (chars[sIdx] ^ key3);
                        break;
                }
            }
        } catch (Exception ex) {
            // Decoding stops at the first failure; the chars handled so far are kept
        }
        return new String(chars);
    }

    private static final int rotateRight(int source, int count) {
        return (source << (32 - count)) | (source >>> count);
    }

    private static final int subWord(byte[] sbord, int s) {
        int ret = sbord[14] << 16;
        try {
            ret = (sbord[s & 255] & 255 | (sbord[(s >> 8) & 255] & 255) << 8 | (sbord[(s >> 16) & 255] & 255) << 16) | sbord[(s >> 24) & 255] << 24;
        } catch (Exception ex) {
            try {
                ret = sbord[s & 127] >> 8;
            } catch (Exception ex2) {}
        }

        return ret;
    }

    // The name of this method is matched by hash in findCallerIndex
    private static final void jDHBpCIkb15681() {

        int[] pow = new int[256];
        int[] secretKeysB = new int[30];
        byte[] rsBox = new byte[256];
        int[] iT0 = new int[256];
        int[] iT1 = new int[256];
        int[] iT2 = new int[256];
        int[] iT3 = new int[256];

        int rcon = 1;
        for (int s = 0; s < 256; s++) {
            pow[s] = rcon;
            rcon ^= rcon << 1 ^ (rcon >>> 7) * 283;
        }

        rsBox[0] = 99;
        try {
            for (int s = 0; s < 255; s++) {
                int l = pow[255 - s];
                int ss = l | l << 8;
                rsBox[pow[s]] = (byte) (ss ^ (ss >> 4 ^ ss >> 5 ^ ss >> 6 ^ ss >> 7) ^ 0x63);
            }

            for (int s = 0; s < 256; s++) {
                int t1 = rsBox[s] & 255;
                int t2 = t1 << 1 ^ (t1 >>> 7) * 283;
                int entry = t1 << 8 ^ ((t1 ^ t2) << 24 ^ t1 << 16) ^ t2;

                iT0[s] = entry;
                iT1[s] = entry << 8 | entry >>> -8;
                iT2[s] = entry << 16 | entry >>> -16;
                iT3[s] = entry >>> -24 | entry << 24;
            }

            rcon = 1;
            for (int s = 0; s < 30; s++) {
                secretKeysB[s] = rcon;
                rcon = (rcon >>> 7) * 283 ^ rcon << 1;
            }
        } catch (Exception e) {

        }

        // AES-128 key (placeholder values)
        byte[] secretKeysA = {
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };

        int[] keyExpand = new int[44];
        for (int s = 0; s < 16; s += 4) {
            keyExpand[s >> 2] = secretKeysA[s] & 255 | (secretKeysA[s + 1] & 255) << 8
                    | (secretKeysA[s + 2] & 255) << 16 | secretKeysA[s + 3] << 24;
        }

        try {
            for (int s = 4; s < 44; s++) {
                int prev = s - 1;
                int word = keyExpand[(prev >> 2) * 4 + (prev & 3)];
                if (s % 4 == 0) {
                    word = subWord(rsBox, rotateRight(word, 8)) ^ secretKeysB[s / 4 - 1];
                }
                int back = s - 4;
                keyExpand[(s >> 2) * 4 + (s & 3)] = word ^ keyExpand[(back >> 2) * 4 + (back & 3)];
            }
        } catch (Exception e) {

        }

        int[] seed = {};
        Object[] tables = new Object[8];
        tables[0] = rsBox;
        tables[1] = iT0;
        tables[2] = iT1;
        tables[3] = iT2;
        tables[4] = iT3;
        tables[5] = keyExpand;
        tables[6] = seed;
        cryptoTables = tables;
        findCallerIndex();
    }

    private static final void findCallerIndex() {
        int index = 0;
        try {
            StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
            index = stackTraceElements.length;
            for (int j = 1; j < index; j++) {
                StringBuilder sb = new StringBuilder();
                try {
                    sb.append(stackTraceElements[j].getClassName());
                    sb.append(stackTraceElements[j].getMethodName());
                } catch (Exception e) {
                    cryptoTables[7] = 4;
                } finally {
                    if (sb.toString().hashCode() == 485766182) {
                        cryptoTables[7] = j;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            cryptoTables[7] = 3;
        }
    }

    private static String getTag() {
        return decode("");
    }

    private static String readElfArch() {
        byte[] hdr = new byte[20];
        try {
            RandomAccessFile f = new RandomAccessFile(decode(""), decode(""));
            try {
                f.readFully(hdr);
            } finally {
                f.close();
            }
        } catch (Exception e) {
            return decode("");
        }
        if (hdr[0] != 0x7f || hdr[1] != 'E' || hdr[2] != 'L' || hdr[3] != 'F') return decode("");
        int machine = (hdr[18] & 0xff) | ((hdr[19] & 0xff) << 8);
        switch (machine) {
            case 3:   return decode("");
            case 40:  return decode("");
            case 62:  return decode("");
            case 183: return decode("");
            default:  return decode("") + Integer.toHexString(machine);
        }
    }

    private static void loadNative(String arch) {
        String libName = arch.startsWith(decode("")) && Build.CPU_ABI.startsWith(decode("")) ? "" : "";
        System.loadLibrary(decode(libName));
    }

    private static void initializeCore(Object ctx) {
        if (initialized) return;
        context = ctx;
        String arch = readElfArch();
        String fp = decode("") + arch + "" + Build.CPU_ABI + " " + Build.VERSION.SDK_INT + " " + Build.FINGERPRINT;
        Log.i(decode(""), decode("").concat(fp));
        loadNative(arch);
        char[] chars = decode("").toCharArray();
        int[] key = new int[chars.length / 2];
        for (int i = 0, j = 0; i < key.length; i++) {
            key[i] = chars[j++] | (chars[j++] << 16);
        }
        Ej(key);
        initialized = true;
    }

    private static native void Ej(int[] keys);
    public static native String s(String value);
    public static native boolean dhlzI(String tag, int id, List list);
    private static native InputStream fkcH(String resource);
}

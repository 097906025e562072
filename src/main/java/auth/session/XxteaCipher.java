package auth.session;

import java.util.Arrays;

public abstract class XxteaCipher {

    static private int[] toIntArray(byte[] bytes, int offset, int count) {
        // Rounds up to whole ints, so count 6 gives 2 ints with the last two bytes zero. Bytes
        // pack little-endian: byte 0 is the low 8 bits.
        int size = (count & 3) == 0 ? (count >>> 2) : ((count >>> 2) + 1);
        int[] result = new int[size];

        for (int ii = 0; ii < count; ii++) {
            byte b = bytes[ii + offset];
            int x = b & 0x0FF;
            result[ii >>> 2] |= (x << ((ii & 3) << 3));
        }
        return result;
    }

    /**
     * Decrypts the given range of data T and returns the decrypted bytes
     */
    public static byte[] decryptRange(
            byte[] t,
            int offset,
            int count,
            byte[] key,
            boolean unpad) {

        if (count == 0) {
            byte[] cipherText = new byte[0];
            return cipherText;
        }

        // data whose length is not a multiple of 4 is returned unchanged
        if ((count % 4) != 0) {
            byte[] cipherText = Arrays.copyOfRange(t, offset, offset + count);
            return cipherText;
        }

        // decrypt the array
        int intArray[] = XxteaCipher.toIntArray(t, offset, count);
        int keyArray[] = XxteaCipher.toIntArray(key, 0, key.length);

        int cryptedintArray[] = XxteaCipher.decodeInts(
                intArray,
                keyArray);
        byte[] cipherText = XxteaCipher.intsToBytes(cryptedintArray);


        if (unpad) {
            // byte 0 is the number of padded bytes preceding the encrypted value
            int len = cipherText[0];
            len++;
            len = cipherText.length - len;
            byte[] temp = new byte[len];
            System.arraycopy(cipherText, 1, temp, 0, len);
            cipherText = temp;
        }

        return cipherText;
    }

    /**
     * Decrypts the given data v and returns the decrypted ints
     */
    public static int[] decodeInts(int[] v, int[] k) {
        final int DELTA = 0x9e3779b9;
        int n = v.length;
        int z = v[n - 1], y = v[0], sum, e;
        // Must match encodeInts: 16 bytes gives n=4 and 19 rounds. sum wraps as an int and steps
        // back down to exactly 0.
        int DECRYPT_ROUNDS = 6 + (52 / n);

        sum = DECRYPT_ROUNDS * DELTA;
        do {
            e = (sum >>> 2) & 3;
            for (int p = n - 1; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mix(sum, y, z, p, e, k);
            }
            z = v[n - 1];
            y = v[0] -= mix(sum, y, z, 0, e, k);
        } while ((sum -= DELTA) != 0);

        return v;
    }

    /**
     * Encrypts the given range of data T and returns the encrypted bytes
     */
    public static byte[] encryptRange(
            byte[] t,
            int offset,
            int count,
            byte[] key,
            boolean pad) {

        if (count == 0) {
            byte[] ciphertext = new byte[0];
            return ciphertext;
        }

        if (pad) {
            // Compute padding so that the data is divisible by 4. Will always have
            // a valid data byte indicating the number of bytes preceding it + NULL values
            // to divisible by 4
            int remainder = count % 4;
            int diff = 4 - remainder;
            if (diff == 1)
                diff = 5; // byte 0 must always be added
            else if (diff == 0)
                diff = 4;

            // array with padding
            byte[] plainText = new byte[count + diff];
            // byte 0 is the number of padded bytes preceding the encrypted value
            diff--;
            plainText[0] = (byte) diff;
            System.arraycopy(t, offset, plainText, 1, count);

            t = plainText;
            offset = 0;
            count = plainText.length;
        }

        // encrypt the array
        int intArray[] = XxteaCipher.toIntArray(t, offset, count);
        // mix reads k[0..3], so the key must pack to at least 4 ints (13 or more bytes).
        int keyArray[] = XxteaCipher.toIntArray(key, 0, key.length);

        int cryptedintArray[] = XxteaCipher.encodeInts(
                intArray,
                keyArray);
        byte[] ciphertext = XxteaCipher.intsToBytes(cryptedintArray);

        return ciphertext;
    }

    /**
     * Encrypts the whole of the given data
     */
    public static byte[] encrypt(byte[] t, byte[] key, boolean pad) {
        return encryptRange(t, 0, t.length, key, pad);
    }


    /**
     * Encrypts the given data v and returns the encrypted ints
     */
    public static int[] encodeInts(int[] v, int[] k) {
        final int DELTA = 0x9e3779b9;
        int n = v.length;
        int z = v[n - 1], y = v[0], sum = 0, e;
        // Same round count as decodeInts. sum grows by DELTA each round with int wraparound, and v
        // is overwritten in place.
        int ENCRYPT_ROUNDS = (52 / n) + 6;

        do {
            sum += DELTA;
            e = (sum >>> 2) & 3;
            for (int p = 0; p < n - 1; p++) {
                y = v[p + 1];
                z = v[p] += mix(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n - 1] += mix(sum, y, z, n - 1, e, k);
        } while (--ENCRYPT_ROUNDS > 0);

        return v;
    }

    private static byte[] intsToBytes(int[] n) {
        int count = n.length << 2;
        byte[] bytes = new byte[count];
        for (int ii = 0; ii < count; ii++) {
            int x = n[ii >>> 2] >>> ((ii & 3) << 3);
            bytes[ii] = (byte) (x & 0xFF);
        }
        return bytes;
    }


    /**
     * Converts int to a 16 byte block
     */
    public static byte[] intToBlock(int n) {
        int[] temp = new int[1];
        temp[0] = n;

        byte[] block = intsToBytes(temp);

        // A single int gives only 4 bytes, so it is always padded to one 16-byte block.
        if (block.length < 16) {
            byte[] temp2 = new byte[16];
            System.arraycopy(block, 0, temp2, 0, block.length);
            block = temp2;
        }

        return block;
    }

    private static int mix(int sum, int y, int z, int p, int e, int[] k) {
        // + binds tighter than ^, so this is (A + B) ^ ((sum ^ y) + (k ^ z)). The key index is (p
        // & 3) ^ e, always 0..3.
        return ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
    }
}

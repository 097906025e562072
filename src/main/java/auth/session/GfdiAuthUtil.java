package auth.session;

import android.text.TextUtils;
import android.util.SparseArray;

import java.security.SecureRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class GfdiAuthUtil {

    private static final Logger LOG = LoggerFactory.getLogger("GFDI#Auth");
    private static final AuthAlgorithm[] ALGORITHMS;

    public static enum AuthAlgorithm {

        XXTEA(0), AES_128(1);

        private final int id;
        private final static SparseArray<AuthAlgorithm> BY_ID = new SparseArray<>(GfdiAuthUtil.AuthAlgorithm.values().length);

        static {
            for (GfdiAuthUtil.AuthAlgorithm algorithm : values())
                BY_ID.put(algorithm.id, algorithm);
        }

        AuthAlgorithm(int id) {
            this.id = id;
        }

        /**
         * The id is used as a shift distance in generateAuthFlags, so it must stay small.
         */
        public byte getId() {
            return (byte) id;
        }
    }

    static {
        // Only XXTEA is advertised. AES_128 has an id but is not included in the flags.
        ALGORITHMS = new AuthAlgorithm[] {
                AuthAlgorithm.XXTEA
        };
    }

    /**
     * Response:
     * n encrypted with ltk, xored with the reversed mac address and n, encrypted again
     */
    public static byte[] computeResponse(
            byte[] ltk,
            byte[] n,
            String macAddress) {

        // xor n with a zero block and encrypt
        byte[] enc1 = XxteaCipher.encrypt(
                xorBytes(n, new byte[16]), ltk, false);

        // xor enc1 with mac
        byte[] temp = xorBytes(
                enc1,
                parseMacAddress(macAddress));

        // xor with n and encrypt
        byte[] result = XxteaCipher.encrypt(
                xorBytes(
                        temp,
                        n), ltk, false);

        return result;
    }

    /**
     * Returns the session key
     */
    public static byte[] computeSessionKey2(
            byte[] encryptedDiv,
            byte[] masterN,
            byte[] slaveN) {

        byte[] result = null;
        // Each missing input is logged and yields null instead of throwing.
        if (encryptedDiv == null) {
            LOG.debug(".computeSessionKey(): ltk is null");
            return result;
        }

        if (masterN == null) {
            LOG.debug(".computeSessionKey(): masterSkd is null");
            return result;
        }

        if (slaveN == null) {
            LOG.debug(".computeSessionKey(): slaveSkd is null");
            return result;
        }

        // The NoCheck variant takes the slave nonce before the master nonce, so the order flips
        // here.
        result = computeSessionKeyNoCheck(
                encryptedDiv,
                slaveN,
                masterN);

        return result;
    }

    public static byte[] computeSessionKeyNoCheck(
            byte[] encryptedDiv,
            byte[] slaveN,
            byte[] masterN) {

        byte[] temp = new byte[16];

        // The block is the slave nonce's first 8 bytes followed by the master nonce's first 8.
        // Either input shorter than 8 bytes makes arraycopy throw.
        System.arraycopy(slaveN, 0, temp, 0, 8);
        System.arraycopy(masterN, 0, temp, 8, 8);

        byte[] result = XxteaCipher.encrypt(
                temp, encryptedDiv, false);

        return result;
    }

    /**
     * Converts the device unit ID to the diversifier for use in the encryption
     *
     * @param unitId The device unit ID.
     * @return The diversifier bytes or NULL if the unit ID is invalid.
     */
    public static byte[] toDiversifier(String unitId) {

        byte[] diversifier = null;
        // A null, empty or non-decimal id gives null. A number becomes its 4 little-endian bytes
        // zero-padded to 16.
        if (!TextUtils.isEmpty(unitId)) {
            try {
                int i = Integer.parseInt(unitId);
                diversifier = XxteaCipher.intToBlock(i);
            } catch (NumberFormatException ex) {
                // not a number: no diversifier
            }
        }
        return diversifier;
    }

    public static byte[] generateRandomNumber() {
        // Produces a 16-byte nonce, one full block for the response and session-key steps.
        SecureRandom rnd = new SecureRandom();
        byte[] r = new byte[16];
        rnd.nextBytes(r);

        return r;
    }

    /**
     * Returns the OR-encoded combination of supported authentication algorithms.
     *
     * @return the OR-encoded combination of supported authentication algorithms.
     */
    public static int generateAuthFlags() {
        // Bit 0 is always set, and each listed algorithm ORs in a copy shifted by its id. With
        // XXTEA (id 0) alone, 1 | (1 << 0) stays 1.
        int supported = 1;
        for (int ii = 0; ii < ALGORITHMS.length; ii++)
            supported |= (supported << ALGORITHMS[ii].getId());
        return supported;
    }

    private static byte[] parseMacAddress(String macAddress) {
        // The six MAC address bytes in reverse order, zero-padded to 16 bytes.
        String[] tokens = macAddress.split("[:]");
        byte[] bytes = new byte[16];
        // Token 5 goes to byte 0 and token 0 to byte 5, so AA:BB:CC:DD:EE:FF gives FF EE DD CC BB
        // AA and ten zeros. Fewer than six tokens or non-hex text throws.
        for (int ii = 0, jj = 5; jj >= 0; ii++, jj--)
            bytes[ii] = (byte) (Integer.parseInt(tokens[jj], 16) & 0xFF);
        return bytes;
    }

    private static byte[] xorBytes(byte[] a, byte[] b) {
        byte[] result = null;
        // Returns null on a null input or unequal lengths. n must therefore be exactly 16 bytes,
        // or null reaches encrypt in computeResponse.
        if ((a != null) && (b != null) && (a.length == b.length)) {
            int length = a.length;
            result = new byte[length];
            for (int ii = 0; ii < a.length; ii++)
                result[ii] = (byte) ((a[ii] ^ b[ii]) & 0xFF);
        }
        return result;
    }

}

/*
 * Wraps the status of a delete-file response, which has message id 5006, as one of four enum codes
 * whose byte values are 0 to 3.
 */
package com.garmin.android.gfdi.filetransfer;

public class DeleteFileResponseMessage {
    public static final int MESSAGE_ID = 5006; // 0x138e
    private final Response mResponse;

    public enum Response {
        Ok(0), FileDoesNotExist(1), FileCannotBeDeleted(2), NotReady(3);
        private byte value;

        private Response(int value) {
            // The narrowing cast is lossless because every constant is between 0 and 3.
            this.value = (byte) value;
        }

        public byte getValue() {
            return this.value;
        }
    }

    public DeleteFileResponseMessage(Response response) {
        this.mResponse = response;
    }

    public Response getResponse() {
        return this.mResponse;
    }
}

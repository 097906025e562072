package capability;

import com.garmin.android.gfdi.filetransfer.RemoteFile;

import java.io.File;
import java.util.List;

/** File access on a connected device: its device XML, file lists, reads and archiving. */
public interface FileTransferCapability {
    /**
     * The XML arrives through listener callbacks, not as a return value.
     */
    void readGarminDeviceXml(DeviceXmlListener listener);

    interface DeviceXmlListener {
        void onProgress(int current, int total);

        void onDataReceived(byte[] data);

        void onError(String message);
    }

    interface FileListListener {
        void onFilesListed(List<RemoteFile> files);

        void onError(String message);
    }

    interface FileResultListener {
        /**
         * Every callback carries fileId, so one listener can follow several files at once.
         */
        void onProgress(String fileId, int current, int total);

        void onFileReceived(String fileId, File file);

        void onError(String fileId, String message);
    }

    interface FileArchiveListener {
        void onArchiveSuccess(String fileId);

        void onArchiveFailure(String fileId, String message);

        /**
         * Kept apart from a failure: the device can't archive this file at all.
         */
        void onArchiveNotSupported(String fileId);
    }
}

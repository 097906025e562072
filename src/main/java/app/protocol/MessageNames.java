/*
 * Turns a numeric message type into a readable label for logs and messages. getMessageName is
 * static, so no instance is needed to call it. The private constructor leaves INSTANCE as the only
 * object of this class. Labels always carry the original number, so even unmapped codes keep their
 * value in the output.
 */
package app.protocol;

public final class MessageNames {

    /**
     * The single instance; the private constructor below means no other can be created.
     */
    public static final MessageNames INSTANCE = new MessageNames();

    private MessageNames() {}

    /**
     * Never returns null: every path sets name before the concatenation below.
     */
    public static String getMessageName(int messageType) {
        String name;

        // The known codes are not contiguous. Gaps such as 5001, 5010, 5013 and 5100 have no case
        // and fall through to the default.
        switch (messageType) {
            // Codes from 5000 to 5054 carry the file, data, notification and device labels listed
            // here.
            case 5000:
                name = "Acknowledgement";
                break;
            case 5002:
                name = "Download File";
                break;
            case 5003:
                name = "Upload File";
                break;
            case 5004:
                name = "File Data";
                break;
            case 5005:
                name = "Create File";
                break;
            case 5006:
                name = "Delete File";
                break;
            case 5007:
                name = "Directory Filter";
                break;
            case 5008:
                name = "Set File Flags";
                break;
            case 5009:
                name = "File Ready";
                break;
            case 5011:
                name = "FIT Definition";
                break;
            case 5012:
                name = "FIT Data";
                break;
            case 5014:
                name = "Weather Request";
                break;
            case 5015:
                name = "Weather Alert";
                break;
            case 5016:
                name = "LT Tracking Request";
                break;
            case 5019:
                name = "Ephemeris Data Request";
                break;
            case 5020:
                name = "Ephemeris Data";
                break;
            case 5022:
                name = "Cancel File Transfer";
                break;
            case 5023:
                name = "Battery Status";
                break;
            case 5024:
                name = "Device Information";
                break;
            case 5025:
                name = "LT Stop Tracking";
                break;
            case 5026:
                name = "Set Device Settings";
                break;
            case 5027:
                name = "Queued Download";
                break;
            case 5028:
                name = "Ephemeris EPO Request";
                break;
            case 5029:
                name = "Ephemeris EPO Data";
                break;
            case 5030:
                name = "System Event";
                break;
            case 5031:
                name = "Supported File Types";
                break;
            case 5033:
                name = "GNCS Notification Source";
                break;
            case 5034:
                name = "GNCS Control Point";
                break;
            case 5035:
                name = "GNCS Data Source";
                break;
            case 5036:
                name = "GNCS Notification Service Subscription";
                break;
            case 5037:
                name = "Sync Request";
                break;
            case 5039:
                name = "Find My Phone";
                break;
            case 5040:
                name = "Cancel Find My Phone";
                break;
            case 5041:
                name = "Music Control";
                break;
            case 5042:
                name = "Music Control Capabilities";
                break;
            case 5043:
                name = "Protobuf Request";
                break;
            case 5044:
                name = "Protobuf Response";
                break;
            case 5045:
                name = "Cancel Protobuf";
                break;
            case 5046:
                name = "LT Auto Start Tracking";
                break;
            case 5047:
                name = "LT Auto Start Cancel";
                break;
            case 5048:
                name = "LT Auto Start Failure";
                break;
            case 5050:
                name = "Configuration";
                break;
            case 5052:
                name = "Current Time";
                break;
            case 5054:
                name = "Compressed File Data";
                break;
            // A second block, 5101 to 5112, holds the authentication and session key labels; 5055
            // to 5100 have no entries.
            case 5101:
                name = "Auth Negotiation Begin";
                break;
            case 5102:
                name = "LTK Reconnect";
                break;
            case 5103:
                name = "STK Begin Generation";
                break;
            case 5104:
                name = "Confirm Number";
                break;
            case 5105:
                name = "STK Rand Number";
                break;
            case 5106:
                name = "STK Generation Status";
                break;
            case 5107:
                name = "LTK Key Distribution";
                break;
            case 5108:
                name = "Session Key SKD Distribution";
                break;
            case 5109:
                name = "Session Key Verification";
                break;
            case 5110:
                name = "Passkey Redisplay";
                break;
            case 5111:
                name = "Secure Session";
                break;
            case 5112:
                name = "Out-of-Band Passkey Data";
                break;
            // Any unlisted value, including negatives and zero, gets this label instead of an
            // exception.
            default:
                name = "Unknown Message";
                break;
        }
        // The number is appended in parentheses, so 5004 gives "File Data (5004)" and 5001 gives
        // "Unknown Message (5001)".
        return name + " (" + messageType + ")";
    }
}

/*
 * Holds a lookup table from numeric HCI error values to readable names, in which the value itself
 * is used as the array index.
 */
package app.ble.util;

/**
 * Translation of numeric error values to hci error names.
 */
abstract class HciErrors {

    /**
     * The order of entries is the mapping: the name at position n belongs to error value n, so
     * inserting or removing an entry shifts every later name. The repeated "Reserved" entries keep
     * places for values without a name of their own, so the positions after them stay aligned. A
     * lookup must check the value against the array length first, because a negative value, or one
     * at or beyond the length, throws ArrayIndexOutOfBoundsException instead of returning a name.
     */
    static final String[] hciErrorNames = {
        "Success",
        "Unknown HCI Command",
        "No Connection",
        "Hardware Failure",
        "Page Timeout",
        "Authentication Failure",
        "Key Missing",
        "Memory Full",
        "Connection Timeout",
        "Max Number Of Connections",
        "Max Number Of SCO Connections To A Device",
        "ACL Connection Already Exists",
        "Command Disallowed",
        "Host Rejected Due To Limited Resources",
        "Host Rejected Due To Security Reasons",
        "Host Rejected Due To A Remote Device Only A Personal Device",
        "Host Timeout",
        "Unsupported Feature Or Parameter Value",
        "Invalid HCI Command Parameters",
        "Other End Terminated Connection: User Ended Connection",
        "Other End Terminated Connection: Low Resources",
        "Other End Terminated Connection: About To Power Off",
        "Connection Terminated By Local Host",
        "Repeated Attempts",
        "Pairing Not Allowed",
        "Unknown LMP PDU",
        "Unsupported Remote Feature",
        "SCO Offset Rejected",
        "SCO Interval Rejected",
        "SCO Air Mode Rejected",
        "Invalid LMP Parameters",
        "Unspecified Error",
        "Unsupported LMP Parameter",
        "Role Change Not Allowed",
        "LMP Response Timeout",
        "LMP Error Transaction Collision",
        "LMP PDU Not Allowed",
        "Encryption Mode Not Acceptable",
        "Unit Key Used",
        "QoS Not Supported",
        "Instant Passed",
        "Pairing With Unit Key Not Supported",
        "Different Transaction Collision",
        "Reserved",
        "QOS Unacceptable Parameter",
        "QOS Reject",
        "Channel Assessment Not Supported",
        "Insufficient Security",
        "Parameter out of Mandatory Range",
        "Reserved",
        "Role Switch Pending",
        "Reserved",
        "Reserved Slot Violation",
        "Role Switch Failed",
        "Extended Inquiry Response too Large",
        "Simple Pairing Not Supported by Host",
        "Host Busy Pairing",
        "Connection Rejected No Suitable Channel Found",
        "Controller Busy",
        "Unacceptable Connection Parameters",
        "Directed Advertising Timeout",
        "Connection Terminated due to MIC Failure",
        "Connection Failed to Establish",
        "MAC Connection Failed",
        "Coarse Clock Adjust Rejected"
    };
}

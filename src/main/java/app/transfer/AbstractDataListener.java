/*
 * Adds no members; concrete subclasses supply every TransferCallback method.
 */
package app.transfer;

import filetransfer2.TransferCallback;

public abstract class AbstractDataListener implements TransferCallback {

}

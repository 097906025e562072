/*
 * Enumerates operation outcomes (success, failure or abort), each with a string name in
 * resultName.
 */
package com.garmin.android.lib.garminmobileanalytics;

public enum OperationResult
{
    SUCCESS("Success"),
    FAILURE("Failure"),
    ABORT("Abort");

    public String resultName;

    private OperationResult(String resultName)
    {
        this.resultName = resultName;
    }
}

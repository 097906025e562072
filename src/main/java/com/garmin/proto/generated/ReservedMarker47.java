/*
 * Declares an empty abstract class that holds no state and no behaviour.
 */
package com.garmin.proto.generated;

public abstract class ReservedMarker47 {}

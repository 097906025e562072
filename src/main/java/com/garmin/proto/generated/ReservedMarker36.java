/*
 * An empty abstract class; being abstract, it cannot be created with new.
 */
package com.garmin.proto.generated;

public abstract class ReservedMarker36 {}

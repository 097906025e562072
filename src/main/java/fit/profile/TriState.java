package fit.profile;

/**
 * The FIT bool type: false, true, or invalid for "not set".
 */
public enum TriState {
   FALSE,
   TRUE,
   /**
    * SettingsMessage writes INVALID as 0xFF.
    */
   INVALID
}

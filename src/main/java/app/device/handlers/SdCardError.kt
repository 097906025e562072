package app.device.handlers

/**
 * Represents the different kinds of sd card error responses
 *
 */
sealed class SdCardError {

    /**
     * Represents the state of having Speed with the SD Card.
     *
     */
    object Speed: SdCardError() {
        /**
         * Each case is a singleton, so two error lists are equal when they hold the same cases in
         * the same order.
         */
        override fun toString(): String = "SDError.Speed"
    }

    /**
     * Represents the state of having Size with the SD Card.
     *
     */
    object Size: SdCardError() {
        override fun toString(): String = "SDError.Size"
    }

    /**
     * Represents the under performance state of the SD Card.
     *
     */
    object UnderPerf: SdCardError() {
        override fun toString(): String = "SDError.UnderPerf"
    }

    /**
     * Represents the Usable state of the SD Card.
     *
     */
    object Usable: SdCardError() {
        override fun toString(): String = "SDError.Usable"
    }

    /**
     * Represents the state of having No Card in the SD Card.
     */
    object NoCard: SdCardError() {
        override fun toString(): String = "SDError.NoCard"
    }

    /**
     * Represents the state of the SD Card not being formatted correctly
     */
    object BadFormat:SdCardError() {
        override fun toString(): String = "SDError.BadFormat"
    }

    /**
     * Represents the full state of the SD Card
     */
    object Full: SdCardError() {
        override fun toString(): String = "SDError.Full"
    }

    /**
     * Represents the state of having Space Low with the SD Card.
     */
    object SpaceLow: SdCardError() {
        override fun toString(): String = "SDError.SpaceLow"
    }

    /**
     * Represents the TLPS full state of the SD Card.
     */
    object TlpsFull: SdCardError() {
        /**
         * The printed name is TLPSFull, which differs in case from the object name.
         */
        override fun toString(): String = "SDError.TLPSFull"
    }

    /**
     * Represents the state of there being no SD Card errors.
     */
    object None: SdCardError() {
        /**
         * The handler emits None only when the whole error field is zero, and never together with
         * other cases.
         */
        override fun toString(): String = "SDError.None"
    }

    /**
     * Represents the OtherCam state of the SD Card.
     */
    object OtherCam: SdCardError() {
        override fun toString(): String = "SDError.OtherCam"
    }

}

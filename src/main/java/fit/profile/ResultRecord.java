/*
 * Holds one result value tied to a source context and an owning profile, and can serialize itself
 * as three bytes. The record counts as valid only once both a source and an owner are set. While
 * it is not valid, the getters return fixed fallbacks instead of reading the source. setSource
 * copies the slot and limit from the source, so it must run before those getters reflect that
 * source.
 */
package fit.profile;

import java.io.IOException;
import java.io.OutputStream;

public class ResultRecord extends ValueProvider {
    private short slot;
    private Context2 source;
    /**
     * Starts at 2 only through the no-argument constructor; setSource overwrites it with the
     * source's limit.
     */
    private int limit;
    private int value;
    private Profile owner;

    public ResultRecord() {
        this.source = null;
        this.limit = 2;
    }

    public ResultRecord(DevField devField) {
        // Builds from the field's definition first, then replaces the value that constructor
        // copied with the field's own value.
        this(devField.getDefinition());
        this.value = devField.getValue();
    }

    public ResultRecord(ResultRecord copy) {
        // Slot and limit are re-read from the source, so a slot changed on the copy through
        // setSlot is not carried over.
        setSource(copy.source);
        this.owner = copy.owner;
        this.value = copy.getValue();
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public DevField toWriter() {
        return new DevField(this);
    }

    public short getOffset() {
        // A null from the source and an invalid record both end in the INVALID_SHORT sentinel
        // instead of a null.
        Short result = null;
        if (isValid()) {
            result = this.source.getOffset();
        }
        if (result == null) {
            return TimeConstants.INVALID_SHORT;
        }
        return result.shortValue();
    }

    public String getLabel() {
        if (isValid()) {
            // Returns the label at index 0 of the source; an invalid record gives null.
            return this.source.getLabel(0);
        }
        return null;
    }

    public short getSlot() {
        return this.slot;
    }

    // Falls back to 0 when the source value is missing or marked invalid.
    public short getByteValue() {
        if (!isValid() || this.source.getByteValue() == null || this.source.getByteValue().equals(TimeConstants.INVALID_BYTE)) {
            return (short) 0;
        }
        // Masking with 0xFF makes the byte unsigned, so a stored -100 (0x9C) comes back as 156,
        // keeping the result within 0 to 255.
        return (short) (this.source.getByteValue().byteValue() & 0xFF);
    }

    // Falls back to 1 when the source value is missing or marked invalid.
    public short getExtra() {
        if (!isValid() || this.source.getExtra() == null || this.source.getExtra().equals(TimeConstants.INVALID_SHORT)) {
            return (short) 1;
        }
        return this.source.getExtra().shortValue();
    }

    public int getLimit() {
        return this.limit;
    }

    public boolean isValid() {
        // Both references are needed; a record with a source but no owner reports invalid, so
        // every getter above falls back.
        return (this.source == null || this.owner == null) ? false : true;
    }

    void setOwner(Profile owner) {
        this.owner = owner;
    }

    void setSource(Context2 source) {
        // The source is stored before its limit is read through this.source, and the short limit
        // is widened into the int field.
        this.source = source;
        this.slot = source.getSlot();
        this.limit = this.source.getLimit().shortValue();
    }

    public void setSlot(short slot) {
        this.slot = slot;
    }

    public void setValue(int value) {
        this.value = value;
    }

    // Writes slot, value and offset, one byte each.
    protected void writeFields(OutputStream output) {
        try {
            // OutputStream.write keeps only the low eight bits, so a slot of 300 is written as 44
            // and a value of 258 as 2.
            output.write((int) this.slot);
            output.write(this.value);
            output.write((int) this.source.getOffset().shortValue());
        } catch (IOException ex) {
            // The IOException is wrapped so callers need no throws clause.
            throw new FitRuntimeException(ex);
        }
    }
}

/*
 * Holds the description of one message field: its identity and type codes, scaling, units, array
 * flag, and lists of components and subfields. Profile classes build definitions through the
 * protected constructor. The public copy constructor either duplicates an existing definition or,
 * given null, yields an "unknown" placeholder, and the overridden getters hand these values to
 * BaseField.
 */
package fit.profile;

import java.util.ArrayList;

public class FieldDefinition extends BaseField {
    protected String name;
    protected int number;
    protected int typeCode;
    private FieldType baseType;
    protected double scale;
    protected double offset;
    protected String units;
    protected boolean array;
    protected ArrayList<Component> components;
    protected ArrayList<SubField> subFields;
    private boolean dirty;

    public FieldDefinition(FieldDefinition other) {
        super(other);
        // A null source gives a placeholder with number 0xFF, ENUM base type, scale 1.0, offset
        // 0.0 and freshly created empty lists, so its collections are non-null.
        if (other == null) {
            // defaults for an unknown field
            name = "unknown";
            number = 0xFF;
            typeCode = 0;
            baseType = FieldType.ENUM;
            scale = 1.0;
            offset = 0.0;
            units = "";
            array = false;
            values = new ArrayList();
            components = new ArrayList();
            subFields = new ArrayList();
            dirty = false;
        } else {
            // Name and units are new String objects. Components and subFields are the same list
            // objects as the source's, so adding an entry through either definition shows up in
            // both.
            name = new String(other.name);
            number = other.number;
            typeCode = other.typeCode;
            baseType = other.baseType;
            scale = other.scale;
            offset = other.offset;
            units = new String(other.units);
            array = other.array;
            components = other.components;
            subFields = other.subFields;
            dirty = other.dirty;
        }
    }

    protected FieldDefinition(String name, int number, int typeCode, double scale,
                              double offset, String units, boolean array,
                              FieldType baseType) {
        // new String throws NullPointerException on a null argument, so name and units must be
        // non-null here.
        this.name = new String(name);
        this.number = number;
        this.typeCode = typeCode;
        this.baseType = baseType;
        this.scale = scale;
        this.offset = offset;
        this.units = new String(units);
        this.array = array;
        components = new ArrayList();
        subFields = new ArrayList();
        dirty = false;
    }

    public boolean isArray() {
        return array;
    }

    public int getNumber() {
        return number;
    }

    protected void setDirty(boolean flag) {
        dirty = flag;
    }

    @Override
    protected String getName() {
        return name;
    }

    @Override
    protected double getOffset() {
        return offset;
    }

    @Override
    protected double getScale() {
        return scale;
    }

    @Override
    protected SubField getSubField(int index) {
        // An index below zero, or at or past the list size, returns null instead of throwing. With
        // two subfields, index 2 gives null.
        if (index < 0 || index >= subFields.size()) {
            return null;
        }
        return (SubField) subFields.get(index);
    }

    @Override
    public int getTypeCode() {
        return typeCode;
    }
}

/*
 * Builds, once when the class is loaded, a shared description of the "dsi_config" message, number
 * 40. It has plain scalar fields plus three byte fields (data_5, data_6, data_15), and each byte
 * field carries an ordered list of components that point at scalar fields by number. The static
 * initializer adds version and then each byte field, filling that field's component list by list
 * index right after adding it. It then adds the target fields numbered 101 to 136, followed by
 * checksum and pad. Instances wrap an existing Message3, which the constructor hands straight to
 * the superclass.
 */
package fit.profile;

/**
 * Declares no instance fields of its own. What is specific to dsi_config lives in the static
 * definition, and each object is a typed view over the Message3 given to the constructor.
 */
public class DsiConfig extends Message3 {

    /**
     * Java runs static initializers in source order, so this object exists before the static block
     * below fills it; moving the block above this line would make it see null. The object is
     * static and is changed through addField and fields, so any later change to it is seen by
     * every reader. In the addField calls, the argument after the field number moves with the
     * FieldType: every UINT8 field and the CHECKSUM field pass 2, every UINT16 field passes 132,
     * and every SINT16 field passes 131. Changing a field's type therefore means changing both
     * arguments.
     */
    protected static final Message3 definition = new Message3("dsi_config", 40);

    static {
        // version
        definition.addField(new FieldDefinition(
                "version",
                0,
                132,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT16));

        // data_5
        definition.addField(new FieldDefinition(
                "data_5",
                5,
                13,
                1.0,
                0.0,
                "",
                false,
                FieldType.BYTE));

        // packed sub-fields of data_5 (field index 1)
        definition.fields.get(1).components.add(new Component(118, false, 8, 1.0, 0.0)); 
        // fields.get(1) picks data_5 only because version was added first and data_5 second.
        // Inserting an addField before them would move this component list onto a different field.
        // List order follows call order, so each add here also fixes the component's position.
        definition.fields.get(1).components.add(new Component(103, false, 4, 1.0, 0.0)); 
        // Components 103 and 102 are 4 bits wide although fields 103 and 102 are declared UINT8.
        // Together they fill one byte, so with the 8-bit component for field 118 before them the
        // running width is 16 bits.
        definition.fields.get(1).components.add(new Component(102, false, 4, 1.0, 0.0)); 
        // The run 105, 106, 107, 108, 109 has widths 32 + 32 + 16 + 8 + 8 = 96 bits, matching the
        // declared types SINT32, SINT32, SINT16, UINT8 and UINT8. The run appears three times in a
        // row, so each of these fields is referenced three times.
        definition.fields.get(1).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Second copy of the 96-bit run, with the same numbers and widths as the first, ending at
        // 16 + 2 × 96 = 208 bits.
        definition.fields.get(1).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Third copy; after it the running width is 16 + 3 × 96 = 304 bits.
        definition.fields.get(1).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Four alternating pairs of field 111 and field 112 follow, 8 bits each and 64 bits in
        // all, bringing the running width to 368. Both targets are SINT8 fields with scales 512.0
        // and 256.0, while these components, like every component in this file, pass scale 1.0 and
        // offset 0.0.
        definition.fields.get(1).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        // Field 110 is declared SINT16 and gets a matching 16 bits, for a running total of 384.
        definition.fields.get(1).components.add(new Component(110, false, 16, 1.0, 0.0)); 
        // Field 114 comes before 113 here, and the same order recurs in data_6 and data_15, so
        // these entries are not in numeric order; keep that order when editing. Total after both
        // is 400 bits.
        definition.fields.get(1).components.add(new Component(114, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(113, false, 8, 1.0, 0.0)); 
        // Field 101 is UINT16 and gets 16 bits, reaching 416.
        definition.fields.get(1).components.add(new Component(101, false, 16, 1.0, 0.0)); 
        // Number 255 matches none of the fields this definition adds; the highest added are pad at
        // 251 and checksum at 252, and checksum is added first. The entry still counts 8 bits, so
        // the running width is 424 after it.
        definition.fields.get(1).components.add(new Component(255, false, 8, 1.0, 0.0)); 
        // Fields 115, 116 and 117 take 8, 16 and 16 bits, matching UINT8, UINT16 and UINT16, and
        // reach 464.
        definition.fields.get(1).components.add(new Component(115, false, 8, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(116, false, 16, 1.0, 0.0)); 
        definition.fields.get(1).components.add(new Component(117, false, 16, 1.0, 0.0)); 
        // Field 104 is UINT32Z and gets 32 bits. This closes data_5 at 35 components and 496 bits,
        // which is 62 bytes.
        definition.fields.get(1).components.add(new Component(104, false, 32, 1.0, 0.0)); 

        // data_6
        definition.addField(new FieldDefinition(
                "data_6",
                6,
                13,
                1.0,
                0.0,
                "",
                false,
                FieldType.BYTE));

        // packed sub-fields of data_6 (field index 2)
        definition.fields.get(2).components.add(new Component(118, false, 8, 1.0, 0.0)); 
        // Index 2 is data_6, the third field added. Its list repeats the data_5 list entry for
        // entry: 35 components, the same field numbers in the same order, the same widths, and 496
        // bits in total. Editing one of the two lists without the other makes them differ.
        definition.fields.get(2).components.add(new Component(103, false, 4, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(102, false, 4, 1.0, 0.0)); 
        // The first of three 96-bit runs of fields 105 to 109, as in data_5; the running width
        // after the three runs is 304.
        definition.fields.get(2).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // The same four 111/112 pairs as data_5, 64 bits, reaching 368.
        definition.fields.get(2).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(110, false, 16, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(114, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(113, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(101, false, 16, 1.0, 0.0)); 
        // The same 255 entry as in data_5, sitting between field 101 and field 115 and counting 8
        // bits, for 424.
        definition.fields.get(2).components.add(new Component(255, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(115, false, 8, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(116, false, 16, 1.0, 0.0)); 
        definition.fields.get(2).components.add(new Component(117, false, 16, 1.0, 0.0)); 
        // Field 104 closes data_6 at 496 bits, the same total as data_5.
        definition.fields.get(2).components.add(new Component(104, false, 32, 1.0, 0.0)); 

        // data_15
        definition.addField(new FieldDefinition(
                "data_15",
                15,
                13,
                1.0,
                0.0,
                "",
                false,
                FieldType.BYTE));

        // packed sub-fields of data_15 (field index 3)
        definition.fields.get(3).components.add(new Component(118, false, 8, 1.0, 0.0)); 
        // Index 3 is data_15, the fourth field added. Its list opens like data_5: field 118 at 8
        // bits, then 103 and 102 at 4 bits each, 16 bits in all.
        definition.fields.get(3).components.add(new Component(103, false, 4, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(102, false, 4, 1.0, 0.0)); 
        // The same three 96-bit runs of fields 105 to 109 follow, ending at 304 bits.
        definition.fields.get(3).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(105, false, 32, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(106, false, 32, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(107, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // The same four 111/112 pairs as the other two lists, 64 bits, ending at 368. From here
        // data_15 takes its own layout.
        definition.fields.get(3).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(111, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(112, false, 8, 1.0, 0.0)); 
        // Six identical blocks start here. Each is 119 (16 bits), 120 (8), 121 (8), 122 three
        // times (48), 108 three times (24) and 109 three times (24), so 16 + 8 + 8 + 48 + 24 + 24
        // = 128 bits. The first block ends at 368 + 128 = 496.
        definition.fields.get(3).components.add(new Component(119, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(120, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(121, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        // Fields 108 and 109 return here at 8 bits, matching UINT8. Counting the three earlier
        // runs and three per block in six blocks, each appears 3 + 18 = 21 times in this list;
        // field 122 appears 18 times.
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Second 128-bit block, ending at 624 bits.
        definition.fields.get(3).components.add(new Component(119, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(120, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(121, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Third block, ending at 752 bits.
        definition.fields.get(3).components.add(new Component(119, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(120, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(121, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Fourth block, ending at 880 bits.
        definition.fields.get(3).components.add(new Component(119, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(120, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(121, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Fifth block, ending at 1008 bits.
        definition.fields.get(3).components.add(new Component(119, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(120, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(121, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Sixth and last block, ending at 368 + 6 × 128 = 1136 bits. Adding or removing a block
        // shifts every later running total by 128.
        definition.fields.get(3).components.add(new Component(119, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(120, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(121, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(122, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(108, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(109, false, 8, 1.0, 0.0)); 
        // Field 110 at 16 bits, for a running total of 1152.
        definition.fields.get(3).components.add(new Component(110, false, 16, 1.0, 0.0)); 
        // Fields 123 to 129 follow, seven fields declared SINT16 (123 to 125) or UINT16 (126 to
        // 129), each at 16 bits. They add 112 bits and reach 1264.
        definition.fields.get(3).components.add(new Component(123, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(124, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(125, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(126, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(127, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(128, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(129, false, 16, 1.0, 0.0)); 
        // The same 114-then-113 order used in data_5 and data_6, 8 bits each, reaching 1280.
        definition.fields.get(3).components.add(new Component(114, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(113, false, 8, 1.0, 0.0)); 
        // Field 130 appears three times at 8 bits, reaching 1304.
        definition.fields.get(3).components.add(new Component(130, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(130, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(130, false, 8, 1.0, 0.0)); 
        // Fields 131 to 136 are six UINT8 fields at 8 bits each, adding 48 bits and reaching 1352.
        definition.fields.get(3).components.add(new Component(131, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(132, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(133, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(134, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(135, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(136, false, 8, 1.0, 0.0)); 
        // Two entries numbered 255, here and two lines below, sit on either side of field 101;
        // neither number is added as a field. Each counts 8 bits, so the running width is 1360
        // after this one, 1376 after 101 and 1384 after the second 255.
        definition.fields.get(3).components.add(new Component(255, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(101, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(255, false, 8, 1.0, 0.0)); 
        // From here to the end the tail matches data_5: 115, 116 and 117 at 8, 16 and 16 bits,
        // reaching 1424.
        definition.fields.get(3).components.add(new Component(115, false, 8, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(116, false, 16, 1.0, 0.0)); 
        definition.fields.get(3).components.add(new Component(117, false, 16, 1.0, 0.0)); 
        // Field 104 at 32 bits closes data_15 at 124 components and 1456 bits, which is 182 bytes,
        // against 496 bits for data_5 and data_6.
        definition.fields.get(3).components.add(new Component(104, false, 32, 1.0, 0.0)); 

        // control_bits
        definition.addField(new FieldDefinition(
                "control_bits",
                101,
                132,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT16));

        // hardware_major_version
        definition.addField(new FieldDefinition(
                "hardware_major_version",
                102,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // hardware_minor_version
        definition.addField(new FieldDefinition(
                "hardware_minor_version",
                103,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // serial_number
        definition.addField(new FieldDefinition(
                "serial_number",
                104,
                140,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT32Z));

        // accel_offset
        definition.addField(new FieldDefinition(
                "accel_offset",
                105,
                133,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT32));

        // accel_sens
        definition.addField(new FieldDefinition(
                "accel_sens",
                106,
                133,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT32));

        // accel_temp_slope
        definition.addField(new FieldDefinition(
                "accel_temp_slope",
                107,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // accel_variance
        definition.addField(new FieldDefinition(
                "accel_variance",
                108,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // accel_delta
        definition.addField(new FieldDefinition(
                "accel_delta",
                109,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // cal_temperature
        definition.addField(new FieldDefinition(
                "cal_temperature",
                110,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // speed_slope_adjust
        definition.addField(new FieldDefinition(
                "speed_slope_adjust",
                111,
                1,
                512.0,
                0.0,
                "%",
                false,
                FieldType.SINT8));

        // speed_offset_adjust
        definition.addField(new FieldDefinition(
                "speed_offset_adjust",
                112,
                1,
                256.0,
                0.0,
                "m/s",
                false,
                FieldType.SINT8));

        // dco_cal
        definition.addField(new FieldDefinition(
                "dco_cal",
                113,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // bc1_cal
        definition.addField(new FieldDefinition(
                "bc1_cal",
                114,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // fuse_key
        definition.addField(new FieldDefinition(
                "fuse_key",
                115,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // config_crc
        definition.addField(new FieldDefinition(
                "config_crc",
                116,
                132,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT16));

        // serial_number_crc
        definition.addField(new FieldDefinition(
                "serial_number_crc",
                117,
                132,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT16));

        // mfg_test_bits
        definition.addField(new FieldDefinition(
                "mfg_test_bits",
                118,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // temp_cal_temperature
        definition.addField(new FieldDefinition(
                "temp_cal_temperature",
                119,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // temperature_variance
        definition.addField(new FieldDefinition(
                "temperature_variance",
                120,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // temperature_delta
        definition.addField(new FieldDefinition(
                "temperature_delta",
                121,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // accel_offset_shift
        definition.addField(new FieldDefinition(
                "accel_offset_shift",
                122,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // temperature_offset
        definition.addField(new FieldDefinition(
                "temperature_offset",
                123,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // temp_cal_max_temperature
        definition.addField(new FieldDefinition(
                "temp_cal_max_temperature",
                124,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // temp_cal_min_temperature
        definition.addField(new FieldDefinition(
                "temp_cal_min_temperature",
                125,
                131,
                1.0,
                0.0,
                "",
                false,
                FieldType.SINT16));

        // temp_cal_low_time
        definition.addField(new FieldDefinition(
                "temp_cal_low_time",
                126,
                132,
                1.0,
                0.0,
                "s",
                false,
                FieldType.UINT16));

        // temp_cal_rise_time
        definition.addField(new FieldDefinition(
                "temp_cal_rise_time",
                127,
                132,
                1.0,
                0.0,
                "s",
                false,
                FieldType.UINT16));

        // temp_cal_high_time
        definition.addField(new FieldDefinition(
                "temp_cal_high_time",
                128,
                132,
                1.0,
                0.0,
                "s",
                false,
                FieldType.UINT16));

        // temp_cal_total_time
        definition.addField(new FieldDefinition(
                "temp_cal_total_time",
                129,
                132,
                1.0,
                0.0,
                "s",
                false,
                FieldType.UINT16));

        // accel_cfg
        definition.addField(new FieldDefinition(
                "accel_cfg",
                130,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // accel_cfg_version
        definition.addField(new FieldDefinition(
                "accel_cfg_version",
                131,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // accel_sens_shift_bits
        definition.addField(new FieldDefinition(
                "accel_sens_shift_bits",
                132,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // accel_offset_shift_bits
        definition.addField(new FieldDefinition(
                "accel_offset_shift_bits",
                133,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // accel_variance_shift_bits
        definition.addField(new FieldDefinition(
                "accel_variance_shift_bits",
                134,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // temperature_shift_bits
        definition.addField(new FieldDefinition(
                "temperature_shift_bits",
                135,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // temperature_variance_shift_bits
        definition.addField(new FieldDefinition(
                "temperature_variance_shift_bits",
                136,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.UINT8));

        // checksum
        definition.addField(new FieldDefinition(
                "checksum",
                252,
                2,
                1.0,
                0.0,
                "",
                false,
                FieldType.CHECKSUM));

        // pad
        definition.addField(new FieldDefinition(
                "pad",
                251,
                13,
                1.0,
                0.0,
                "",
                false,
                FieldType.BYTE));

    }

    /**
     * Does nothing beyond the super call. The argument is not compared with the static definition,
     * its name "dsi_config" or its number 40 anywhere in this constructor.
     */
    public DsiConfig(final Message3 message) {
        // What happens to message, whether it is copied or kept, and how null is handled, is
        // decided by the Message3 constructor.
        super(message);
    }

}

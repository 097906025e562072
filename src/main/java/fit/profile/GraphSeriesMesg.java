/*
 * Defines graph_series, message 99, describing one plotted series by index and type, its x and y
 * extents, x start and width, and the x and y kinds. The static block fills the shared definition
 * once at class load, and the constructor just forwards an existing message to the superclass.
 */
package fit.profile;

public class GraphSeriesMesg extends Message3 {
    protected static final Message3 definition = new Message3("graph_series", 99);

    static {
        FieldType uint8 = FieldType.UINT8;
        definition.addField(new FieldDefinition("index", 0, 2, 1.0d, 0.0d, "", false, uint8));
        FieldType seriesType = FieldType.GRAPH_SERIES_TYPE;
        definition.addField(new FieldDefinition("type", 1, 132, 1.0d, 0.0d, "", false, seriesType));
        FieldType uint32 = FieldType.UINT32;
        // x_max, y_max and x_width reuse one UINT32 object and code 134, so changing that local
        // changes all three.
        definition.addField(new FieldDefinition("x_max", 2, 134, 1.0d, 0.0d, "", false, uint32));
        definition.addField(new FieldDefinition("y_max", 3, 134, 1.0d, 0.0d, "", false, uint32));
        definition.addField(new FieldDefinition("x_width", 4, 134, 1.0d, 0.0d, "", false, uint32));
        FieldType sint32 = FieldType.SINT32;
        // x_start is the only signed field here and the only one passed code 133, so it is kept
        // apart from the unsigned extents.
        definition.addField(new FieldDefinition("x_start", 5, 133, 1.0d, 0.0d, "", false, sint32));
        definition.addField(new FieldDefinition("x_type", 6, 2, 1.0d, 0.0d, "", false, uint8));
        definition.addField(new FieldDefinition("y_type", 7, 2, 1.0d, 0.0d, "", false, uint8));
        FieldType checksum = FieldType.CHECKSUM;
        definition.addField(new FieldDefinition("checksum", 252, 2, 1.0d, 0.0d, "", false, checksum));
        FieldType byteType = FieldType.BYTE;
        definition.addField(new FieldDefinition("pad", 251, 13, 1.0d, 0.0d, "", false, byteType));
    }

    public GraphSeriesMesg(Message3 message) {
        super(message);
    }
}

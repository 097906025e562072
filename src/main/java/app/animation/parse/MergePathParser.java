package app.animation.parse;

import java.io.EOFException;

import model.MergePath;
import json.JsonReader;

abstract class MergePathParser {

    /**
     * The list order sets the case numbers below: 0 is "nm", 1 is "mm", 2 is "hd". Reordering it
     * changes which branch reads which key.
     */
    private static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of("nm", "mm", "hd");

    static MergePath parseMergePath(JsonReader reader) throws EOFException {
        String name = null;
        MergePath.MergeMode mode = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = MergePath.MergeMode.forId(reader.nextInt());
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // Keys that never appear leave name and mode null and hidden false.
        return new MergePath(name, mode, hidden);
    }
}

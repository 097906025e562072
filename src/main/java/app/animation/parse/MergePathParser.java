/*
 * Reads the name, mode id and hidden flag of a merge-paths entry from the reader's current object
 * into a MergePaths, matching keys against a precompiled option list.
 */
package app.animation.parse;

import java.io.IOException;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

abstract class MergePathParser {

    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    static MergePaths parseMergePath(JsonReader reader) throws IOException {
        String name = null;
        MergePaths.MergePathsMode mode = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // selectName returns the key's index in NAMES: 0 for nm, 1 for mm, 2 for hd, and -1
            // for any other key. The default branch skips that name and its value.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = MergePaths.MergePathsMode.forId(reader.nextInt());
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

        return new MergePaths(name, mode, hidden);
    }
}

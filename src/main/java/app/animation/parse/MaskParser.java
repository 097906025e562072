/*
 * Reads one mask JSON object key by key into a Mask. The one-letter mode code becomes a MaskMode,
 * and path and opacity values are handed to AnimatableValueParser. Unknown keys are skipped, and a
 * key that never appears leaves its value at the default set before the loop.
 */
package app.animation.parse;

import java.io.EOFException;

import animatable.AnimatableFloat;
import animatable.AnimatablePath;
import model.Mask;
import json.JsonReader;
import util.Logger;
import composition.AnimationComposition;

abstract class MaskParser {

    static Mask parseMask(JsonReader reader, AnimationComposition lottieComposition) throws EOFException {
        reader.beginObject();
        // Defaults for absent keys: mode, path and opacity stay null and inverted stays false, so
        // {"mode":"s","inv":true} yields SUBTRACT and inverted, with null path and opacity.
        Mask.MaskMode mode = null;
        AnimatablePath shapePath = null;
        AnimatableFloat opacity = null;
        boolean inverted = false;
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "mode":
                    String modeName = reader.nextString();
                    switch (modeName) {
                        case "a":
                            mode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            mode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "n":
                            mode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case "i":
                            // Intersect is kept as its own mode, but unlike the other codes it
                            // also records a warning on the composition.
                            lottieComposition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            mode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        default:
                            // Any other code, such as "x", is logged and falls back to add instead
                            // of failing the parse.
                            Logger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
                            mode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                    }
                    break;
                case "pt":
                    shapePath = AnimatableValueParser.parsePath(reader, lottieComposition);
                    break;
                case "o":
                    opacity = AnimatableValueParser.parseFloat(reader, lottieComposition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                default:
                    // Skipping the whole value keeps the reader on the next key when an entry is
                    // unknown.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new Mask(mode, shapePath, opacity, inverted);
    }
}

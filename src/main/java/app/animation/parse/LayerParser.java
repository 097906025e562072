/*
 * Builds a Layer for the composition from the keyframe that ConnectionErrorType.parse reads off
 * the JSON stream.
 */
package app.animation.parse;

import java.io.EOFException;

import animation.Keyframe;
import json.JsonReader;
import util.DefaultValueParser;
import composition.AnimationComposition;
import layer.Layer;

abstract class LayerParser {

    static Layer parseLayer(JsonReader reader, AnimationComposition composition) throws EOFException {
        // The flag is true only when the value opens with an object token; it is passed with a
        // fixed false flag, the scale default and ValueFactory.INSTANCE.
        boolean startsWithObject = reader.peek() == JsonReader.JsonToken.BEGIN_OBJECT;
        Keyframe keyframe = ConnectionErrorType.parse(reader, composition, DefaultValueParser.scale(), ValueFactory.INSTANCE, startsWithObject, false);
        return new Layer(composition, keyframe);
    }
}

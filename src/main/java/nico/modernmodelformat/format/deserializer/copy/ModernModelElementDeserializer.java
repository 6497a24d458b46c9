/*
 * Deserializes model elements with Gson, swapping in its own rotation parsing.
 * deserializeModelRotation reads a ModernRotationContainer from the rotation JSON and attaches it
 * to a rotation object built with neutral values. deserialize passes the whole element to the
 * parent class's method_3406.
 */
package nico.modernmodelformat.format.deserializer.copy;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import net.minecraft.class_2350;
import net.minecraft.class_3518;
import net.minecraft.class_785;
import net.minecraft.class_789;

import nico.modernmodelformat.format.ModernRotationContainer;

import org.joml.Vector3f;

public class ModernModelElementDeserializer extends class_785.class_786 {

    public class_789 deserializeModelRotation(JsonObject jsonobject) {
        // Origin, axis and angle are placeholders; the rotation itself is carried by the container.
        var container = ModernRotationContainer.fromJson(jsonobject);

        // The rescale flag is the only field read here, with false passed as its fallback.
        return new class_789(new Vector3f(), class_2350.class_2351.field_11048, 0.0F, class_3518.method_15258(jsonobject, "rescale", false)).modernRotationFormat$setModernRotation(container);
    }

    public Object deserialize(JsonElement jsonelement, Type type, JsonDeserializationContext jsondeserializationcontext)
            throws JsonParseException {
        // Returns the parent's result unchanged, typed as Object.
        return super.method_3406(jsonelement, type, jsondeserializationcontext);
    }

}

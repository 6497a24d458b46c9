/*
 * Parses model JSON into class_793 with a copy of the game's model Gson in which class_785
 * elements go through ModernModelElementDeserializer, so the mixin applies its rotation and corner
 * handling. Reader and String inputs share one route through class_3518.method_15276.
 */
package nico.modernmodelformat.format.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;

import net.minecraft.class_3518;
import net.minecraft.class_785;
import net.minecraft.class_793;

import nico.modernmodelformat.mixin.client.accessor.JsonUnbakedModelAccessor;

public class ModernJsonUnbakedModelDeserializer extends class_793.class_795 {
    /**
     * newBuilder keeps the existing configuration and registrations, and only the class_785
     * adapter is replaced; the accessor is read once, when this class initializes.
     */
    public static final Gson GSON = JsonUnbakedModelAccessor.modernModelFormat$getGSON()
                    .newBuilder()
                    .registerTypeAdapter(class_785.class, new ModernModelElementDeserializer())
                    .create();

    public static class_793 deserialize(Reader input) {
        return class_3518.method_15276(GSON, input, class_793.class);
    }

    public static class_793 deserialize(String json) {
        return deserialize(new StringReader(json));
    }

    /**
     * Routes Gson's deserialize call to the inherited method_3451.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return super.method_3451(jsonElement, type, jsonDeserializationContext);
    }
}

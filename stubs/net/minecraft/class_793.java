package net.minecraft;

import com.google.gson.*;

import java.lang.reflect.Type;
import java.util.List;

/** Stand-in for Minecraft's JsonUnbakedModel, its stock Gson and deserializer. */
public record class_793(List<class_785> elements) {
	static final Gson field_4254 = new GsonBuilder()
			.registerTypeAdapter(class_793.class, new class_795())
			.registerTypeAdapter(class_785.class, new class_785.class_786())
			.create();

	public static class class_795 implements JsonDeserializer {
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
			return method_3451(json, type, context);
		}

		/**
		 * Reads only 'elements'; Minecraft's JsonUnbakedModel deserializer also reads parent,
		 * textures, display and other keys.
		 */
		public class_793 method_3451(JsonElement json, Type type, JsonDeserializationContext context) {
			JsonArray elements = json.getAsJsonObject().getAsJsonArray("elements");
			return new class_793(elements == null ? List.of() : elements.asList().stream().map(element -> (class_785) context.deserialize(element, class_785.class)).toList());
		}
	}
}

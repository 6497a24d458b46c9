package net.minecraft;

import static net.minecraft.class_2350.class_2351.*;

import com.google.gson.*;

import java.lang.reflect.Type;

import org.joml.Vector3f;

/** Stand-in for Minecraft's ModelElement and its Gson deserializer. */
public record class_785(Vector3f from, Vector3f to, class_789 rotation) {
	public static class class_786 implements JsonDeserializer {
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
			return method_3406(json, type, context);
		}

		/**
		 * Reads only from, to and rotation; Minecraft's ModelElement deserializer also reads
		 * faces, shade and more, and throws when 'faces' is missing, which this stub accepts.
		 */
		public class_785 method_3406(JsonElement json, Type type, JsonDeserializationContext context) {
			JsonObject object = json.getAsJsonObject();
			return new class_785(method_3407(object), method_3405(object), method_3410(object));
		}

		private class_789 method_3410(JsonObject json) {
			JsonObject rotation = json.getAsJsonObject("rotation");
			if (rotation == null) {
				return null;
			}
			class_2350.class_2351 axis = switch (rotation.get("axis").getAsString()) {
				case "x" -> field_11048;
				case "y" -> field_11052;
				case "z" -> field_11051;
				default -> throw new JsonParseException("Invalid rotation axis");
			};
			return new class_789(method_3409(rotation, "origin").mul(1 / 16F), axis, rotation.get("angle").getAsFloat(), class_3518.method_15258(rotation, "rescale", false));
		}

		private Vector3f method_3405(JsonObject json) {return inBounds(method_3409(json, "to"), "to");}
		private Vector3f method_3407(JsonObject json) {return inBounds(method_3409(json, "from"), "from");}

		private static Vector3f inBounds(Vector3f vector, String key) {
			if (Math.min(vector.x, Math.min(vector.y, vector.z)) < -16 || Math.max(vector.x, Math.max(vector.y, vector.z)) > 32) {
				throw new JsonParseException(key + " out of bounds");
			}
			return vector;
		}

		private Vector3f method_3409(JsonObject json, String key) {
			JsonArray array = json.getAsJsonArray(key);
			return new Vector3f(array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat());
		}
	}
}

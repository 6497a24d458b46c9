package nico.modernmodelformat.format;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.joml.Vector3f;

/** A modern rotation: angles about x, y and z in degrees, and their origin. */
public record ModernRotationContainer(Vector3f angles, Vector3f origin) {
	/** Reads the element's optional 'rotation'; what is absent is zero. */
	public static ModernRotationContainer fromJson(JsonObject element) {
		JsonObject rotation = element.has("rotation") ? element.getAsJsonObject("rotation") : new JsonObject();
		// Null when 'origin' is absent; fewer than three entries throw.
		JsonArray origin = rotation.getAsJsonArray("origin");
		// Origin is in sixteenths of a block: [8,16,0] becomes (0.5, 1, 0); no origin gives (0, 0,
		// 0).
		return new ModernRotationContainer(new Vector3f(angle(rotation, "x"), angle(rotation, "y"), angle(rotation, "z")), origin == null
				? new Vector3f() : new Vector3f(origin.get(0).getAsFloat(), origin.get(1).getAsFloat(), origin.get(2).getAsFloat()).div(16));
	}

	private static float angle(JsonObject rotation, String key) {
		return rotation.has(key) ? rotation.get(key).getAsFloat() : 0F;
	}
}

package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Reader;

/** Stand-in for Minecraft's JsonHelper. */
public class class_3518 {
	public static <T> T method_15276(Gson gson, Reader reader, Class<T> type) {return gson.fromJson(reader, type);}
	/**
	 * No type check here; Minecraft's JsonHelper throws a JsonSyntaxException for a non-primitive
	 * value.
	 */
	public static boolean method_15258(JsonObject json, String key, boolean fallback) {return json.has(key) ? json.get(key).getAsBoolean() : fallback;}
}

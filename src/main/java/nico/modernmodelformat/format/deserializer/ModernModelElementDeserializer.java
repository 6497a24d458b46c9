package nico.modernmodelformat.format.deserializer;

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

/**
 * For deserializing the rotation without an 'axis' or an 'angle'.
 * A default axis and angle are supplied; the actual rotation is carried by the attached container.
 */
public class ModernModelElementDeserializer extends class_785.class_786 {
	/**
	 * The axis, angle and origin are fixed placeholders (zero vector, field_11048, 0). Only
	 * 'rescale' is read here, defaulting to false. The real rotation comes from
	 * ModernRotationContainer.fromJson on the same object.
	 */
	public class_789 deserializeModelRotation(JsonObject jsonObject) {
		ModernRotationContainer rotationContainer = ModernRotationContainer.fromJson(jsonObject);
		return new class_789(new Vector3f(), class_2350.class_2351.field_11048, 0F, class_3518.method_15258(jsonObject, "rescale", false))
				.modernRotationFormat$setModernRotation(rotationContainer);
	}

	@Override
	public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
		return super.method_3406(jsonElement, type, jsonDeserializationContext);
	}
}

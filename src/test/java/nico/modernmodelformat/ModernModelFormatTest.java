/*
 * Checks that the modern deserializer keeps degrees and an origin divided by 16 in the mixin-held
 * container while its class_789 stays at axis x, angle 0, and that the stock Gson still reads a
 * classic rotation and rejects the modern model.
 */
package nico.modernmodelformat;

import static net.minecraft.class_2350.class_2351.*;
import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.impl.launch.knot.KnotRunner;
import net.minecraft.*;

import nico.modernmodelformat.format.ModernRotationContainer;
import nico.modernmodelformat.format.deserializer.ModernJsonUnbakedModelDeserializer;
import nico.modernmodelformat.mixin.client.accessor.JsonUnbakedModelAccessor;

import org.joml.Vector3f;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Loads the test through KnotClient's loader so ModelRotationMixin is applied to class_789.
 */
@RunWith(KnotRunner.class)
public class ModernModelFormatTest {
	private static final String MODERN = "{'elements':[{'from':[-20,0,0],'to':[40,16,16],'rescale':true,"
			+ "'rotation':{'x':22.5,'y':45,'z':-90,'origin':[8,16,0]}},{'from':[0,0,0],'to':[16,16,16]}]}";

	@Test
	public void readsModernModel() {
		class_793 model = ModernJsonUnbakedModelDeserializer.deserialize(MODERN);
		class_785 rotated = model.elements().get(0);
		assertEquals(new class_785(new Vector3f(-20, 0, 0), new Vector3f(40, 16, 16), new class_789(new Vector3f(), field_11048, 0, true)), rotated);
		// Record equality of class_789 ignores the mixin field, so the container is checked on its
		// own; origin [8,16,0] / 16 gives (0.5, 1, 0).
		assertEquals(new ModernRotationContainer(new Vector3f(22.5F, 45, -90), new Vector3f(0.5F, 1, 0)), rotated.rotation().modernRotationFormat$getModernRotation());

		class_789 unrotated = model.elements().get(1).rotation();
		assertEquals(new class_789(new Vector3f(), field_11048, 0, false), unrotated);
		// An element with no 'rotation' still gets a zero container, not the null the stock path
		// returns.
		assertEquals(new ModernRotationContainer(new Vector3f(), new Vector3f()), unrotated.modernRotationFormat$getModernRotation());
	}

	@Test
	public void stockGsonKeepsStockRules() {
		Gson stock = JsonUnbakedModelAccessor.modernModelFormat$getGSON();
		String classic = "{'elements':[{'from':[0,0,0],'to':[16,16,16],'rotation':{'origin':[8,8,8],'axis':'y','angle':45}}]}";
		class_789 rotation = stock.fromJson(classic, class_793.class).elements().get(0).rotation();
		assertEquals(new class_789(new Vector3f(0.5F), field_11052, 45, false), rotation);
		assertFalse(rotation.modernRotationFormat$hasModernRotation());
		// MODERN's first 'from' has x = -20, below the stock minimum of -16, so parsing fails on
		// 'from' first.
		assertTrue(assertThrows(JsonParseException.class, () -> stock.fromJson(MODERN, class_793.class)).getMessage().startsWith("from "));
	}
}

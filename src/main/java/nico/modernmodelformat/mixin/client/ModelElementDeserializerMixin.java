/*
 * Changes the vanilla element deserializer only when the running instance is a
 * ModernModelElementDeserializer. In that case, the rotation read inside method_3406 goes to its
 * deserializeModelRotation. The 'from' and 'to' corners are read with the plain vector reader
 * method_3409, and the original methods are cancelled. Any other instance keeps the original
 * behaviour.
 */
package nico.modernmodelformat.mixin.client;

import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_785;
import net.minecraft.class_789;

import nico.modernmodelformat.format.deserializer.ModernModelElementDeserializer;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_785.class_786.class)
public abstract class ModelElementDeserializerMixin {
	@Shadow
	protected abstract Vector3f method_3409(JsonObject json, String key);

	@WrapOperation(method = "method_3406(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Lnet/minecraft/class_785;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_785$class_786;method_3410(Lcom/google/gson/JsonObject;)Lnet/minecraft/class_789;"))
	public class_789 modernModelFormat$deserializeRotation(class_785.class_786 instance, JsonObject jsonObject, Operation<class_789> original) {
		// Other deserializer instances fall through to the original rotation call with the same
		// arguments.
		if (instance instanceof ModernModelElementDeserializer modernDeserializer) {
			return modernDeserializer.deserializeModelRotation(jsonObject);
		}
		return original.call(instance, jsonObject);
	}

	@Inject(method = "method_3405", at = @At("HEAD"), cancellable = true)
	public void modernModelFormat$deserializeTo(JsonObject jsonObject, CallbackInfoReturnable<Vector3f> cir) {
		// The cast to Object is required because the mixin class and
		// ModernModelElementDeserializer are unrelated types at compile time.
		if ((Object) this instanceof ModernModelElementDeserializer) {
			// Setting a return value at HEAD cancels the rest of method_3405, so only the raw 'to'
			// vector is returned.
			cir.setReturnValue(this.method_3409(jsonObject, "to"));
		}
	}

	@Inject(method = "method_3407", at = @At("HEAD"), cancellable = true)
	public void modernModelFormat$deserializeFrom(JsonObject jsonObject, CallbackInfoReturnable<Vector3f> cir) {
		if ((Object) this instanceof ModernModelElementDeserializer) {
			cir.setReturnValue(this.method_3409(jsonObject, "from"));
		}
	}
}
